/*
 * Binds the daily quiz layout to typed fields. The static inflate methods build the view tree from
 * main_quiz_daily_fragment. bind then looks up forty required child views under the root by id,
 * and the private constructor stores them as public final fields next to the NestedScrollView
 * root. The lookups run in a fixed order and stop at the first id that is not found, which is
 * reported through a NullPointerException naming that resource, so an instance exists only when
 * every view was present. No further setup is needed: inflate or bind once, then read the fields
 * or call getRoot.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.AppTextView;
import com.torvavel.holybiblelite.widget.anim.QuizPuzzleShrinkView;
import com.flyco.roundview.RoundLinearLayout;
import com.google.android.ads.nativetemplates.RoundTextView;

/**
 * Each field is assigned once by the constructor and cannot be null, because bind never constructs
 * an instance while any lookup has failed.
 */
public final class MainQuizDailyFragmentBinding implements ViewBinding {
  /**
   * The root is kept private and typed as NestedScrollView. bind casts its argument to this type
   * only after all forty lookups succeed, so a root of another class fails late with a
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The four puzzle groups are ConstraintLayout Group helpers. Setting a Group's visibility
   * applies it to every view the Group references, so one call shows or hides a whole set.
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
  public final ImageView ivDot11;

  @NonNull
  public final ImageView ivDot12;

  @NonNull
  public final ImageView ivDot13;

  @NonNull
  public final ImageView ivDot21;

  @NonNull
  public final ImageView ivDot31;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivPuzzle1;

  @NonNull
  public final ImageView ivPuzzle2;

  @NonNull
  public final ImageView ivPuzzle3;

  @NonNull
  public final ImageView ivPuzzle4;

  /**
   * These two are ImageFilterView rather than plain ImageView. The field type must match the class
   * the layout declares, or the generic lookup in bind throws a ClassCastException when its result
   * is assigned.
   */
  @NonNull
  public final ImageFilterView ivQuizBg;

  @NonNull
  public final ImageFilterView ivQuizBorder;

  /**
   * The four layer fields are Group helpers too, so each one toggles the views it references
   * together, just like the puzzle groups.
   */
  @NonNull
  public final Group layerDayFinish;

  @NonNull
  public final Group layerRetry;

  @NonNull
  public final Group layerStart;

  @NonNull
  public final Group layerWeekFinish;

  @NonNull
  public final RoundLinearLayout llNextPiece;

  @NonNull
  public final ConstraintLayout llPuzzleContent;

  @NonNull
  public final QuizPuzzleShrinkView shrinkView4;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final AppTextView tvFrom;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNextPiece;

  @NonNull
  public final TextView tvNextWeek;

  /**
   * tvRetry, tvStart and tvStudyMore use the RoundTextView class from the native templates
   * package, tvFrom and tvVerse use the app's AppTextView, and the remaining text fields are plain
   * TextView.
   */
  @NonNull
  public final RoundTextView tvRetry;

  @NonNull
  public final RoundTextView tvStart;

  @NonNull
  public final RoundTextView tvStudyMore;

  @NonNull
  public final AppTextView tvVerse;

  /**
   * The constructor is private, so bind is the only way to create an instance. Adding a view means
   * changing the field, this parameter list, the assignment below and the lookup in bind together.
   */
  private MainQuizDailyFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull Group groupPuzzle1, @NonNull Group groupPuzzle2, @NonNull Group groupPuzzle3,
      @NonNull Group groupPuzzle4, @NonNull ImageView ivDot11, @NonNull ImageView ivDot12,
      @NonNull ImageView ivDot13, @NonNull ImageView ivDot21, @NonNull ImageView ivDot31,
      @NonNull ImageView ivHistory, @NonNull ImageView ivPuzzle1, @NonNull ImageView ivPuzzle2,
      @NonNull ImageView ivPuzzle3, @NonNull ImageView ivPuzzle4, @NonNull ImageFilterView ivQuizBg,
      @NonNull ImageFilterView ivQuizBorder, @NonNull Group layerDayFinish,
      @NonNull Group layerRetry, @NonNull Group layerStart, @NonNull Group layerWeekFinish,
      @NonNull RoundLinearLayout llNextPiece, @NonNull ConstraintLayout llPuzzleContent,
      @NonNull QuizPuzzleShrinkView shrinkView4, @NonNull TextView textView,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView tvDay, @NonNull AppTextView tvFrom,
      @NonNull TextView tvMonth, @NonNull TextView tvNextPiece, @NonNull TextView tvNextWeek,
      @NonNull RoundTextView tvRetry, @NonNull RoundTextView tvStart,
      @NonNull RoundTextView tvStudyMore, @NonNull AppTextView tvVerse) {
    // Only references are stored and no view is changed, so the binding reflects whatever state
    // the inflated tree is in.
    this.rootView = rootView;
    this.groupPuzzle1 = groupPuzzle1;
    this.groupPuzzle2 = groupPuzzle2;
    this.groupPuzzle3 = groupPuzzle3;
    this.groupPuzzle4 = groupPuzzle4;
    this.ivDot11 = ivDot11;
    this.ivDot12 = ivDot12;
    this.ivDot13 = ivDot13;
    this.ivDot21 = ivDot21;
    this.ivDot31 = ivDot31;
    this.ivHistory = ivHistory;
    this.ivPuzzle1 = ivPuzzle1;
    this.ivPuzzle2 = ivPuzzle2;
    this.ivPuzzle3 = ivPuzzle3;
    this.ivPuzzle4 = ivPuzzle4;
    this.ivQuizBg = ivQuizBg;
    this.ivQuizBorder = ivQuizBorder;
    this.layerDayFinish = layerDayFinish;
    this.layerRetry = layerRetry;
    this.layerStart = layerStart;
    this.layerWeekFinish = layerWeekFinish;
    this.llNextPiece = llNextPiece;
    this.llPuzzleContent = llPuzzleContent;
    this.shrinkView4 = shrinkView4;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvDay = tvDay;
    this.tvFrom = tvFrom;
    this.tvMonth = tvMonth;
    this.tvNextPiece = tvNextPiece;
    this.tvNextWeek = tvNextWeek;
    this.tvRetry = tvRetry;
    this.tvStart = tvStart;
    this.tvStudyMore = tvStudyMore;
    this.tvVerse = tvVerse;
  }

  /**
   * Returns the top of the inflated tree, the view to attach or hand back as content.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static MainQuizDailyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false.
   */
  @NonNull
  public static MainQuizDailyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit
    // parent, while still returning the layout's own root rather than parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.main_quiz_daily_fragment, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the inflated view. With attachToParent true and a
      // null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    // If a view is missing, bind throws after root may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on an already inflated tree. rootView must be this layout's NestedScrollView root, and
   * the ids are searched only beneath it.
   */
  @NonNull
  public static MainQuizDailyFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id still names the view that was not
    // found. For example, if ivDot11 and tvVerse were both absent, id ends as R.id.ivDot11,
    // because ivDot11 is checked earlier and the later ids are never searched.
    missingId: {
      id = R.id.groupPuzzle1;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // Its generic result is cast to the declared local type.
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

      id = R.id.ivDot11;
      ImageView ivDot11 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot11 == null) {
        break missingId;
      }

      id = R.id.ivDot12;
      ImageView ivDot12 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot12 == null) {
        break missingId;
      }

      id = R.id.ivDot13;
      ImageView ivDot13 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot13 == null) {
        break missingId;
      }

      id = R.id.ivDot21;
      ImageView ivDot21 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot21 == null) {
        break missingId;
      }

      id = R.id.ivDot31;
      ImageView ivDot31 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot31 == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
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
      ImageFilterView ivQuizBg = ViewBindings.findChildViewById(rootView, id);
      if (ivQuizBg == null) {
        break missingId;
      }

      id = R.id.ivQuizBorder;
      ImageFilterView ivQuizBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivQuizBorder == null) {
        break missingId;
      }

      id = R.id.layerDayFinish;
      Group layerDayFinish = ViewBindings.findChildViewById(rootView, id);
      if (layerDayFinish == null) {
        break missingId;
      }

      id = R.id.layerRetry;
      Group layerRetry = ViewBindings.findChildViewById(rootView, id);
      if (layerRetry == null) {
        break missingId;
      }

      id = R.id.layerStart;
      Group layerStart = ViewBindings.findChildViewById(rootView, id);
      if (layerStart == null) {
        break missingId;
      }

      id = R.id.layerWeekFinish;
      Group layerWeekFinish = ViewBindings.findChildViewById(rootView, id);
      if (layerWeekFinish == null) {
        break missingId;
      }

      id = R.id.llNextPiece;
      RoundLinearLayout llNextPiece = ViewBindings.findChildViewById(rootView, id);
      if (llNextPiece == null) {
        break missingId;
      }

      id = R.id.llPuzzleContent;
      ConstraintLayout llPuzzleContent = ViewBindings.findChildViewById(rootView, id);
      if (llPuzzleContent == null) {
        break missingId;
      }

      id = R.id.shrinkView4;
      QuizPuzzleShrinkView shrinkView4 = ViewBindings.findChildViewById(rootView, id);
      if (shrinkView4 == null) {
        break missingId;
      }

      // textView through textView7 are required like the others. Renaming one of these ids in the
      // layout without renaming it here makes every bind of this layout throw.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      AppTextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvNextPiece;
      TextView tvNextPiece = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPiece == null) {
        break missingId;
      }

      id = R.id.tvNextWeek;
      TextView tvNextWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvNextWeek == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      RoundTextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tvStart;
      RoundTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvStudyMore;
      RoundTextView tvStudyMore = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyMore == null) {
        break missingId;
      }

      id = R.id.tvVerse;
      AppTextView tvVerse = ViewBindings.findChildViewById(rootView, id);
      if (tvVerse == null) {
        break missingId;
      }

      // Reached only when all forty lookups returned a view. Several neighbouring arguments share
      // a type, so swapping textView1 and textView2 here would still compile but bind the wrong
      // views; the order must match the constructor exactly.
      return new MainQuizDailyFragmentBinding((NestedScrollView) rootView, groupPuzzle1,
          groupPuzzle2, groupPuzzle3, groupPuzzle4, ivDot11, ivDot12, ivDot13, ivDot21, ivDot31,
          ivHistory, ivPuzzle1, ivPuzzle2, ivPuzzle3, ivPuzzle4, ivQuizBg, ivQuizBorder,
          layerDayFinish, layerRetry, layerStart, layerWeekFinish, llNextPiece, llPuzzleContent,
          shrinkView4, textView, textView1, textView2, textView3, textView4, textView5, textView6,
          textView7, tvDay, tvFrom, tvMonth, tvNextPiece, tvNextWeek, tvRetry, tvStart, tvStudyMore,
          tvVerse);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in, for example, id/tvVerse rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
