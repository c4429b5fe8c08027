/*
 * Binds the main_activity layout, a FrameLayout root holding a bottom-sheet CoordinatorLayout, a
 * BottomNavigationView, a ConstraintLayout, two FrameLayout containers, a RoundTextView and a
 * ViewStub. Both inflate overloads produce the root and pass it to bind. bind resolves the seven
 * children by id in a fixed order and constructs the binding only when all are present. The first
 * absent id ends the lookups with a NullPointerException naming it. The fields are final and
 * assigned once, so a binding keeps the views that existed at bind time.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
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

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout bottomSheetContainer;

  @NonNull
  public final BottomNavigationView mainBottomNavigationView;

  @NonNull
  public final ConstraintLayout navigateView;

  @NonNull
  public final FrameLayout operateContainer;

  @NonNull
  public final FrameLayout pageFragmentContainer;

  @NonNull
  public final RoundTextView tvNew;

  /**
   * This reference holds the stub as found at bind time. A ViewStub removes itself from its parent
   * when inflated, so after inflation this field points to a detached stub, not to the inflated
   * content.
   */
  @NonNull
  public final ViewStub viewStubVoice;

  private MainActivityBinding(@NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout bottomSheetContainer,
      @NonNull BottomNavigationView mainBottomNavigationView,
      @NonNull ConstraintLayout navigateView, @NonNull FrameLayout operateContainer,
      @NonNull FrameLayout pageFragmentContainer, @NonNull RoundTextView tvNew,
      @NonNull ViewStub viewStubVoice) {
    this.rootView = rootView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.mainBottomNavigationView = mainBottomNavigationView;
    this.navigateView = navigateView;
    this.operateContainer = operateContainer;
    this.pageFragmentContainer = pageFragmentContainer;
    this.tvNew = tvNew;
    this.viewStubVoice = viewStubVoice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      // This requires a non-null parent. The root is added with the layout params that were
      // created for that parent during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Each lookup searches the root's descendants. A view found with the right id but a different
    // class fails the assignment with ClassCastException instead of reaching the throw below.
    missingId: {
      id = R.id.bottomSheetContainer;
      CoordinatorLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.mainBottomNavigationView;
      BottomNavigationView mainBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNavigationView == null) {
        break missingId;
      }

      id = R.id.navigateView;
      ConstraintLayout navigateView = ViewBindings.findChildViewById(rootView, id);
      if (navigateView == null) {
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

      id = R.id.tvNew;
      RoundTextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.viewStubVoice;
      ViewStub viewStubVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewStubVoice == null) {
        break missingId;
      }

      return new MainActivityBinding((FrameLayout) rootView, bottomSheetContainer,
          mainBottomNavigationView, navigateView, operateContainer, pageFragmentContainer, tvNew,
          viewStubVoice);
    }
    // This is reached only through a break, with id holding the last attempted lookup. For
    // example, if navigateView is missing, the message names R.id.navigateView, and the four views
    // after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
