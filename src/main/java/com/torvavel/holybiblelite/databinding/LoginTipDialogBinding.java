/*
 * Binds the login_tip_dialog layout, whose root is a RoundRelativeLayout, to five typed child
 * views: two images, a content ConstraintLayout, an action RoundLinearLayout and a tips TextView.
 * inflate creates the view tree and hands it to bind. bind resolves each child by id in a fixed
 * order and builds the instance only once all five are found; otherwise it throws. Callers reach
 * the children through the public final fields and the root through getRoot.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundRelativeLayout;

public final class LoginTipDialogBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final RoundLinearLayout tvAction;

  @NonNull
  public final TextView tvTips;

  private LoginTipDialogBinding(@NonNull RoundRelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout llContent,
      @NonNull RoundLinearLayout tvAction, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.tvAction = tvAction;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still gives the root that parent's layout
    // params. Attaching is done explicitly below, and only when requested.
    View root = inflater.inflate(R.layout.login_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginTipDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // The first null lookup breaks out of this block and skips the constructor. For example, with
    // iv_bg and iv_close present but llContent absent, id equals R.id.llContent, and
    // getResourceName turns it into a name of the form package:id/entry for the message.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llContent;
      // A view that has this id but is not a ConstraintLayout fails the assignment with
      // ClassCastException instead of reaching the missing-view throw.
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvAction;
      RoundLinearLayout tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast to RoundRelativeLayout, so binding a view of another type throws
      // ClassCastException rather than the missing-view exception.
      return new LoginTipDialogBinding((RoundRelativeLayout) rootView, ivBg, ivClose, llContent,
          tvAction, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
