/*
 * Holds typed references to the quiz question layout: a RecyclerView for answers, a TextView for
 * the question and a RoundTextView for its index. inflate builds the views from
 * R.layout.quiz_question_fragment and hands the root to bind. bind finds every child before the
 * private constructor runs, so the public fields it sets are never null.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.google.android.ads.nativetemplates.RoundTextView;

public final class QuizQuestionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final RoundTextView tvQuestionIndex;

  private QuizQuestionFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvAnswer,
      @NonNull TextView tvQuestion, @NonNull RoundTextView tvQuestionIndex) {
    this.rootView = rootView;
    this.rvAnswer = rvAnswer;
    this.tvQuestion = tvQuestion;
    this.tvQuestionIndex = tvQuestionIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters. With
    // attach set to true, inflate would return the parent instead of the new root, and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.quiz_question_fragment, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizQuestionFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path while id still holds
    // the ID that failed. For example, a missing tvQuestion leaves id at R.id.tvQuestion, not
    // R.id.rvAnswer.
    missingId: {
      id = R.id.rvAnswer;
      RecyclerView rvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswer == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuestionIndex;
      RoundTextView tvQuestionIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionIndex == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new QuizQuestionFragmentBinding((LinearLayout) rootView, rvAnswer, tvQuestion,
          tvQuestionIndex);
    }
    // This is reached only through a break, and getResourceName turns the numeric id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
