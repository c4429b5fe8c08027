/*
 * Wraps the bible_type_item_view layout, holding typed references to its root ConstraintLayout and
 * five child views so callers avoid repeated id lookups. Control enters through either inflate
 * overload, which creates the view tree and then delegates to bind; bind can also be called
 * directly on a view that is already inflated. bind looks up each child by id in a fixed order and
 * throws with that id's resource name at the first one absent, so a binding instance exists only
 * when every view was found.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.HorizontalProgressView;
import com.google.android.ads.nativetemplates.RoundTextView;

public final class BibleTypeItemViewBinding implements ViewBinding {
  /**
   * Private so callers reach it through getRoot, which returns it as ConstraintLayout rather than
   * as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final HorizontalProgressView pbDownload;

  @NonNull
  public final RoundTextView tvDownload;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private BibleTypeItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull HorizontalProgressView pbDownload, @NonNull RoundTextView tvDownload,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.pbDownload = pbDownload;
    this.tvDownload = tvDownload;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BibleTypeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BibleTypeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root rather than the parent, while a
    // given parent still supplies layout params; attaching is done separately below, and a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bible_type_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BibleTypeItemViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.pbDownload;
      HorizontalProgressView pbDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      RoundTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after all five lookups have succeeded.
      return new BibleTypeItemViewBinding((ConstraintLayout) rootView, ivCheck, pbDownload,
          tvDownload, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
