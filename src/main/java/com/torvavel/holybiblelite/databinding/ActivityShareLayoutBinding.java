/*
 * Binds activity_share_layout. inflate builds the tree under a RelativeLayout root, and bind
 * locates eight required children, from the share and sign-in FrameLayouts to a
 * NoTouchRecyclerView and a plain View. Each found view is kept in a public final field for
 * callers, and getRoot gives the root to install. bind either finds all eight or throws, so a
 * returned binding never holds a null field.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.NoTouchRecyclerView;

public final class ActivityShareLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final FrameLayout flSignIn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final NoTouchRecyclerView rvContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSignIn;

  /**
   * Typed as a plain View, so callers get no narrower type for view_tag.
   */
  @NonNull
  public final View viewTag;

  private ActivityShareLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flShare, @NonNull FrameLayout flSignIn, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlContent, @NonNull NoTouchRecyclerView rvContent,
      @NonNull TextView tvHint, @NonNull TextView tvSignIn, @NonNull View viewTag) {
    this.rootView = rootView;
    this.flShare = flShare;
    this.flSignIn = flSignIn;
    this.ivClose = ivClose;
    this.rlContent = rlContent;
    this.rvContent = rvContent;
    this.tvHint = tvHint;
    this.tvSignIn = tvSignIn;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form gives no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout parameters
    // without adding it. addView below does the attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each writes its id first, so the first null breaks out with
    // id naming that view. For example, a missing rv_content ends the search before tv_hint,
    // tv_sign_in and view_tag are looked up.
    missingId: {
      id = R.id.fl_share;
      FrameLayout flShare = ViewBindings.findChildViewById(rootView, id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.fl_sign_in;
      FrameLayout flSignIn = ViewBindings.findChildViewById(rootView, id);
      if (flSignIn == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rv_content;
      NoTouchRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.view_tag;
      View viewTag = ViewBindings.findChildViewById(rootView, id);
      if (viewTag == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, and a root of any other type would throw
      // ClassCastException here.
      return new ActivityShareLayoutBinding((RelativeLayout) rootView, flShare, flSignIn, ivClose,
          rlContent, rvContent, tvHint, tvSignIn, viewTag);
    }
    // Reached only by a break. The missing view's resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
