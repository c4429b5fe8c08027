/*
 * Binds the bible_highlight_dialog layout, which exposes no child views: the binding only holds
 * and returns its LinearLayout root, and inflate creates that view before passing it to bind.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvavel.holybiblelite.R;

public final class BibleHighlightDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BibleHighlightDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BibleHighlightDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BibleHighlightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bible_highlight_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the id-checking binds, only the root is checked: a null rootView throws
   * NullPointerException with the message rootView, and a root that is not a LinearLayout fails
   * the cast.
   */
  @NonNull
  public static BibleHighlightDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new BibleHighlightDialogBinding((LinearLayout) rootView);
  }
}
