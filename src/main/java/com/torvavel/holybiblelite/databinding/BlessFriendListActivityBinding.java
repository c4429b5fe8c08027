/*
 * Binds bless_friend_list_activity, keeping its LinearLayout root, an exit ImageView, an
 * AppSlidingTabLayout and a ViewPager. inflate builds the tree from that resource and hands it to
 * bind, which looks up the three children by id in that order and throws naming the first one
 * missing. Only a complete set of views yields a binding.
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

public final class BlessFriendListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExit;

  /**
   * Declared as AppSlidingTabLayout, so the view under R.id.tabLayout must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppSlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private BlessFriendListActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExit,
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
  public static BlessFriendListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlessFriendListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the inflated root; parent, when present, still shapes its
    // layout params.
    View root = inflater.inflate(R.layout.bless_friend_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlessFriendListActivityBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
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
      // A view under this id whose type is not ViewPager fails with ClassCastException at this
      // assignment rather than with the missing-view exception.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the three children are passed in the constructor's
      // field order.
      return new BlessFriendListActivityBinding((LinearLayout) rootView, ivExit, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
