/*
 * Gives typed access to the views of the bless_success_dialog layout: the RoundConstraintLayout
 * root plus twelve required children. Both inflate overloads inflate that layout without letting
 * the inflater attach it, optionally add the root to a parent by hand, and then defer to bind.
 * bind checks the twelve children one by one, from flCheck to tvTitle. The first lookup that
 * returns null ends the search with a NullPointerException carrying that view's resource name, so
 * later views are never looked up. A caller that already holds an inflated dialog view can call
 * bind directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.RoundConstraintLayout;
import com.flyco.roundview.RoundFrameLayout;
import com.google.android.ads.nativetemplates.RoundTextView;

public final class BlessSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundFrameLayout flCheck;

  @NonNull
  public final RoundFrameLayout flContainer;

  @NonNull
  public final ImageView ivAnim1;

  @NonNull
  public final ImageView ivAnim2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout llAnim;

  @NonNull
  public final ConstraintLayout llAnimContent;

  @NonNull
  public final LinearLayout llChurch;

  @NonNull
  public final TextView tvChurchName;

  @NonNull
  public final RoundTextView tvInvite;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  private BlessSuccessDialogBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundFrameLayout flCheck, @NonNull RoundFrameLayout flContainer,
      @NonNull ImageView ivAnim1, @NonNull ImageView ivAnim2, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout llAnim, @NonNull ConstraintLayout llAnimContent,
      @NonNull LinearLayout llChurch, @NonNull TextView tvChurchName,
      @NonNull RoundTextView tvInvite, @NonNull TextView tvNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flCheck = flCheck;
    this.flContainer = flContainer;
    this.ivAnim1 = ivAnim1;
    this.ivAnim2 = ivAnim2;
    this.ivClose = ivClose;
    this.llAnim = llAnim;
    this.llAnimContent = llAnimContent;
    this.llChurch = llChurch;
    this.tvChurchName = tvChurchName;
    this.tvInvite = tvInvite;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlessSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, so the root gets no layout params from a container
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlessSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attachment happens below, so the view
    // passed to bind is always the dialog's own root.
    View root = inflater.inflate(R.layout.bless_success_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlessSuccessDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    // Each lookup overwrites id before searching, so after a break id still holds the id of the
    // view that was missing.
    missingId: {
      id = R.id.flCheck;
      RoundFrameLayout flCheck = ViewBindings.findChildViewById(rootView, id);
      if (flCheck == null) {
        break missingId;
      }

      id = R.id.flContainer;
      RoundFrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivAnim1;
      ImageView ivAnim1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim1 == null) {
        break missingId;
      }

      id = R.id.ivAnim2;
      ImageView ivAnim2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim2 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llAnim;
      ConstraintLayout llAnim = ViewBindings.findChildViewById(rootView, id);
      if (llAnim == null) {
        break missingId;
      }

      id = R.id.llAnimContent;
      ConstraintLayout llAnimContent = ViewBindings.findChildViewById(rootView, id);
      if (llAnimContent == null) {
        break missingId;
      }

      id = R.id.llChurch;
      LinearLayout llChurch = ViewBindings.findChildViewById(rootView, id);
      if (llChurch == null) {
        break missingId;
      }

      id = R.id.tvChurchName;
      TextView tvChurchName = ViewBindings.findChildViewById(rootView, id);
      if (tvChurchName == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      RoundTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every child is non-null at this point. The cast throws ClassCastException if bind was
      // given a root that is not a RoundConstraintLayout.
      return new BlessSuccessDialogBinding((RoundConstraintLayout) rootView, flCheck, flContainer,
          ivAnim1, ivAnim2, ivClose, llAnim, llAnimContent, llChurch, tvChurchName, tvInvite,
          tvNumber, tvTitle);
    }
    // For example, if ivClose is missing, the message reads "Missing required view with ID: "
    // followed by the full resource name of ivClose. llAnim and the views after it are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
