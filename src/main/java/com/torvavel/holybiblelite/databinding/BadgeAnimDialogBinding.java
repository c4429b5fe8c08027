/*
 * Holds typed references to the badge_anim_dialog layout: a ConstraintLayout root holding three
 * image views, a LinearLayout content block and four text views. bind resolves all eight children
 * in the order of the fields and either returns a binding with each field non-null or throws at
 * the first one missing. inflate only creates the root and delegates to bind.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;

public final class BadgeAnimDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icLight;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvClaim;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDetail;

  private BadgeAnimDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icLight,
      @NonNull ImageView ivBackground, @NonNull ImageView ivIcon, @NonNull LinearLayout llContent,
      @NonNull TextView textView, @NonNull TextView tvClaim, @NonNull TextView tvDesc,
      @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.icLight = icLight;
    this.ivBackground = ivBackground;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.textView = textView;
    this.tvClaim = tvClaim;
    this.tvDesc = tvDesc;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeAnimDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeAnimDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so the root takes the parent's layout
    // params; it is added by hand only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.badge_anim_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeAnimDialogBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups share one pattern: set id, look up the view, break on null. Any lookup can end
    // the block early, and once one view is missing the later views are never searched. For
    // example, if both llContent and tvDetail are absent, the message names only llContent.
    missingId: {
      id = R.id.icLight;
      ImageView icLight = ViewBindings.findChildViewById(rootView, id);
      if (icLight == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvClaim;
      TextView tvClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvClaim == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout. If the layout's root type changes, this cast and
      // the rootView field type must change with it, or bind throws ClassCastException.
      return new BadgeAnimDialogBinding((ConstraintLayout) rootView, icLight, ivBackground, ivIcon,
          llContent, textView, tvClaim, tvDesc, tvDetail);
    }
    // getResourceName converts the id left by the failed lookup into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
