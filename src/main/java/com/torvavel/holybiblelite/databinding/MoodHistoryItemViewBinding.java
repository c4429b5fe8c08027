/*
 * Wraps an inflated mood_history_item_view layout and exposes its child views as typed, non-null
 * fields. The inflate overloads build the view tree and hand it to bind. bind looks up each
 * required child by id in a fixed order and passes them all to the private constructor. If a
 * lookup fails, bind stops at that id and throws a NullPointerException naming its resource, so a
 * successful bind means every field is set. The root view also serves as llContent, so both point
 * to the same ConstraintLayout.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.AppTextView;

public final class MoodHistoryItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivBackground;

  @NonNull
  public final ImageView ivMood;

  @NonNull
  public final ImageView ivMoodDownload;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final ConstraintLayout llSaveView;

  @NonNull
  public final AppTextView tvFrom;

  @NonNull
  public final TextView tvMood;

  @NonNull
  public final TextView tvMoodDate;

  @NonNull
  public final AppTextView tvMoodVerse;

  private MoodHistoryItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivBackground, @NonNull ImageView ivMood,
      @NonNull ImageView ivMoodDownload, @NonNull ConstraintLayout llContent,
      @NonNull ConstraintLayout llSaveView, @NonNull AppTextView tvFrom, @NonNull TextView tvMood,
      @NonNull TextView tvMoodDate, @NonNull AppTextView tvMoodVerse) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivMood = ivMood;
    this.ivMoodDownload = ivMoodDownload;
    this.llContent = llContent;
    this.llSaveView = llSaveView;
    this.tvFrom = tvFrom;
    this.tvMood = tvMood;
    this.tvMoodDate = tvMoodDate;
    this.tvMoodVerse = tvMoodVerse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoodHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoodHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies layout params and the attach
    // decision is made below. When attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.mood_history_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoodHistoryItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below while id
    // still holds the id being searched. For example, a missing tvFrom leaves id = R.id.tvFrom.
    missingId: {
      id = R.id.ivBackground;
      ImageFilterView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivMood;
      ImageView ivMood = ViewBindings.findChildViewById(rootView, id);
      if (ivMood == null) {
        break missingId;
      }

      id = R.id.ivMoodDownload;
      ImageView ivMoodDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivMoodDownload == null) {
        break missingId;
      }

      // There is no lookup here because llContent is the root itself. A root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-view error.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.llSaveView;
      ConstraintLayout llSaveView = ViewBindings.findChildViewById(rootView, id);
      if (llSaveView == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      AppTextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvMood;
      TextView tvMood = ViewBindings.findChildViewById(rootView, id);
      if (tvMood == null) {
        break missingId;
      }

      id = R.id.tvMoodDate;
      TextView tvMoodDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodDate == null) {
        break missingId;
      }

      id = R.id.tvMoodVerse;
      AppTextView tvMoodVerse = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodVerse == null) {
        break missingId;
      }

      return new MoodHistoryItemViewBinding((ConstraintLayout) rootView, ivBackground, ivMood,
          ivMoodDownload, llContent, llSaveView, tvFrom, tvMood, tvMoodDate, tvMoodVerse);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
