/*
 * Gives typed access to the sixteen child views of the main_home_pre_dialog layout, so callers do
 * not look them up by id themselves. A caller either inflates the layout through inflate, which
 * then calls bind, or hands an existing view to bind directly. bind finds each child in a fixed
 * order and passes all of them to the private constructor, which stores them in final public
 * fields. getRoot returns the outer LinearLayout, which is the view a caller adds to a dialog or
 * window.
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
import com.torvavel.holybiblelite.widget.AppTextView;
import com.torvavel.holybiblelite.widget.RoundConstraintLayout;
import com.google.android.ads.nativetemplates.RoundTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * An instance exists only once every listed child has been found, so callers can use any field
 * without a null check.
 */
public final class MainHomePreDialogBinding implements ViewBinding {
  /**
   * The layout's top-level view, stored privately and exposed only through getRoot; bind casts it
   * to LinearLayout, so a layout whose root is another type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnLike;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final MaterialButton ivClose;

  @NonNull
  public final ShapeableImageView ivContent;

  @NonNull
  public final ImageView ivPraySuccess;

  @NonNull
  public final ImageView ivVerseTime;

  @NonNull
  public final ConstraintLayout llVerseContent;

  @NonNull
  public final RoundConstraintLayout llVerseContent1;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RoundTextView tvAmen;

  @NonNull
  public final RoundTextView tvNightTip;

  @NonNull
  public final AppTextView tvVerseContent;

  @NonNull
  public final AppTextView tvVerseContent1;

  @NonNull
  public final AppTextView tvVerseFrom;

  @NonNull
  public final TextView tvVerseFrom1;

  @NonNull
  public final AppTextView tvVerseTitle;

  private MainHomePreDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnLike,
      @NonNull MaterialButton btnShare, @NonNull MaterialButton ivClose,
      @NonNull ShapeableImageView ivContent, @NonNull ImageView ivPraySuccess,
      @NonNull ImageView ivVerseTime, @NonNull ConstraintLayout llVerseContent,
      @NonNull RoundConstraintLayout llVerseContent1, @NonNull TextView textView,
      @NonNull RoundTextView tvAmen, @NonNull RoundTextView tvNightTip,
      @NonNull AppTextView tvVerseContent, @NonNull AppTextView tvVerseContent1,
      @NonNull AppTextView tvVerseFrom, @NonNull TextView tvVerseFrom1,
      @NonNull AppTextView tvVerseTitle) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.btnShare = btnShare;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.ivPraySuccess = ivPraySuccess;
    this.ivVerseTime = ivVerseTime;
    this.llVerseContent = llVerseContent;
    this.llVerseContent1 = llVerseContent1;
    this.textView = textView;
    this.tvAmen = tvAmen;
    this.tvNightTip = tvNightTip;
    this.tvVerseContent = tvVerseContent;
    this.tvVerseContent1 = tvVerseContent1;
    this.tvVerseFrom = tvVerseFrom;
    this.tvVerseFrom1 = tvVerseFrom1;
    this.tvVerseTitle = tvVerseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout params for the root, so layout_* attributes
   * on the layout's root element are not applied.
   */
  @NonNull
  public static MainHomePreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomePreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root; attaching is always
    // deferred so that root stays the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.main_home_pre_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomePreDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id set.
    int id;
    // Each step writes id before its lookup. If btnLike and btnShare are found but ivClose is not,
    // the block exits with id equal to R.id.ivClose, and the later lookups never run.
    missingId: {
      id = R.id.btnLike;
      MaterialButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ivClose;
      MaterialButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ShapeableImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivPraySuccess;
      ImageView ivPraySuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivPraySuccess == null) {
        break missingId;
      }

      id = R.id.ivVerseTime;
      ImageView ivVerseTime = ViewBindings.findChildViewById(rootView, id);
      if (ivVerseTime == null) {
        break missingId;
      }

      id = R.id.llVerseContent;
      ConstraintLayout llVerseContent = ViewBindings.findChildViewById(rootView, id);
      if (llVerseContent == null) {
        break missingId;
      }

      id = R.id.llVerseContent1;
      RoundConstraintLayout llVerseContent1 = ViewBindings.findChildViewById(rootView, id);
      if (llVerseContent1 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvAmen;
      RoundTextView tvAmen = ViewBindings.findChildViewById(rootView, id);
      if (tvAmen == null) {
        break missingId;
      }

      id = R.id.tvNightTip;
      RoundTextView tvNightTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNightTip == null) {
        break missingId;
      }

      id = R.id.tvVerseContent;
      AppTextView tvVerseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVerseContent == null) {
        break missingId;
      }

      id = R.id.tvVerseContent1;
      AppTextView tvVerseContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVerseContent1 == null) {
        break missingId;
      }

      id = R.id.tvVerseFrom;
      AppTextView tvVerseFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvVerseFrom == null) {
        break missingId;
      }

      id = R.id.tvVerseFrom1;
      TextView tvVerseFrom1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVerseFrom1 == null) {
        break missingId;
      }

      id = R.id.tvVerseTitle;
      AppTextView tvVerseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerseTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast assumes the layout's root
      // element is a LinearLayout.
      return new MainHomePreDialogBinding((LinearLayout) rootView, btnLike, btnShare, ivClose,
          ivContent, ivPraySuccess, ivVerseTime, llVerseContent, llVerseContent1, textView, tvAmen,
          tvNightTip, tvVerseContent, tvVerseContent1, tvVerseFrom, tvVerseFrom1, tvVerseTitle);
    }
    // getResourceName turns the integer id into a "package:id/name" string, so a missing tvAmen
    // yields a message ending in ":id/tvAmen".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
