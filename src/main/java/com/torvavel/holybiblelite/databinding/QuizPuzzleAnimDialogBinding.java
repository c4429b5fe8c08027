/*
 * Binds the quiz_puzzle_anim_dialog layout, a ConstraintLayout root, to eighteen children: four
 * Group helpers, seven ImageViews, four QuizPuzzleShrinkView instances and three TextViews. The
 * groups, puzzle images and shrink views each come as four numbered fields, kept as separate
 * members rather than arrays. The inflate overloads inflate without attaching, optionally add the
 * root to a parent and pass it to bind. bind looks up all eighteen ids in order and constructs the
 * binding only when every one is found; the first missing id ends the search and is reported by
 * name in a NullPointerException.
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
import com.torvavel.holybiblelite.widget.anim.QuizPuzzleShrinkView;

public final class QuizPuzzleAnimDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper that references other views by id. It still has to be
   * present as a child for bind to succeed.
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
  public final ImageView ivPuzzle1;

  @NonNull
  public final ImageView ivPuzzle2;

  @NonNull
  public final ImageView ivPuzzle3;

  @NonNull
  public final ImageView ivPuzzle4;

  @NonNull
  public final ImageView ivQuizBg;

  @NonNull
  public final ImageView ivQuizBorder;

  /**
   * The layout must use QuizPuzzleShrinkView, or a subclass, for the shrinkView ids. Otherwise the
   * assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final QuizPuzzleShrinkView shrinkView1;

  @NonNull
  public final QuizPuzzleShrinkView shrinkView2;

  @NonNull
  public final QuizPuzzleShrinkView shrinkView3;

  @NonNull
  public final QuizPuzzleShrinkView shrinkView4;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvVerse;

  /**
   * Private and nineteen parameters long. Only bind calls it, passing the root first and then the
   * children in the same order as the fields.
   */
  private QuizPuzzleAnimDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupPuzzle1, @NonNull Group groupPuzzle2, @NonNull Group groupPuzzle3,
      @NonNull Group groupPuzzle4, @NonNull ImageView ivClose, @NonNull ImageView ivPuzzle1,
      @NonNull ImageView ivPuzzle2, @NonNull ImageView ivPuzzle3, @NonNull ImageView ivPuzzle4,
      @NonNull ImageView ivQuizBg, @NonNull ImageView ivQuizBorder,
      @NonNull QuizPuzzleShrinkView shrinkView1, @NonNull QuizPuzzleShrinkView shrinkView2,
      @NonNull QuizPuzzleShrinkView shrinkView3, @NonNull QuizPuzzleShrinkView shrinkView4,
      @NonNull TextView tvAction, @NonNull TextView tvFrom, @NonNull TextView tvVerse) {
    this.rootView = rootView;
    this.groupPuzzle1 = groupPuzzle1;
    this.groupPuzzle2 = groupPuzzle2;
    this.groupPuzzle3 = groupPuzzle3;
    this.groupPuzzle4 = groupPuzzle4;
    this.ivClose = ivClose;
    this.ivPuzzle1 = ivPuzzle1;
    this.ivPuzzle2 = ivPuzzle2;
    this.ivPuzzle3 = ivPuzzle3;
    this.ivPuzzle4 = ivPuzzle4;
    this.ivQuizBg = ivQuizBg;
    this.ivQuizBorder = ivQuizBorder;
    this.shrinkView1 = shrinkView1;
    this.shrinkView2 = shrinkView2;
    this.shrinkView3 = shrinkView3;
    this.shrinkView4 = shrinkView4;
    this.tvAction = tvAction;
    this.tvFrom = tvFrom;
    this.tvVerse = tvVerse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizPuzzleAnimDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizPuzzleAnimDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment happens through addView so bind always
    // gets the inflated root. A true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.quiz_puzzle_anim_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizPuzzleAnimDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step records the id before searching, so breaking out leaves id on the
    // missing view. For example, if shrinkView2 is absent, the eleven groups and images and
    // shrinkView1 were found, id is R.id.shrinkView2, and the remaining five ids are never
    // searched.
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

      id = R.id.ivPuzzle1;
      ImageView ivPuzzle1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPuzzle1 == null) {
        break missingId;
      }

      id = R.id.ivPuzzle2;
      ImageView ivPuzzle2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPuzzle2 == null) {
        break missingId;
      }

      id = R.id.ivPuzzle3;
      ImageView ivPuzzle3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPuzzle3 == null) {
        break missingId;
      }

      id = R.id.ivPuzzle4;
      ImageView ivPuzzle4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPuzzle4 == null) {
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

      // The four shrink views are looked up after all Groups and ImageViews, so a missing image is
      // reported before a missing shrink view.
      id = R.id.shrinkView1;
      QuizPuzzleShrinkView shrinkView1 = ViewBindings.findChildViewById(rootView, id);
      if (shrinkView1 == null) {
        break missingId;
      }

      id = R.id.shrinkView2;
      QuizPuzzleShrinkView shrinkView2 = ViewBindings.findChildViewById(rootView, id);
      if (shrinkView2 == null) {
        break missingId;
      }

      id = R.id.shrinkView3;
      QuizPuzzleShrinkView shrinkView3 = ViewBindings.findChildViewById(rootView, id);
      if (shrinkView3 == null) {
        break missingId;
      }

      id = R.id.shrinkView4;
      QuizPuzzleShrinkView shrinkView4 = ViewBindings.findChildViewById(rootView, id);
      if (shrinkView4 == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvVerse;
      TextView tvVerse = ViewBindings.findChildViewById(rootView, id);
      if (tvVerse == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast to ConstraintLayout
      // throws ClassCastException for any other root type.
      return new QuizPuzzleAnimDialogBinding((ConstraintLayout) rootView, groupPuzzle1,
          groupPuzzle2, groupPuzzle3, groupPuzzle4, ivClose, ivPuzzle1, ivPuzzle2, ivPuzzle3,
          ivPuzzle4, ivQuizBg, ivQuizBorder, shrinkView1, shrinkView2, shrinkView3, shrinkView4,
          tvAction, tvFrom, tvVerse);
    }
    // getResourceName gives the package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
