/*
 * Binds the main_task_list_dialog layout, whose ConstraintLayout root holds twenty-one required
 * children: a Group, six ImageViews, two ImaginaryLineViews, five RoundConstraintLayouts and seven
 * TextViews. Callers get an instance from inflate or bind and then read its public final fields
 * directly. None of those fields change after construction. bind looks up the children in a fixed
 * order and either returns a binding with every field filled or throws a NullPointerException
 * naming the first id it could not find, so callers never see a half-filled instance.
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
import com.torvavel.holybiblelite.widget.ImaginaryLineView;
import com.torvavel.holybiblelite.widget.RoundConstraintLayout;

public final class MainTaskListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper that applies its visibility to the views it references. It
   * carries an id in the hierarchy, so it is looked up and required like any other child.
   */
  @NonNull
  public final Group groupQuiz;

  /**
   * The five check images and five task containers are separate named fields, not an array. Code
   * that handles every task must name each one itself.
   */
  @NonNull
  public final ImageView ivCheck1;

  @NonNull
  public final ImageView ivCheck2;

  @NonNull
  public final ImageView ivCheck3;

  @NonNull
  public final ImageView ivCheck4;

  @NonNull
  public final ImageView ivCheck5;

  @NonNull
  public final ImageView ivTaskCount;

  @NonNull
  public final ImaginaryLineView lineBless;

  @NonNull
  public final ImaginaryLineView lineQuiz;

  @NonNull
  public final RoundConstraintLayout llTask1;

  @NonNull
  public final RoundConstraintLayout llTask2;

  @NonNull
  public final RoundConstraintLayout llTask3;

  @NonNull
  public final RoundConstraintLayout llTask4;

  @NonNull
  public final RoundConstraintLayout llTask5;

  @NonNull
  public final TextView tvBless;

  @NonNull
  public final TextView tvDevotion;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvPastor;

  @NonNull
  public final TextView tvQuiz;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerse;

  /**
   * Parameters of the same type sit next to each other: five ImageViews, then one more, five
   * RoundConstraintLayouts and seven TextViews. Swapping two of them here or in bind would still
   * compile but would store the wrong view in a field, so keep this list and the bind call
   * aligned.
   */
  private MainTaskListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupQuiz, @NonNull ImageView ivCheck1, @NonNull ImageView ivCheck2,
      @NonNull ImageView ivCheck3, @NonNull ImageView ivCheck4, @NonNull ImageView ivCheck5,
      @NonNull ImageView ivTaskCount, @NonNull ImaginaryLineView lineBless,
      @NonNull ImaginaryLineView lineQuiz, @NonNull RoundConstraintLayout llTask1,
      @NonNull RoundConstraintLayout llTask2, @NonNull RoundConstraintLayout llTask3,
      @NonNull RoundConstraintLayout llTask4, @NonNull RoundConstraintLayout llTask5,
      @NonNull TextView tvBless, @NonNull TextView tvDevotion, @NonNull TextView tvFinish,
      @NonNull TextView tvPastor, @NonNull TextView tvQuiz, @NonNull TextView tvTitle,
      @NonNull TextView tvVerse) {
    this.rootView = rootView;
    this.groupQuiz = groupQuiz;
    this.ivCheck1 = ivCheck1;
    this.ivCheck2 = ivCheck2;
    this.ivCheck3 = ivCheck3;
    this.ivCheck4 = ivCheck4;
    this.ivCheck5 = ivCheck5;
    this.ivTaskCount = ivTaskCount;
    this.lineBless = lineBless;
    this.lineQuiz = lineQuiz;
    this.llTask1 = llTask1;
    this.llTask2 = llTask2;
    this.llTask3 = llTask3;
    this.llTask4 = llTask4;
    this.llTask5 = llTask5;
    this.tvBless = tvBless;
    this.tvDevotion = tvDevotion;
    this.tvFinish = tvFinish;
    this.tvPastor = tvPastor;
    this.tvQuiz = tvQuiz;
    this.tvTitle = tvTitle;
    this.tvVerse = tvVerse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTaskListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root's layout_* attributes are not applied here, because there is no parent to build
    // layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTaskListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and the root is added below only on request.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.main_task_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTaskListDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. If ivCheck3 and tvVerse are both
      // absent, the block exits at ivCheck3 and the message names ivCheck3; tvVerse is never
      // searched for, and the views found before ivCheck3 are dropped.
      id = R.id.groupQuiz;
      Group groupQuiz = ViewBindings.findChildViewById(rootView, id);
      if (groupQuiz == null) {
        break missingId;
      }

      id = R.id.ivCheck1;
      ImageView ivCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck1 == null) {
        break missingId;
      }

      id = R.id.ivCheck2;
      ImageView ivCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck2 == null) {
        break missingId;
      }

      id = R.id.ivCheck3;
      ImageView ivCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck3 == null) {
        break missingId;
      }

      id = R.id.ivCheck4;
      ImageView ivCheck4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck4 == null) {
        break missingId;
      }

      id = R.id.ivCheck5;
      ImageView ivCheck5 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck5 == null) {
        break missingId;
      }

      id = R.id.ivTaskCount;
      ImageView ivTaskCount = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskCount == null) {
        break missingId;
      }

      // The lookup's result is cast to the declared type on assignment, so a view with this id
      // that is not an ImaginaryLineView fails here with a ClassCastException rather than reaching
      // the missing-id path.
      id = R.id.lineBless;
      ImaginaryLineView lineBless = ViewBindings.findChildViewById(rootView, id);
      if (lineBless == null) {
        break missingId;
      }

      id = R.id.lineQuiz;
      ImaginaryLineView lineQuiz = ViewBindings.findChildViewById(rootView, id);
      if (lineQuiz == null) {
        break missingId;
      }

      id = R.id.llTask1;
      RoundConstraintLayout llTask1 = ViewBindings.findChildViewById(rootView, id);
      if (llTask1 == null) {
        break missingId;
      }

      id = R.id.llTask2;
      RoundConstraintLayout llTask2 = ViewBindings.findChildViewById(rootView, id);
      if (llTask2 == null) {
        break missingId;
      }

      id = R.id.llTask3;
      RoundConstraintLayout llTask3 = ViewBindings.findChildViewById(rootView, id);
      if (llTask3 == null) {
        break missingId;
      }

      id = R.id.llTask4;
      RoundConstraintLayout llTask4 = ViewBindings.findChildViewById(rootView, id);
      if (llTask4 == null) {
        break missingId;
      }

      id = R.id.llTask5;
      RoundConstraintLayout llTask5 = ViewBindings.findChildViewById(rootView, id);
      if (llTask5 == null) {
        break missingId;
      }

      id = R.id.tvBless;
      TextView tvBless = ViewBindings.findChildViewById(rootView, id);
      if (tvBless == null) {
        break missingId;
      }

      id = R.id.tvDevotion;
      TextView tvDevotion = ViewBindings.findChildViewById(rootView, id);
      if (tvDevotion == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvPastor;
      TextView tvPastor = ViewBindings.findChildViewById(rootView, id);
      if (tvPastor == null) {
        break missingId;
      }

      id = R.id.tvQuiz;
      TextView tvQuiz = ViewBindings.findChildViewById(rootView, id);
      if (tvQuiz == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVerse;
      TextView tvVerse = ViewBindings.findChildViewById(rootView, id);
      if (tvVerse == null) {
        break missingId;
      }

      // At this point all twenty-one children are non-null. Casting the root throws a
      // ClassCastException if bind was given a view that is not a ConstraintLayout.
      return new MainTaskListDialogBinding((ConstraintLayout) rootView, groupQuiz, ivCheck1,
          ivCheck2, ivCheck3, ivCheck4, ivCheck5, ivTaskCount, lineBless, lineQuiz, llTask1,
          llTask2, llTask3, llTask4, llTask5, tvBless, tvDevotion, tvFinish, tvPastor, tvQuiz,
          tvTitle, tvVerse);
    }
    // Example: with only tvVerse absent, the message ends with a name of the form
    // package:id/tvVerse, because id was last set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
