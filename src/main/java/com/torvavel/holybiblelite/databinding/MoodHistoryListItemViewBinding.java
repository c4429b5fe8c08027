/*
 * Binds the mood_history_list_item_view layout, a ConstraintLayout root holding a date-time
 * TextView and a line ImageFilterView. inflate builds the tree and bind resolves the two children
 * by id. bind throws a NullPointerException with the resource name of the first child it cannot
 * find.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;

public final class MoodHistoryListItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final ImageFilterView viewLine;

  private MoodHistoryListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDateTime, @NonNull ImageFilterView viewLine) {
    this.rootView = rootView;
    this.tvDateTime = tvDateTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoodHistoryListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoodHistoryListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added to it afterwards only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mood_history_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoodHistoryListItemViewBinding bind(@NonNull View rootView) {
    int id;
    // tvDateTime is checked before viewLine, so if both are absent the error names tvDateTime.
    missingId: {
      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.viewLine;
      ImageFilterView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so any other root type fails with
      // ClassCastException.
      return new MoodHistoryListItemViewBinding((ConstraintLayout) rootView, tvDateTime, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
