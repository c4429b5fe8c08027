/*
 * Holds typed references to the views of the verse_share_note_layout resource: images, user
 * details, a tvContent text view and a viewLine. inflate creates the tree and hands its root to
 * bind, which finds each required child by id in a fixed order and passes them to the private
 * constructor. As in VerseShareLayoutBinding, the ConstraintLayout root doubles as llLayer rather
 * than being looked up. Each instance wraps a single tree and shares nothing with other instances.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.AppTextView;
import com.flyco.roundview.RoundFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class VerseShareNoteLayoutBinding implements ViewBinding {
  /**
   * Root of the wrapped tree; bind stores this same object in llLayer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivContent;

  @NonNull
  public final ShapeableImageView ivFromUser;

  @NonNull
  public final ShapeableImageView ivUserHead;

  @NonNull
  public final LinearLayout llFromUser;

  /**
   * Holds the root view itself, cast in bind, so llLayer and getRoot are one object.
   */
  @NonNull
  public final ConstraintLayout llLayer;

  @NonNull
  public final ConstraintLayout llUserContainer;

  @NonNull
  public final AppTextView tvContent;

  @NonNull
  public final AppTextView tvFrom;

  @NonNull
  public final AppTextView tvFromUser;

  @NonNull
  public final AppTextView tvUserDesc;

  @NonNull
  public final AppTextView tvUserName;

  @NonNull
  public final RoundFrameLayout viewLine;

  private VerseShareNoteLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivContent, @NonNull ShapeableImageView ivFromUser,
      @NonNull ShapeableImageView ivUserHead, @NonNull LinearLayout llFromUser,
      @NonNull ConstraintLayout llLayer, @NonNull ConstraintLayout llUserContainer,
      @NonNull AppTextView tvContent, @NonNull AppTextView tvFrom, @NonNull AppTextView tvFromUser,
      @NonNull AppTextView tvUserDesc, @NonNull AppTextView tvUserName,
      @NonNull RoundFrameLayout viewLine) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivFromUser = ivFromUser;
    this.ivUserHead = ivUserHead;
    this.llFromUser = llFromUser;
    this.llLayer = llLayer;
    this.llUserContainer = llUserContainer;
    this.tvContent = tvContent;
    this.tvFrom = tvFrom;
    this.tvFromUser = tvFromUser;
    this.tvUserDesc = tvUserDesc;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static VerseShareNoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerseShareNoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is inflated unattached and added by hand, so bind always receives the layout's own
    // root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.verse_share_note_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerseShareNoteLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id set to that view's id. For example, a missing tvFrom
    // skips tvFromUser, tvUserDesc, tvUserName and viewLine and reports tvFrom.
    missingId: {
      id = R.id.ivContent;
      ShapeableImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivFromUser;
      ShapeableImageView ivFromUser = ViewBindings.findChildViewById(rootView, id);
      if (ivFromUser == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      ShapeableImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.llFromUser;
      LinearLayout llFromUser = ViewBindings.findChildViewById(rootView, id);
      if (llFromUser == null) {
        break missingId;
      }

      // The root is taken by cast instead of a child lookup, leaving id unchanged. A root that is
      // not a ConstraintLayout fails here with ClassCastException, not the missing-view message.
      ConstraintLayout llLayer = (ConstraintLayout) rootView;

      id = R.id.llUserContainer;
      ConstraintLayout llUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUserContainer == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      AppTextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvFromUser;
      AppTextView tvFromUser = ViewBindings.findChildViewById(rootView, id);
      if (tvFromUser == null) {
        break missingId;
      }

      id = R.id.tvUserDesc;
      AppTextView tvUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDesc == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      RoundFrameLayout viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; rootView is passed twice, as the root and
      // again through llLayer.
      return new VerseShareNoteLayoutBinding((ConstraintLayout) rootView, ivContent, ivFromUser,
          ivUserHead, llFromUser, llLayer, llUserContainer, tvContent, tvFrom, tvFromUser,
          tvUserDesc, tvUserName, viewLine);
    }
    // The name has the form package:type/entry, e.g. com.torvavel.holybiblelite:id/tvContent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; the lookups after it in the block never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
