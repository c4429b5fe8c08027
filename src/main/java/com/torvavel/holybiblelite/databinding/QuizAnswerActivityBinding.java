/*
 * Binds quiz_answer_activity, a LinearLayout root containing a puzzle ImageView, a nested title
 * layout, a completion TextView, three step RoundTextViews and a ViewPager2. Inflation goes
 * through the inflate overloads into bind, which finds children in declaration order and fails on
 * the first missing one. It exposes the root twice, as the private rootView and the public llRoot.
 * It also wraps the view with id titleLayout in its own AppTitleLayoutBinding, so the title's
 * children are reached through titleLayout rather than through fields here.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torvavel.holybiblelite.R;
import com.google.android.ads.nativetemplates.RoundTextView;

public final class QuizAnswerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPuzzle;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * A nested binding, not a view; bind builds it from the view with id titleLayout in this layout.
   */
  @NonNull
  public final AppTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvCompleteIndex;

  @NonNull
  public final RoundTextView tvStep1;

  @NonNull
  public final RoundTextView tvStep2;

  @NonNull
  public final RoundTextView tvStep3;

  @NonNull
  public final ViewPager2 viewPager;

  private QuizAnswerActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPuzzle,
      @NonNull LinearLayout llRoot, @NonNull AppTitleLayoutBinding titleLayout,
      @NonNull TextView tvCompleteIndex, @NonNull RoundTextView tvStep1,
      @NonNull RoundTextView tvStep2, @NonNull RoundTextView tvStep3,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivPuzzle = ivPuzzle;
    this.llRoot = llRoot;
    this.titleLayout = titleLayout;
    this.tvCompleteIndex = tvCompleteIndex;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizAnswerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizAnswerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent can supply layout params; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.quiz_answer_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizAnswerActivityBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.ivPuzzle;
      ImageView ivPuzzle = ViewBindings.findChildViewById(rootView, id);
      if (ivPuzzle == null) {
        break missingId;
      }

      // llRoot is the root itself, so it is cast rather than searched for. findChildViewById
      // searches only the root's descendants and would not match the root's own id. The cast
      // throws ClassCastException when the root is not a LinearLayout, before any later lookup
      // runs.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining checks, so any failure inside it is raised from
      // that call rather than through this method's missing-id message.
      AppTitleLayoutBinding binding_titleLayout = AppTitleLayoutBinding.bind(titleLayout);

      id = R.id.tvCompleteIndex;
      TextView tvCompleteIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteIndex == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      RoundTextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      RoundTextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      RoundTextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView and llRoot are the same LinearLayout, so getRoot() and llRoot return the same
      // view.
      return new QuizAnswerActivityBinding((LinearLayout) rootView, ivPuzzle, llRoot,
          binding_titleLayout, tvCompleteIndex, tvStep1, tvStep2, tvStep3, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
