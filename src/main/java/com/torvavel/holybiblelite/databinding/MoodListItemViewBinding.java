/*
 * Binds mood_list_item_view, a FrameLayout root with one mood icon and one mood label. Callers
 * inflate it through an inflate overload or wrap an existing tree with bind. bind finds ivMood and
 * tvMood by id and fails with a NullPointerException naming the first id it cannot find.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;

public final class MoodListItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMood;

  @NonNull
  public final TextView tvMood;

  private MoodListItemViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMood,
      @NonNull TextView tvMood) {
    this.rootView = rootView;
    this.ivMood = ivMood;
    this.tvMood = tvMood;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoodListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoodListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflation itself never attaches. The optional addView
    // below is the only attach step.
    View root = inflater.inflate(R.layout.mood_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoodListItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivMood;
      ImageView ivMood = ViewBindings.findChildViewById(rootView, id);
      if (ivMood == null) {
        break missingId;
      }

      id = R.id.tvMood;
      TextView tvMood = ViewBindings.findChildViewById(rootView, id);
      if (tvMood == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new MoodListItemViewBinding((FrameLayout) rootView, ivMood, tvMood);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
