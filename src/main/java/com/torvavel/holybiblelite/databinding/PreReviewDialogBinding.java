/*
 * Binds the pre_review_dialog layout, a ConstraintLayout root, to twelve named children: a Flow
 * helper, six ImageViews and five TextViews. The inflate overloads inflate without attaching,
 * optionally add the root to a given parent and delegate to bind. bind looks the children up one
 * by one in a fixed order and constructs the binding only after all twelve are found, so every
 * public field is non-null. The first missing id stops the lookup and is reported in a
 * NullPointerException.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;

public final class PreReviewDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Flow is a ConstraintLayout helper view. It is resolved by id like the other children, so a
   * layout without it also makes bind fail.
   */
  @NonNull
  public final Flow flowRate;

  @NonNull
  public final ImageView ivClose;

  /**
   * rate1 to rate5 are five separate ImageView fields, not a list, so code that treats them as a
   * sequence has to pick each one by name.
   */
  @NonNull
  public final ImageView rate1;

  @NonNull
  public final ImageView rate2;

  @NonNull
  public final ImageView rate3;

  @NonNull
  public final ImageView rate4;

  @NonNull
  public final ImageView rate5;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateGoogle;

  /**
   * Private. bind is the only caller, and it passes views it has already checked for null.
   */
  private PreReviewDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flowRate,
      @NonNull ImageView ivClose, @NonNull ImageView rate1, @NonNull ImageView rate2,
      @NonNull ImageView rate3, @NonNull ImageView rate4, @NonNull ImageView rate5,
      @NonNull TextView textView, @NonNull TextView textView1, @NonNull TextView tvFeedback,
      @NonNull TextView tvRate, @NonNull TextView tvRateGoogle) {
    this.rootView = rootView;
    this.flowRate = flowRate;
    this.ivClose = ivClose;
    this.rate1 = rate1;
    this.rate2 = rate2;
    this.rate3 = rate3;
    this.rate4 = rate4;
    this.rate5 = rate5;
    this.textView = textView;
    this.textView1 = textView1;
    this.tvFeedback = tvFeedback;
    this.tvRate = tvRate;
    this.tvRateGoogle = tvRateGoogle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to addView so the binding
    // gets the inflated root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.pre_review_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreReviewDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup writes id first, so a break leaves id on the view that was
    // missing. For example, if rate3 is absent after flowRate, ivClose, rate1 and rate2 were
    // found, id equals R.id.rate3 and later views are never looked up.
    missingId: {
      id = R.id.flowRate;
      Flow flowRate = ViewBindings.findChildViewById(rootView, id);
      if (flowRate == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rate1;
      ImageView rate1 = ViewBindings.findChildViewById(rootView, id);
      if (rate1 == null) {
        break missingId;
      }

      id = R.id.rate2;
      ImageView rate2 = ViewBindings.findChildViewById(rootView, id);
      if (rate2 == null) {
        break missingId;
      }

      id = R.id.rate3;
      ImageView rate3 = ViewBindings.findChildViewById(rootView, id);
      if (rate3 == null) {
        break missingId;
      }

      id = R.id.rate4;
      ImageView rate4 = ViewBindings.findChildViewById(rootView, id);
      if (rate4 == null) {
        break missingId;
      }

      id = R.id.rate5;
      ImageView rate5 = ViewBindings.findChildViewById(rootView, id);
      if (rate5 == null) {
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

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvRateGoogle;
      TextView tvRateGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvRateGoogle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the inflated root is some other
      // view type.
      return new PreReviewDialogBinding((ConstraintLayout) rootView, flowRate, ivClose, rate1,
          rate2, rate3, rate4, rate5, textView, textView1, tvFeedback, tvRate, tvRateGoogle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
