/*
 * Wraps the inflated profile_progress_list_item_view layout and holds typed references to its
 * RoundLinearLayout root and three child views: a HorizontalProgressView and two TextViews.
 * Callers either use one of the two inflate overloads, both of which end in bind, or call bind
 * directly on a view already inflated from this layout. bind looks up every child by id once, so
 * later access needs no search, and it fails fast with the resource name of the first child it
 * cannot find.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.HorizontalProgressView;
import com.flyco.roundview.RoundLinearLayout;

public final class ProfileProgressListItemViewBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final HorizontalProgressView progressView;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvProgress;

  private ProfileProgressListItemViewBinding(@NonNull RoundLinearLayout rootView,
      @NonNull HorizontalProgressView progressView, @NonNull TextView tvBookName,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.tvBookName = tvBookName;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileProgressListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileProgressListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params; attaching is
    // done separately afterwards, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.profile_progress_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileProgressListItemViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.progressView;
      HorizontalProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RoundLinearLayout; any other root type throws
      // ClassCastException here.
      return new ProfileProgressListItemViewBinding((RoundLinearLayout) rootView, progressView,
          tvBookName, tvProgress);
    }
    // id still holds the last id tried, so if tvBookName is absent the message names tvBookName,
    // even though progressView was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
