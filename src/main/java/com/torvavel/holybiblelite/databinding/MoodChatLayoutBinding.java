/*
 * Binds the mood_chat_layout layout, a ConstraintLayout root with two ImageFilterViews, an
 * ImageView, a RoundLinearLayout, a TextView and an included mood-history sub-layout. bind checks
 * each required child in field order and binds the include through MoodHistoryItemViewBinding. It
 * builds the instance only when every lookup succeeds and otherwise throws a NullPointerException
 * naming the first absent id. The rootView and llMoodChat fields refer to the same
 * ConstraintLayout.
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
import com.flyco.roundview.RoundLinearLayout;

public final class MoodChatLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivHeaderBible;

  @NonNull
  public final ImageFilterView ivHeaderMine;

  @NonNull
  public final ImageView ivMoodMine;

  @NonNull
  public final RoundLinearLayout llContentMine;

  /**
   * This is the same object as rootView, exposed under this name, so it and getRoot can be used in
   * place of each other.
   */
  @NonNull
  public final ConstraintLayout llMoodChat;

  @NonNull
  public final MoodHistoryItemViewBinding llMoodHistory;

  @NonNull
  public final TextView tvMoodMine;

  /**
   * ivHeaderBible and ivHeaderMine share a type and sit next to each other, so swapping them here
   * or in bind would compile yet store the wrong header in each field.
   */
  private MoodChatLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivHeaderBible, @NonNull ImageFilterView ivHeaderMine,
      @NonNull ImageView ivMoodMine, @NonNull RoundLinearLayout llContentMine,
      @NonNull ConstraintLayout llMoodChat, @NonNull MoodHistoryItemViewBinding llMoodHistory,
      @NonNull TextView tvMoodMine) {
    this.rootView = rootView;
    this.ivHeaderBible = ivHeaderBible;
    this.ivHeaderMine = ivHeaderMine;
    this.ivMoodMine = ivMoodMine;
    this.llContentMine = llContentMine;
    this.llMoodChat = llMoodChat;
    this.llMoodHistory = llMoodHistory;
    this.tvMoodMine = tvMoodMine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoodChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoodChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because inflation itself never attaches, attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.mood_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoodChatLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivHeaderBible;
      ImageFilterView ivHeaderBible = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBible == null) {
        break missingId;
      }

      id = R.id.ivHeaderMine;
      ImageFilterView ivHeaderMine = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderMine == null) {
        break missingId;
      }

      id = R.id.ivMoodMine;
      ImageView ivMoodMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMoodMine == null) {
        break missingId;
      }

      id = R.id.llContentMine;
      RoundLinearLayout llContentMine = ViewBindings.findChildViewById(rootView, id);
      if (llContentMine == null) {
        break missingId;
      }

      // llMoodChat has no lookup and reuses the root. The cast runs before llMoodHistory and
      // tvMoodMine are checked, so a root that is not a ConstraintLayout fails with a
      // ClassCastException even when those children are also absent.
      ConstraintLayout llMoodChat = (ConstraintLayout) rootView;

      id = R.id.llMoodHistory;
      View llMoodHistory = ViewBindings.findChildViewById(rootView, id);
      if (llMoodHistory == null) {
        break missingId;
      }
      // The nested bind resolves the include's own children. An exception from it propagates
      // straight out of this method and does not reach the missing-id message.
      MoodHistoryItemViewBinding binding_llMoodHistory = MoodHistoryItemViewBinding.bind(llMoodHistory);

      id = R.id.tvMoodMine;
      TextView tvMoodMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodMine == null) {
        break missingId;
      }

      return new MoodChatLayoutBinding((ConstraintLayout) rootView, ivHeaderBible, ivHeaderMine,
          ivMoodMine, llContentMine, llMoodChat, binding_llMoodHistory, tvMoodMine);
    }
    // Example: if only tvMoodMine is absent, every earlier view, including the nested binding, was
    // built and then dropped, and the message names tvMoodMine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
