/*
 * Inflates gold_dialog, whose root is a RoundConstraintLayout, and keeps references to eight child
 * views: an ImageView, a plain View, two RoundLinearLayouts and four TextViews. inflate hands the
 * new tree to bind. bind looks up each id in turn and builds the binding only if all eight are
 * found; otherwise it throws a NullPointerException naming the first missing id. The line field is
 * typed as a bare View, so callers must cast it before using anything specific to a widget.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.RoundConstraintLayout;
import com.flyco.roundview.RoundLinearLayout;

public final class GoldDialogBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final View line;

  @NonNull
  public final RoundLinearLayout linearLayout;

  @NonNull
  public final RoundLinearLayout llAction;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGold;

  /**
   * Private, so an instance exists only after bind has located every view.
   */
  private GoldDialogBinding(@NonNull RoundConstraintLayout rootView, @NonNull ImageView ivVideo,
      @NonNull View line, @NonNull RoundLinearLayout linearLayout, @NonNull RoundLinearLayout llAction,
      @NonNull TextView textView, @NonNull TextView textView1, @NonNull TextView tvContent,
      @NonNull TextView tvGold) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.line = line;
    this.linearLayout = linearLayout;
    this.llAction = llAction;
    this.textView = textView;
    this.textView1 = textView1;
    this.tvContent = tvContent;
    this.tvGold = tvGold;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's declared layout params are dropped; a dialog that sets getRoot as
    // its content supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params for the root; the attach happens through addView
    // when requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.gold_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its id is reported.
    int id;
    // The order of checks decides which id is reported. For example, if both tvContent and tvGold
    // are absent, the loop stops at tvContent and never tries tvGold.
    missingId: {
      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as View, so any widget carrying this id passes the check.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // RoundLinearLayout comes from the roundview library; a plain LinearLayout with this id
      // would raise a ClassCastException here instead of a null.
      RoundLinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llAction;
      RoundLinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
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

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is this project's RoundConstraintLayout.
      return new GoldDialogBinding((RoundConstraintLayout) rootView, ivVideo, line, linearLayout,
          llAction, textView, textView1, tvContent, tvGold);
    }
    // id holds the value from the lookup that broke out, turned into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
