/*
 * Gives typed access to the views of the main_task_do_next_dialog layout, whose ConstraintLayout
 * root holds an ImageView, a RoundConstraintLayout, a RoundTextView and three TextViews. Both
 * inflate methods end in bind, and bind can also be called on a view tree that already exists.
 * bind checks every child lookup for null before it builds an instance. If any child is absent, no
 * binding is made and a NullPointerException names the id.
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
import com.torvavel.holybiblelite.widget.RoundConstraintLayout;
import com.flyco.roundview.RoundTextView;

/**
 * Once built, an instance does not change: the constructor is private, every field is final, and
 * bind is the only place that creates one.
 */
public final class MainTaskDoNextDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RoundConstraintLayout llTask1;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RoundTextView tvContinue;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private MainTaskDoNextDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogo, @NonNull RoundConstraintLayout llTask1,
      @NonNull TextView textView, @NonNull RoundTextView tvContinue, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llTask1 = llTask1;
    this.textView = textView;
    this.tvContinue = tvContinue;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTaskDoNextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // layout_width and layout_height are not applied until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTaskDoNextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the root is added by hand so that it can still go to
    // bind. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.main_task_do_next_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTaskDoNextDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llTask1;
      RoundConstraintLayout llTask1 = ViewBindings.findChildViewById(rootView, id);
      if (llTask1 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      RoundTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. A view of another type fails here with a
      // ClassCastException, after all six children were found.
      return new MainTaskDoNextDialogBinding((ConstraintLayout) rootView, ivLogo, llTask1, textView,
          tvContinue, tvDesc, tvTitle);
    }
    // For example, if only tvDesc is absent, id still holds its value here and the message ends
    // with a name of the form package:id/tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
