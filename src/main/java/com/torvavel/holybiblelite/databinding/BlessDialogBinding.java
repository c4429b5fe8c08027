/*
 * Holds typed references into the bless_dialog layout: its ConstraintLayout root and four
 * ImageViews, ivAmen, ivBg, ivHands and ivStar. Either inflate overload creates the tree and
 * passes it to bind. bind checks the four ids in that order and throws NullPointerException with
 * the resource name of the first not found, so it never returns a partly filled binding.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;

public final class BlessDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAmen;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHands;

  @NonNull
  public final ImageView ivStar;

  private BlessDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAmen,
      @NonNull ImageView ivBg, @NonNull ImageView ivHands, @NonNull ImageView ivStar) {
    this.rootView = rootView;
    this.ivAmen = ivAmen;
    this.ivBg = ivBg;
    this.ivHands = ivHands;
    this.ivStar = ivStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bless_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, whether or not it was attached to parent.
    return bind(root);
  }

  @NonNull
  public static BlessDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivAmen;
      ImageView ivAmen = ViewBindings.findChildViewById(rootView, id);
      if (ivAmen == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivHands;
      ImageView ivHands = ViewBindings.findChildViewById(rootView, id);
      if (ivHands == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout,
      // after all four lookups have already succeeded.
      return new BlessDialogBinding((ConstraintLayout) rootView, ivAmen, ivBg, ivHands, ivStar);
    }
    // id here is the last constant assigned before the break, e.g. R.id.ivStar when only that
    // image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
