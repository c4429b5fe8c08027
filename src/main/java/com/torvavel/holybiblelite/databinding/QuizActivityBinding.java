/*
 * Binds quiz_activity: a LinearLayout root holding an exit ImageView, an AppSlidingTabLayout and a
 * ViewPager. inflate builds the view tree and hands it to bind, and bind can also be called on a
 * tree inflated elsewhere, as long as it was built from a layout with these ids. Each reference is
 * final and non-null once construction succeeds, so callers can wire the tab layout to the pager
 * without null checks.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.AppSlidingTabLayout;

public final class QuizActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final AppSlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private QuizActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExit,
      @NonNull AppSlidingTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the returned root has no parent and
    // must be added to a window or container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quiz_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizActivityBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // The resource id here is iv_exit while the field is ivExit; the lookup follows the resource
      // id, so renaming the field alone does not affect it.
      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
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

      // Returns only after all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException instead.
      return new QuizActivityBinding((LinearLayout) rootView, ivExit, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
