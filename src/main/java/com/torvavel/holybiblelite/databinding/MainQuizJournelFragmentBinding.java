/*
 * Binds the quiz journal layout, a ConstraintLayout with a FadeRecyclerView list and a
 * RoundTextView. inflate creates the tree from main_quiz_journel_fragment, and bind resolves both
 * ids, rvList first, throwing a NullPointerException that names the first missing resource.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.FadeRecyclerView;
import com.google.android.ads.nativetemplates.RoundTextView;

public final class MainQuizJournelFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FadeRecyclerView rvList;

  @NonNull
  public final RoundTextView tvStart;

  /**
   * Only bind calls this, after both lookups have succeeded, so neither field can be null.
   */
  private MainQuizJournelFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FadeRecyclerView rvList, @NonNull RoundTextView tvStart) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainQuizJournelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainQuizJournelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, taking LayoutParams from parent when one is given, then adds the root by
    // hand if asked.
    View root = inflater.inflate(R.layout.main_quiz_journel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainQuizJournelFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rvList;
      FadeRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvStart;
      RoundTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. R.id.tvStart is also used by the daily layout, but
      // each binding searches only its own tree, so the two fields refer to different views.
      return new MainQuizJournelFragmentBinding((ConstraintLayout) rootView, rvList, tvStart);
    }
    // If rvList is missing, id still holds R.id.rvList and tvStart is never searched, so the
    // message names rvList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
