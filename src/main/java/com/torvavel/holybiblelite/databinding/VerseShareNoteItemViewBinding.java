/*
 * Holds typed references to the views of the verse_share_note_item_view resource, which adds
 * tvNote, llBottom and viewLine alongside the verse, image and user views. inflate builds the view
 * tree and passes its root to bind, which looks up every required child by id in a fixed order and
 * hands the results to the private constructor. Here the root is a FrameLayout and llLayer is an
 * ordinary child inside it. Each instance wraps exactly one tree and keeps no other state.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.AppTextView;
import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class VerseShareNoteItemViewBinding implements ViewBinding {
  /**
   * The FrameLayout root, exposed through getRoot; it is a different view from llLayer.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivContent;

  @NonNull
  public final ShapeableImageView ivFromUser;

  @NonNull
  public final ShapeableImageView ivUserHead;

  @NonNull
  public final RoundLinearLayout llBottom;

  @NonNull
  public final LinearLayout llFromUser;

  /**
   * Found by id beneath the FrameLayout root, so unlike in the other verse share bindings it is
   * not the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llLayer;

  @NonNull
  public final ConstraintLayout llUserContainer;

  @NonNull
  public final AppTextView tvFrom;

  @NonNull
  public final AppTextView tvFromUser;

  @NonNull
  public final AppTextView tvNote;

  @NonNull
  public final AppTextView tvUserDesc;

  @NonNull
  public final AppTextView tvUserName;

  @NonNull
  public final AppTextView tvVerse;

  @NonNull
  public final RoundFrameLayout viewLine;

  private VerseShareNoteItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView ivContent, @NonNull ShapeableImageView ivFromUser,
      @NonNull ShapeableImageView ivUserHead, @NonNull RoundLinearLayout llBottom,
      @NonNull LinearLayout llFromUser, @NonNull ConstraintLayout llLayer,
      @NonNull ConstraintLayout llUserContainer, @NonNull AppTextView tvFrom,
      @NonNull AppTextView tvFromUser, @NonNull AppTextView tvNote, @NonNull AppTextView tvUserDesc,
      @NonNull AppTextView tvUserName, @NonNull AppTextView tvVerse,
      @NonNull RoundFrameLayout viewLine) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivFromUser = ivFromUser;
    this.ivUserHead = ivUserHead;
    this.llBottom = llBottom;
    this.llFromUser = llFromUser;
    this.llLayer = llLayer;
    this.llUserContainer = llUserContainer;
    this.tvFrom = tvFrom;
    this.tvFromUser = tvFromUser;
    this.tvNote = tvNote;
    this.tvUserDesc = tvUserDesc;
    this.tvUserName = tvUserName;
    this.tvVerse = tvVerse;
    this.viewLine = viewLine;
  }

  /**
   * Returns the FrameLayout type so callers can use it without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout_ attributes are not
   * resolved against a parent.
   */
  @NonNull
  public static VerseShareNoteItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerseShareNoteItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps root pointing at the layout's own root instead
    // of parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.verse_share_note_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerseShareNoteItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks straight to the throw with id naming the view that failed. For example,
    // if tvNote is missing, the lookups stop there and tvUserDesc, tvUserName, tvVerse and
    // viewLine are never searched.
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

      id = R.id.llBottom;
      RoundLinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llFromUser;
      LinearLayout llFromUser = ViewBindings.findChildViewById(rootView, id);
      if (llFromUser == null) {
        break missingId;
      }

      // llLayer is a child here, so it goes through the same id lookup and can fail with the
      // missing-view message.
      id = R.id.llLayer;
      ConstraintLayout llLayer = ViewBindings.findChildViewById(rootView, id);
      if (llLayer == null) {
        break missingId;
      }

      id = R.id.llUserContainer;
      ConstraintLayout llUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUserContainer == null) {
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

      id = R.id.tvNote;
      AppTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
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

      id = R.id.tvVerse;
      AppTextView tvVerse = ViewBindings.findChildViewById(rootView, id);
      if (tvVerse == null) {
        break missingId;
      }

      id = R.id.viewLine;
      RoundFrameLayout viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The cast assumes the layout's root is a
      // FrameLayout; any other root type throws ClassCastException at this point.
      return new VerseShareNoteItemViewBinding((FrameLayout) rootView, ivContent, ivFromUser,
          ivUserHead, llBottom, llFromUser, llLayer, llUserContainer, tvFrom, tvFromUser, tvNote,
          tvUserDesc, tvUserName, tvVerse, viewLine);
    }
    // The name has the form package:type/entry, e.g. com.torvavel.holybiblelite:id/viewLine.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, as a NullPointerException carrying its full
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
