/*
 * Binds the pastor_ai_chat_guide_item_view layout, rooted at a FrameLayout, to six typed child
 * views: an ImageFilterView, a RoundConstraintLayout, a RoundFrameLayout and three TextViews.
 * inflate creates the view tree and always ends in bind. bind resolves the children one by one in
 * a fixed order and either returns a fully populated binding or throws a NullPointerException
 * naming the first absent id. Because the constructor is private and takes every child as
 * non-null, a binding never holds a partial set of views.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.RoundConstraintLayout;
import com.flyco.roundview.RoundFrameLayout;

public final class PastorAiChatGuideItemViewBinding implements ViewBinding {
  /**
   * Held privately; getRoot is the only accessor and returns it with its concrete FrameLayout
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final RoundConstraintLayout llContent;

  /**
   * Typed as a RoundFrameLayout container, not a TextView, so any text has to be set on views
   * inside it.
   */
  @NonNull
  public final RoundFrameLayout tvDefault;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvServiceCount;

  @NonNull
  public final TextView tvSubTitle;

  private PastorAiChatGuideItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageFilterView ivAvatar, @NonNull RoundConstraintLayout llContent,
      @NonNull RoundFrameLayout tvDefault, @NonNull TextView tvName,
      @NonNull TextView tvServiceCount, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llContent = llContent;
    this.tvDefault = tvDefault;
    this.tvName = tvName;
    this.tvServiceCount = tvServiceCount;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PastorAiChatGuideItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root's own layout attributes have
    // no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PastorAiChatGuideItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent forced to false keeps the inflated root as the return value.
    // Adding it by hand afterwards gives the same result as attaching, but only when parent is
    // non-null.
    View root = inflater.inflate(R.layout.pastor_ai_chat_guide_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastorAiChatGuideItemViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Each step assigns id before its lookup, so after a break, id identifies exactly the view
    // that failed. Checks stop at the first null: if both tvName and tvSubTitle are absent, only
    // tvName is reported.
    missingId: {
      id = R.id.ivAvatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llContent;
      RoundConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      RoundFrameLayout tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvServiceCount;
      TextView tvServiceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCount == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Casting to FrameLayout assumes the layout's root element is a FrameLayout; otherwise a
      // ClassCastException is thrown here.
      return new PastorAiChatGuideItemViewBinding((FrameLayout) rootView, ivAvatar, llContent,
          tvDefault, tvName, tvServiceCount, tvSubTitle);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
