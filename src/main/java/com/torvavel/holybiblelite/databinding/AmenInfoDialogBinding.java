/*
 * Holds typed references to the amen_info_dialog layout: a LinearLayout root with a RecyclerView
 * and two TextViews. inflate creates the root and passes it to bind. bind resolves the three
 * children in order and either returns a binding whose fields are all non-null or throws an
 * exception naming the first view it could not find.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;

public final class AmenInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvListWeek;

  @NonNull
  public final TextView tvContinuousCount;

  @NonNull
  public final TextView tvDay;

  private AmenInfoDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvListWeek,
      @NonNull TextView tvContinuousCount, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.rvListWeek = rvListWeek;
    this.tvContinuousCount = tvContinuousCount;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmenInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmenInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView below keeps the parent's layout
    // params while letting the caller decide whether to attach. A true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.amen_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmenInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still holds the missing view's id.
    // For example, if only tvDay is absent, the message names tvDay.
    missingId: {
      id = R.id.rvListWeek;
      RecyclerView rvListWeek = ViewBindings.findChildViewById(rootView, id);
      if (rvListWeek == null) {
        break missingId;
      }

      id = R.id.tvContinuousCount;
      TextView tvContinuousCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuousCount == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when the view passed to bind is not a
      // LinearLayout.
      return new AmenInfoDialogBinding((LinearLayout) rootView, rvListWeek, tvContinuousCount,
          tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
