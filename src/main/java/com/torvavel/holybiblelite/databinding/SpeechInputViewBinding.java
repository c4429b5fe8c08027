/*
 * Binds the speech input overlay: a FrameLayout root holding a Lottie animation view, a background
 * view, a ConstraintLayout bottom area and a TextView for the count time. inflate creates the
 * views from R.layout.speech_input_view and passes them to bind. bind resolves the four children
 * in order and builds the object only when all exist.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torvavel.holybiblelite.R;

public final class SpeechInputViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animView;

  /**
   * bgView is typed as a plain View, so a view of any type with this ID is accepted and no cast
   * can fail for it.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final TextView tvCountTime;

  private SpeechInputViewBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animView, @NonNull View bgView,
      @NonNull ConstraintLayout llBottom, @NonNull TextView tvCountTime) {
    this.rootView = rootView;
    this.animView = animView;
    this.bgView = bgView;
    this.llBottom = llBottom;
    this.tvCountTime = tvCountTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately because inflating with attach set to true would return the
    // parent, not the root bind expects.
    View root = inflater.inflate(R.layout.speech_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechInputViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Lookups stop at the first miss. If only tvCountTime is absent, three lookups succeed and the
    // exception names R.id.tvCountTime.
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

      id = R.id.llBottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvCountTime;
      TextView tvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTime == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another root type throws ClassCastException here.
      return new SpeechInputViewBinding((FrameLayout) rootView, animView, bgView, llBottom,
          tvCountTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
