/*
 * Holds typed references to the badge_detail_activity layout: a LinearLayout root with two image
 * views, a RecyclerView, a nested title layout and three text views. bind resolves seven children
 * in field order and wraps the title layout in its own binding. It throws a NullPointerException
 * naming the first missing view. inflate creates the root and delegates to bind.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;

public final class BadgeDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final RecyclerView rvList;

  /**
   * This field is a nested binding for an included layout rather than a view, so the views inside
   * the title layout are reached through it.
   */
  @NonNull
  public final AppTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvBadgeName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  private BadgeDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivBadge, @NonNull RecyclerView rvList,
      @NonNull AppTitleLayoutBinding titleLayout, @NonNull TextView tvBadgeName,
      @NonNull TextView tvCount, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivBadge = ivBadge;
    this.rvList = rvList;
    this.titleLayout = titleLayout;
    this.tvBadgeName = tvBadgeName;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflation so layout params come from the parent; addView runs only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.badge_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that whichever lookup breaks out leaves its id for the
    // exception message below. For example, a root that has tvBadgeName but lacks tvCount fails
    // with the tvCount name.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Only the included layout's root is checked here; its inner views are resolved by
      // AppTitleLayoutBinding.bind.
      AppTitleLayoutBinding binding_titleLayout = AppTitleLayoutBinding.bind(titleLayout);

      id = R.id.tvBadgeName;
      TextView tvBadgeName = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeName == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // LinearLayout, even after all seven children were found.
      return new BadgeDetailActivityBinding((LinearLayout) rootView, imageView, ivBadge, rvList,
          binding_titleLayout, tvBadgeName, tvCount, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
