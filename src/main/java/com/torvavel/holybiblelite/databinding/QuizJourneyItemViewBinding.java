/*
 * Binds quiz_journey_item_view, a FrameLayout root containing a state ImageView, a
 * RoundLinearLayout content container and a level TextView. The inflate overloads produce the tree
 * and pass it to bind, which looks up the three children in order and builds the binding only when
 * each exists. bind can also be applied to an already inflated root, since it does no inflating
 * itself.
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
import com.flyco.roundview.RoundLinearLayout;

public final class QuizJourneyItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final RoundLinearLayout llContent;

  @NonNull
  public final TextView tvLevel;

  private QuizJourneyItemViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivState,
      @NonNull RoundLinearLayout llContent, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.llContent = llContent;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizJourneyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent; the caller must attach it before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizJourneyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quiz_journey_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizJourneyItemViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.llContent;
      // llContent is a RoundLinearLayout inside the FrameLayout root, not the root itself, so it
      // is found by id like the other children.
      RoundLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // The cast fixes the root type to FrameLayout; a layout whose root has another type would
      // throw ClassCastException here.
      return new QuizJourneyItemViewBinding((FrameLayout) rootView, ivState, llContent, tvLevel);
    }
    // Reached only through break, with id holding the first missing child; for example, ivState
    // present but llContent absent reports llContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
