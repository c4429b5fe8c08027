/*
 * Wraps an inflated user_dialog layout, whose root is a LinearLayout, in an object exposing eleven
 * required child views as public final fields. The inflate overloads build the view tree and
 * delegate to bind. bind searches each id in declaration order and then either constructs the
 * binding or throws, naming the first id not found.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;

public final class UserDialogBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed only through getRoot; bind casts the supplied view
   * to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAnimContainer;

  /**
   * ivClose, ivFollow, ivHeader and ivMood are all ImageView, so only their ids keep them apart; a
   * mix-up of ids in the layout would still bind without error.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivMood;

  @NonNull
  public final LinearLayout llBless;

  @NonNull
  public final LinearLayout llBlessed;

  /**
   * Found and held here but not configured; any adapter or layout manager has to be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrays;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that construction goes through bind, which checks every view for null first.
   */
  private UserDialogBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAnimContainer,
      @NonNull ImageView ivClose, @NonNull ImageView ivFollow, @NonNull ImageView ivHeader,
      @NonNull ImageView ivMood, @NonNull LinearLayout llBless, @NonNull LinearLayout llBlessed,
      @NonNull RecyclerView rvList, @NonNull TextView tvName, @NonNull TextView tvPrays,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flAnimContainer = flAnimContainer;
    this.ivClose = ivClose;
    this.ivFollow = ivFollow;
    this.ivHeader = ivHeader;
    this.ivMood = ivMood;
    this.llBless = llBless;
    this.llBlessed = llBlessed;
    this.rvList = rvList;
    this.tvName = tvName;
    this.tvPrays = tvPrays;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root itself, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.user_dialog, parent, false);
    // Passing true with a null parent reaches parent.addView and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogBinding bind(@NonNull View rootView) {
    // Tracks the id currently being searched, so the throw after the block can report which one
    // was missing.
    int id;
    missingId: {
      id = R.id.flAnimContainer;
      // Example: with only ivMood absent, the four lookups before it succeed, the fifth breaks out
      // with id equal to R.id.ivMood, and the last six are skipped.
      FrameLayout flAnimContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAnimContainer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFollow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivMood;
      ImageView ivMood = ViewBindings.findChildViewById(rootView, id);
      if (ivMood == null) {
        break missingId;
      }

      id = R.id.llBless;
      LinearLayout llBless = ViewBindings.findChildViewById(rootView, id);
      if (llBless == null) {
        break missingId;
      }

      id = R.id.llBlessed;
      LinearLayout llBlessed = ViewBindings.findChildViewById(rootView, id);
      if (llBlessed == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrays;
      TextView tvPrays = ViewBindings.findChildViewById(rootView, id);
      if (tvPrays == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeeded; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new UserDialogBinding((LinearLayout) rootView, flAnimContainer, ivClose, ivFollow,
          ivHeader, ivMood, llBless, llBlessed, rvList, tvName, tvPrays, tvTime);
    }
    // Converts the id left over from the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
