/*
 * Binds quiz_level_result_dialog, a RelativeLayout root with six required children: two
 * ImageViews, an ImageFilterView named ivClose, a TextView, and two RoundTextViews named tvAction
 * and tvStudy. The inflate overloads create the tree and pass it to bind, which looks up the six
 * ids in declaration order and stops at the first one it cannot find. When bind returns, every
 * public field is a non-null view from the same tree, so the caller can set listeners and content
 * without further lookups.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.google.android.ads.nativetemplates.RoundTextView;

public final class QuizLevelResultDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named after its layout id imageView, which says nothing of its role; ivContent is a separate
   * ImageView in the same tree.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Typed as ImageFilterView, an ImageView subclass from the constraintlayout utils, so the
   * layout's ivClose element must be that class or a subclass of it.
   */
  @NonNull
  public final ImageFilterView ivClose;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RoundTextView tvAction;

  @NonNull
  public final RoundTextView tvStudy;

  private QuizLevelResultDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageFilterView ivClose,
      @NonNull ImageView ivContent, @NonNull TextView textView, @NonNull RoundTextView tvAction,
      @NonNull RoundTextView tvStudy) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.textView = textView;
    this.tvAction = tvAction;
    this.tvStudy = tvStudy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizLevelResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizLevelResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate followed by an optional addView; attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.quiz_level_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizLevelResultDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageFilterView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvAction;
      RoundTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      // Sixth and last check; if both tvAction and tvStudy are absent, the error names tvAction
      // because it is checked first.
      id = R.id.tvStudy;
      RoundTextView tvStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvStudy == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; otherwise this cast throws ClassCastException.
      return new QuizLevelResultDialogBinding((RelativeLayout) rootView, imageView, ivClose,
          ivContent, textView, tvAction, tvStudy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
