/*
 * Binds the splash screen layout, whose ConstraintLayout root holds a single LottieAnimationView.
 * inflate builds the views from R.layout.splash_activity and passes them to bind, which must find
 * that animation view before an instance is created.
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

import com.airbnb.lottie.LottieAnimationView;
import com.torvavel.holybiblelite.R;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animateView;

  private SplashActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animateView) {
    this.rootView = rootView;
    this.animateView = animateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here, so that inflate returns the splash root,
    // which bind needs.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    // The required child is looked up; a missing ID is reported.
    int id;
    missingId: {
      // The LottieAnimationView type is enforced at this assignment. A view of another type with
      // this ID throws ClassCastException rather than the missing-view exception.
      id = R.id.animateView;
      LottieAnimationView animateView = ViewBindings.findChildViewById(rootView, id);
      if (animateView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new SplashActivityBinding((ConstraintLayout) rootView, animateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
