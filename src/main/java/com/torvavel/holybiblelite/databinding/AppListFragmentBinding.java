/*
 * Gives typed access to the list and multi-page views of the app_list_fragment layout, whose root
 * is a ConstraintLayout. inflate creates the tree and passes its root to bind, which finds both
 * children by ID and throws a NullPointerException naming the first missing one.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.MultiplePageView;

public final class AppListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultiplePageView multiView;

  @NonNull
  public final RecyclerView rvList;

  private AppListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiplePageView multiView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.multiView = multiView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters for the root; because it
    // never attaches, the layout root itself comes back, and attachToParent with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.app_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and record their ID first; breaking out of the block skips
    // construction and reaches the throw with that ID.
    missingId: {
      id = R.id.multiView;
      MultiplePageView multiView = ViewBindings.findChildViewById(rootView, id);
      if (multiView == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new AppListFragmentBinding((ConstraintLayout) rootView, multiView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
