/*
 * Binds the quiz_puzzle_fail_anim_dialog layout, a ConstraintLayout root, to eleven children: four
 * Group helpers, three ImageViews and four TextViews. It has the same four groups, ivClose,
 * ivQuizBg, ivQuizBorder, tvFrom and tvVerse as QuizPuzzleAnimDialogBinding. It has no puzzle
 * images or shrink views, and it has tvRetry and tvStudy where that one has tvAction. Inflation
 * goes through either inflate overload into bind, which finds every child by id before
 * constructing the binding and throws a NullPointerException naming the first id that is missing.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;

public final class QuizPuzzleFailAnimDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper that references other views, and bind requires each of the
   * four to be present.
   */
  @NonNull
  public final Group groupPuzzle1;

  @NonNull
  public final Group groupPuzzle2;

  @NonNull
  public final Group groupPuzzle3;

  @NonNull
  public final Group groupPuzzle4;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQuizBg;

  @NonNull
  public final ImageView ivQuizBorder;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final TextView tvVerse;

  /**
   * Only bind calls this private constructor, passing the root and the eleven checked children in
   * field order.
   */
  private QuizPuzzleFailAnimDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupPuzzle1, @NonNull Group groupPuzzle2, @NonNull Group groupPuzzle3,
      @NonNull Group groupPuzzle4, @NonNull ImageView ivClose, @NonNull ImageView ivQuizBg,
      @NonNull ImageView ivQuizBorder, @NonNull TextView tvFrom, @NonNull TextView tvRetry,
      @NonNull TextView tvStudy, @NonNull TextView tvVerse) {
    this.rootView = rootView;
    this.groupPuzzle1 = groupPuzzle1;
    this.groupPuzzle2 = groupPuzzle2;
    this.groupPuzzle3 = groupPuzzle3;
    this.groupPuzzle4 = groupPuzzle4;
    this.ivClose = ivClose;
    this.ivQuizBg = ivQuizBg;
    this.ivQuizBorder = ivQuizBorder;
    this.tvFrom = tvFrom;
    this.tvRetry = tvRetry;
    this.tvStudy = tvStudy;
    this.tvVerse = tvVerse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizPuzzleFailAnimDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizPuzzleFailAnimDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is what bind receives. The
    // parent only sets layout params, and a true attachToParent needs it to be non-null.
    View root = inflater.inflate(R.layout.quiz_puzzle_fail_anim_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizPuzzleFailAnimDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id on the first view that came back null.
    // For example, with tvRetry absent, the seven groups and images and tvFrom were found and id
    // holds R.id.tvRetry.
    missingId: {
      id = R.id.groupPuzzle1;
      Group groupPuzzle1 = ViewBindings.findChildViewById(rootView, id);
      if (groupPuzzle1 == null) {
        break missingId;
      }

      id = R.id.groupPuzzle2;
      Group groupPuzzle2 = ViewBindings.findChildViewById(rootView, id);
      if (groupPuzzle2 == null) {
        break missingId;
      }

      id = R.id.groupPuzzle3;
      Group groupPuzzle3 = ViewBindings.findChildViewById(rootView, id);
      if (groupPuzzle3 == null) {
        break missingId;
      }

      id = R.id.groupPuzzle4;
      Group groupPuzzle4 = ViewBindings.findChildViewById(rootView, id);
      if (groupPuzzle4 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivQuizBg;
      ImageView ivQuizBg = ViewBindings.findChildViewById(rootView, id);
      if (ivQuizBg == null) {
        break missingId;
      }

      id = R.id.ivQuizBorder;
      ImageView ivQuizBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivQuizBorder == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tvStudy;
      TextView tvStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvStudy == null) {
        break missingId;
      }

      id = R.id.tvVerse;
      TextView tvVerse = ViewBindings.findChildViewById(rootView, id);
      if (tvVerse == null) {
        break missingId;
      }

      // Reached only when all eleven views were found, so every public field is non-null. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      return new QuizPuzzleFailAnimDialogBinding((ConstraintLayout) rootView, groupPuzzle1,
          groupPuzzle2, groupPuzzle3, groupPuzzle4, ivClose, ivQuizBg, ivQuizBorder, tvFrom,
          tvRetry, tvStudy, tvVerse);
    }
    // The numeric id is turned into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
