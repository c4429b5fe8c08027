/*
 * Binds the bible_operate_dialog layout, whose RelativeLayout root holds twenty-two named
 * children: a FrameLayout container, four ImageViews, four Layer helpers, six TextViews, a
 * RecyclerView, a HorizontalScrollView and several layouts and views. Either inflate overload
 * builds the tree and hands it to bind. bind resolves the children one by one in field order and
 * builds the binding only when all twenty-two are present. The fields never change afterwards, so
 * a holder can keep using them for as long as the tree is in use.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.RoundConstraintLayout;
import com.flyco.roundview.RoundFrameLayout;

/**
 * The private constructor takes twenty-three references, the root included, and bind is its only
 * caller, so whether the fields are non-null depends entirely on bind's checks.
 */
@SuppressWarnings("unchecked")
public final class BibleOperateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the container in the note dialog binding, this FrameLayout is a child found by ID, not
   * the root.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RoundConstraintLayout llContent;

  /**
   * Layer is a ConstraintLayout helper. Typing these four fields as Layer means each ID must
   * resolve to a Layer in the layout, or bind throws ClassCastException.
   */
  @NonNull
  public final Layer llCopy;

  @NonNull
  public final ConstraintLayout llLeft;

  @NonNull
  public final Layer llMark;

  @NonNull
  public final Layer llNote;

  @NonNull
  public final Layer llShare;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RecyclerView rvListColor;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvMyNote;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPublicNote;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final RoundFrameLayout viewLine;

  /**
   * Plain View type, so a widget of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine1;

  private BibleOperateDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivCopy, @NonNull ImageView ivMark,
      @NonNull ImageView ivNote, @NonNull ImageView ivShare,
      @NonNull RoundConstraintLayout llContent, @NonNull Layer llCopy,
      @NonNull ConstraintLayout llLeft, @NonNull Layer llMark, @NonNull Layer llNote,
      @NonNull Layer llShare, @NonNull LinearLayout llTab, @NonNull RecyclerView rvListColor,
      @NonNull HorizontalScrollView scrollView, @NonNull TextView tvCopy, @NonNull TextView tvMark,
      @NonNull TextView tvMyNote, @NonNull TextView tvNote, @NonNull TextView tvPublicNote,
      @NonNull TextView tvShare, @NonNull RoundFrameLayout viewLine, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivCopy = ivCopy;
    this.ivMark = ivMark;
    this.ivNote = ivNote;
    this.ivShare = ivShare;
    this.llContent = llContent;
    this.llCopy = llCopy;
    this.llLeft = llLeft;
    this.llMark = llMark;
    this.llNote = llNote;
    this.llShare = llShare;
    this.llTab = llTab;
    this.rvListColor = rvListColor;
    this.scrollView = scrollView;
    this.tvCopy = tvCopy;
    this.tvMark = tvMark;
    this.tvMyNote = tvMyNote;
    this.tvNote = tvNote;
    this.tvPublicNote = tvPublicNote;
    this.tvShare = tvShare;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, which is not one of the twenty-two child fields.
    return rootView;
  }

  @NonNull
  public static BibleOperateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters written on the XML root are not applied
    // until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BibleOperateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of the parent, which is what bind
    // needs, while the parent still shapes the layout parameters.
    View root = inflater.inflate(R.layout.bible_operate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BibleOperateDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Twenty-two lookups follow in field order, and each one sets id first so that a failure can
      // name it.
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivMark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.ivNote;
      ImageView ivNote = ViewBindings.findChildViewById(rootView, id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llContent;
      RoundConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llCopy;
      // First Layer lookup. A view with this ID but of another class fails here with
      // ClassCastException rather than with the missing-view message.
      Layer llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.llLeft;
      ConstraintLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.llMark;
      Layer llMark = ViewBindings.findChildViewById(rootView, id);
      if (llMark == null) {
        break missingId;
      }

      id = R.id.llNote;
      Layer llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.llShare;
      Layer llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rvListColor;
      // Only the RecyclerView's presence is checked here; no adapter or layout manager is attached
      // by this code.
      RecyclerView rvListColor = ViewBindings.findChildViewById(rootView, id);
      if (rvListColor == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvMark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tvMyNote;
      TextView tvMyNote = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNote == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvPublicNote;
      TextView tvPublicNote = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicNote == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.viewLine;
      RoundFrameLayout viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      // Last check in the chain; once it passes, every local is non-null.
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root. The other twenty-two values are passed by position
      // in the constructor's parameter order, so reordering either side would silently swap fields
      // of the same type, such as the six TextViews.
      return new BibleOperateDialogBinding((RelativeLayout) rootView, flContainer, ivCopy, ivMark,
          ivNote, ivShare, llContent, llCopy, llLeft, llMark, llNote, llShare, llTab, rvListColor,
          scrollView, tvCopy, tvMark, tvMyNote, tvNote, tvPublicNote, tvShare, viewLine, viewLine1);
    }
    // For example, if tvMyNote is absent, every lookup up to tvMark has succeeded, id holds
    // R.id.tvMyNote, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
