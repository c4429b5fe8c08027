/*
 * Binds activity_main. inflate creates the tree under a FrameLayout root, and bind collects six
 * required children, throwing if any is missing. The public fields expose the bottom sheet
 * container, the bottom navigation, two FrameLayout containers, an inner ConstraintLayout and a
 * RoundTextView. The root names are crossed: getRoot returns the private rootView_ FrameLayout,
 * while the public rootView field holds the ConstraintLayout child whose id is R.id.rootView.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.google.android.ads.nativetemplates.RoundTextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final CoordinatorLayout bottomSheetContainer;

  @NonNull
  public final BottomNavigationView mainBottomNavigationView;

  @NonNull
  public final FrameLayout operateContainer;

  @NonNull
  public final FrameLayout pageFragmentContainer;

  /**
   * The child found by R.id.rootView, not the root of the layout. Inside bind it is held in a
   * local named rootView_ before landing in this field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView tvNew;

  private ActivityMainBinding(@NonNull FrameLayout rootView_,
      @NonNull CoordinatorLayout bottomSheetContainer,
      @NonNull BottomNavigationView mainBottomNavigationView,
      @NonNull FrameLayout operateContainer, @NonNull FrameLayout pageFragmentContainer,
      @NonNull ConstraintLayout rootView, @NonNull RoundTextView tvNew) {
    this.rootView_ = rootView_;
    this.bottomSheetContainer = bottomSheetContainer;
    this.mainBottomNavigationView = mainBottomNavigationView;
    this.operateContainer = operateContainer;
    this.pageFragmentContainer = pageFragmentContainer;
    this.rootView = rootView;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the parent only supplies layout parameters. The manual
    // addView below means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the first missing child, and no
    // later searches run. For example, a missing operateContainer means page_fragment_container,
    // rootView and tvNew are never looked up.
    missingId: {
      id = R.id.bottomSheetContainer;
      CoordinatorLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.main_bottom_navigation_view;
      BottomNavigationView mainBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNavigationView == null) {
        break missingId;
      }

      id = R.id.operateContainer;
      FrameLayout operateContainer = ViewBindings.findChildViewById(rootView, id);
      if (operateContainer == null) {
        break missingId;
      }

      id = R.id.page_fragment_container;
      FrameLayout pageFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageFragmentContainer == null) {
        break missingId;
      }

      id = R.id.rootView;
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tvNew;
      RoundTextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      // Here the parameter rootView is the root, cast to FrameLayout, while the local rootView_ is
      // the ConstraintLayout that fills the constructor's rootView slot. A root of another type
      // would throw ClassCastException.
      return new ActivityMainBinding((FrameLayout) rootView, bottomSheetContainer,
          mainBottomNavigationView, operateContainer, pageFragmentContainer, rootView_, tvNew);
    }
    // Only reached by a break. The resource name of that id forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
