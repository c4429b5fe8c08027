/*
 * Binds the pray_activity1 layout, whose root is a ConstraintLayout, to five typed children:
 * flTitle, ivExit, ivMusic, an AppSlidingTabLayout and a ViewPager. Both inflate overloads inflate
 * the layout and delegate to bind. bind finds each child by id in a fixed order and either builds
 * the binding or throws a NullPointerException naming the first missing id. All fields are final
 * and set only by the private constructor, so a returned binding always holds every view.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.AppSlidingTabLayout;

public final class PrayActivity1Binding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivMusic;

  /**
   * The tab strip is the app's own AppSlidingTabLayout, not a platform widget, so its API is
   * defined in the app's widget package.
   */
  @NonNull
  public final AppSlidingTabLayout tabLayout;

  /**
   * The pager from androidx.viewpager; this binding only holds the reference, and connecting it to
   * tabLayout is left to the caller.
   */
  @NonNull
  public final ViewPager viewPager;

  private PrayActivity1Binding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flTitle,
      @NonNull ImageView ivExit, @NonNull ImageView ivMusic, @NonNull AppSlidingTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivExit = ivExit;
    this.ivMusic = ivMusic;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrayActivity1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrayActivity1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root. A true attachToParent
    // then adds it through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pray_activity1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrayActivity1Binding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.flTitle;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      // The resource id is iv_exit while the field is ivExit, so renaming the field does not
      // change the lookup, and a missing view is reported as iv_exit.
      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ivMusic;
      ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      AppSlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException.
      return new PrayActivity1Binding((ConstraintLayout) rootView, flTitle, ivExit, ivMusic,
          tabLayout, viewPager);
    }
    // id holds the first id whose lookup returned null. For example, if tabLayout is missing, id
    // is the tabLayout id and viewPager is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
