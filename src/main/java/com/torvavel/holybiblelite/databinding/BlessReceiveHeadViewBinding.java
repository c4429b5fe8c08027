/*
 * Wraps the views of the bless_receive_head_view layout so callers reach them through typed fields
 * instead of repeated id lookups. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * up each required child by id in a fixed order and stops at the first one absent, throwing with
 * that id's resource name. Only when all seven children are found is the binding built. The root
 * is cast to ConstraintLayout, so a root of any other type fails with a ClassCastException.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.anim.HeadAnimViewGroup;
import com.flyco.roundview.RoundLinearLayout;

public final class BlessReceiveHeadViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeadAnimViewGroup headAnimGroup;

  @NonNull
  public final ImageFilterView imageView;

  @NonNull
  public final ImageFilterView ivHead;

  @NonNull
  public final RoundLinearLayout llMyInfo;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvUserName;

  private BlessReceiveHeadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeadAnimViewGroup headAnimGroup, @NonNull ImageFilterView imageView,
      @NonNull ImageFilterView ivHead, @NonNull RoundLinearLayout llMyInfo,
      @NonNull TextView tvCount, @NonNull TextView tvEdit, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.headAnimGroup = headAnimGroup;
    this.imageView = imageView;
    this.ivHead = ivHead;
    this.llMyInfo = llMyInfo;
    this.tvCount = tvCount;
    this.tvEdit = tvEdit;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlessReceiveHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlessReceiveHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, while
    // attachment is left to the code below. That way bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.bless_receive_head_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlessReceiveHeadViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.headAnimGroup;
      HeadAnimViewGroup headAnimGroup = ViewBindings.findChildViewById(rootView, id);
      if (headAnimGroup == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageFilterView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageFilterView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llMyInfo;
      RoundLinearLayout llMyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMyInfo == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new BlessReceiveHeadViewBinding((ConstraintLayout) rootView, headAnimGroup, imageView,
          ivHead, llMyInfo, tvCount, tvEdit, tvUserName);
    }
    // Only a break reaches this line, so id holds the first missing view's id. For example, it is
    // R.id.ivHead when headAnimGroup and imageView were found but ivHead was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
