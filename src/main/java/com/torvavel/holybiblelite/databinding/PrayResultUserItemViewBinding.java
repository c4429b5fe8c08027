/*
 * Binds the pray_result_user_item_view layout, a LinearLayout root, to a FrameLayout, an ImageView
 * and three TextViews, each held in a final field. Either inflate overload inflates without
 * attaching, optionally adds the root to the parent and hands it to bind. bind resolves all five
 * children by id and only then builds the instance, so every public field is non-null. A layout
 * lacking any of them makes bind throw instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;

public final class PrayResultUserItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAnimContainer;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvBless;

  @NonNull
  public final TextView tvBlessed;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private PrayResultUserItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAnimContainer, @NonNull ImageView ivHeader, @NonNull TextView tvBless,
      @NonNull TextView tvBlessed, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.flAnimContainer = flAnimContainer;
    this.ivHeader = ivHeader;
    this.tvBless = tvBless;
    this.tvBlessed = tvBlessed;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrayResultUserItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrayResultUserItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so addView below controls attachment. A
    // true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.pray_result_user_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrayResultUserItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out leaves id naming the first
    // missing view. For example, if tvBless is absent, flAnimContainer and ivHeader were found and
    // id holds R.id.tvBless.
    missingId: {
      id = R.id.flAnimContainer;
      FrameLayout flAnimContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAnimContainer == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvBless;
      TextView tvBless = ViewBindings.findChildViewById(rootView, id);
      if (tvBless == null) {
        break missingId;
      }

      id = R.id.tvBlessed;
      TextView tvBlessed = ViewBindings.findChildViewById(rootView, id);
      if (tvBlessed == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new PrayResultUserItemViewBinding((LinearLayout) rootView, flAnimContainer, ivHeader,
          tvBless, tvBlessed, tvUserName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
