/*
 * Holds references to the app_toolbar_layout layout, whose root is itself a Toolbar carrying exit
 * and right icons and an exit label. bind resolves the child views and exposes the root twice: as
 * the root and as the toolbar field, which are the same object.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;

public final class AppToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvExit;

  private AppToolbarLayoutBinding(@NonNull Toolbar rootView, @NonNull ImageView ivExit,
      @NonNull ImageView ivRight, @NonNull Toolbar toolbar, @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.ivRight = ivRight;
    this.toolbar = toolbar;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static AppToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attach set to false so layout params come from the parent; addView runs only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.app_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_exit, iv_right, tv_exit, and when the break is taken id holds
    // the one that failed.
    missingId: {
      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // The toolbar is the root view itself, so no lookup or null check is made and id stays at
      // iv_right. A root that is not a Toolbar throws ClassCastException here.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      return new AppToolbarLayoutBinding((Toolbar) rootView, ivExit, ivRight, toolbar, tvExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
