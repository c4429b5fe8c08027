/*
 * View binding for community_church_error_view that holds the NestedScrollView root and two
 * RoundTextView children found by id. Lookup stops at the first missing view and reports it by
 * resource name.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.google.android.ads.nativetemplates.RoundTextView;

public final class CommunityChurchErrorViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RoundTextView tvFeedback;

  @NonNull
  public final RoundTextView tvRetryAgain;

  private CommunityChurchErrorViewBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundTextView tvFeedback, @NonNull RoundTextView tvRetryAgain) {
    this.rootView = rootView;
    this.tvFeedback = tvFeedback;
    this.tvRetryAgain = tvRetryAgain;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityChurchErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityChurchErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attachToParent is true the view is
    // added explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.community_church_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityChurchErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out of this block leaves the id of the
    // view that was not found.
    missingId: {
      id = R.id.tvFeedback;
      RoundTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvRetryAgain;
      RoundTextView tvRetryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryAgain == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so any other root type fails with
      // ClassCastException.
      return new CommunityChurchErrorViewBinding((NestedScrollView) rootView, tvFeedback,
          tvRetryAgain);
    }
    // Turns the numeric id into its full resource name so the message names the missing view. For
    // example, if tvFeedback was found but tvRetryAgain was not, the name ends in tvRetryAgain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
