/*
 * Binds the three required child views of verse_amen_anim_layout (a LottieAnimationView, a plain
 * View and a TextView) under a FrameLayout root. inflate produces the tree and calls bind, which
 * checks the ids in order and throws, naming the first missing one.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torvavel.holybiblelite.R;

public final class VerseAmenAnimLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animView;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final TextView tvContent;

  private VerseAmenAnimLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animView, @NonNull View bgView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.animView = animView;
    this.bgView = bgView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerseAmenAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerseAmenAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, then attaches by
    // hand when asked; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.verse_amen_anim_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerseAmenAnimLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this block lands on the throw below, with id still holding the failing
    // lookup's id.
    missingId: {
      id = R.id.animView;
      LottieAnimationView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new VerseAmenAnimLayoutBinding((FrameLayout) rootView, animView, bgView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
