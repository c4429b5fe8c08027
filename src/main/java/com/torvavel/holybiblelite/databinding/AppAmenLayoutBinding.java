/*
 * Wraps the app_amen_layout layout, whose only reference is its FrameLayout root; no child lookups
 * are made.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvavel.holybiblelite.R;

public final class AppAmenLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AppAmenLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppAmenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppAmenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added to the parent only on request, so
    // a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.app_amen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppAmenLayoutBinding bind(@NonNull View rootView) {
    // bind checks nothing and only casts, so a root that is not a FrameLayout throws
    // ClassCastException.
    return new AppAmenLayoutBinding((FrameLayout) rootView);
  }
}
