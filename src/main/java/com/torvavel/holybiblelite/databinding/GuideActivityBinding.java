/*
 * Inflates guide_activity, whose root is a ConstraintLayout, and keeps references to six child
 * views: an ImageView, a RoundTextView and four TextViews. Both inflate overloads end in bind.
 * bind checks ivClose, textView, textView1, tvAction, tvPrivacy and tvSkip in that order. At the
 * first one missing it throws a NullPointerException with that id's resource name; otherwise it
 * returns the filled binding.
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
import com.google.android.ads.nativetemplates.RoundTextView;

public final class GuideActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final RoundTextView tvAction;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSkip;

  /**
   * Private, so only bind builds instances, and only with all six views in hand.
   */
  private GuideActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView textView, @NonNull TextView textView1, @NonNull RoundTextView tvAction,
      @NonNull TextView tvPrivacy, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.textView = textView;
    this.textView1 = textView1;
    this.tvAction = tvAction;
    this.tvPrivacy = tvPrivacy;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's declared layout params are dropped until a container supplies new
    // ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to build the root's layout params; addView attaches when asked, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.guide_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its id is reported.
    int id;
    // For example, a layout lacking only tvPrivacy passes the first four lookups and reports
    // tvPrivacy, so tvSkip is never checked.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tvAction;
      // A view with this id that is not a RoundTextView raises a ClassCastException on assignment
      // rather than breaking out.
      RoundTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout.
      return new GuideActivityBinding((ConstraintLayout) rootView, ivClose, textView, textView1,
          tvAction, tvPrivacy, tvSkip);
    }
    // id holds the id of the lookup that returned null, turned into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
