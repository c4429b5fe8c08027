/*
 * Gives typed access to the views of the community fragment layout, so callers use fields instead
 * of repeated view lookups. A caller gets an instance in one of two ways: inflate builds
 * R.layout.main_community_fragment and hands the new root to bind, or the caller passes an
 * already-inflated root straight to bind. bind looks up each child by id in a fixed order and
 * stops at the first view it cannot find, throwing a NullPointerException that names that id. The
 * private constructor only stores what bind found, so every field of an existing instance is
 * non-null.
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
import androidx.constraintlayout.helper.widget.Layer;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.MultiplePageView;
import com.torvavel.holybiblelite.widget.behavior.FixAppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class MainCommunityFragmentBinding implements ViewBinding {
  /**
   * The inflated top-level LinearLayout that getRoot returns; llRoot holds this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixAppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final ImageView ivHideArrow;

  @NonNull
  public final ImageView ivLocateRefresh;

  @NonNull
  public final Layer layerHide;

  /**
   * Same instance as rootView: bind takes it by casting the root, not by searching the root's
   * children.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MultiplePageView multiView;

  @NonNull
  public final MultiplePageView multiViewChurch;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvChurchHide;

  @NonNull
  public final TextView tvChurchTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private MainCommunityFragmentBinding(@NonNull LinearLayout rootView, @NonNull FixAppBarLayout appBar,
      @NonNull CoordinatorLayout coordinator, @NonNull LinearLayout frameLayout,
      @NonNull ImageView ivHideArrow, @NonNull ImageView ivLocateRefresh,
      @NonNull Layer layerHide, @NonNull LinearLayout llRoot, @NonNull MultiplePageView multiView,
      @NonNull MultiplePageView multiViewChurch, @NonNull LinearProgressIndicator progressBar,
      @NonNull RecyclerView rvList, @NonNull TextView tvChurchHide, @NonNull TextView tvChurchTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.frameLayout = frameLayout;
    this.ivHideArrow = ivHideArrow;
    this.ivLocateRefresh = ivLocateRefresh;
    this.layerHide = layerHide;
    this.llRoot = llRoot;
    this.multiView = multiView;
    this.multiViewChurch = multiViewChurch;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.tvChurchHide = tvChurchHide;
    this.tvChurchTitle = tvChurchTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCommunityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the new root gets no parent-generated layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCommunityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the new root itself rather than
    // parent, which is what bind needs. parent is still passed so the root's layout params are
    // generated for that container.
    View root = inflater.inflate(R.layout.main_community_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCommunityFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found. For example, if ivHideArrow is absent, id is still R.id.ivHideArrow when control
    // leaves the block.
    int id;
    // A null lookup breaks out of this labeled block, skipping the constructor call and falling
    // through to the error path below. Only a complete set of views reaches the return.
    missingId: {
      id = R.id.appBar;
      FixAppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivHideArrow;
      ImageView ivHideArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHideArrow == null) {
        break missingId;
      }

      id = R.id.ivLocateRefresh;
      ImageView ivLocateRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivLocateRefresh == null) {
        break missingId;
      }

      id = R.id.layerHide;
      Layer layerHide = ViewBindings.findChildViewById(rootView, id);
      if (layerHide == null) {
        break missingId;
      }

      // The root is used directly. A root that is not a LinearLayout fails here with a
      // ClassCastException instead of the missing-id error.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.multiView;
      MultiplePageView multiView = ViewBindings.findChildViewById(rootView, id);
      if (multiView == null) {
        break missingId;
      }

      id = R.id.multiViewChurch;
      MultiplePageView multiViewChurch = ViewBindings.findChildViewById(rootView, id);
      if (multiViewChurch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvChurchHide;
      TextView tvChurchHide = ViewBindings.findChildViewById(rootView, id);
      if (tvChurchHide == null) {
        break missingId;
      }

      id = R.id.tvChurchTitle;
      TextView tvChurchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChurchTitle == null) {
        break missingId;
      }

      return new MainCommunityFragmentBinding((LinearLayout) rootView, appBar, coordinator,
          frameLayout, ivHideArrow, ivLocateRefresh, layerHide, llRoot, multiView, multiViewChurch,
          progressBar, rvList, tvChurchHide, tvChurchTitle);
    }
    // Turns the numeric id left by the failed lookup into its package:type/name resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
