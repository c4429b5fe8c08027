/*
 * Wraps the main_voice_view layout, a FrameLayout root whose only required child is a
 * SpeechInputVIew. Both inflate methods end in bind, which returns a binding only when that child
 * is present and otherwise throws a NullPointerException naming its id.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.speech.SpeechInputVIew;

public final class MainVoiceViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SpeechInputVIew speakView;

  private MainVoiceViewBinding(@NonNull FrameLayout rootView, @NonNull SpeechInputVIew speakView) {
    this.rootView = rootView;
    this.speakView = speakView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainVoiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainVoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, and the root is added by hand when asked.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.main_voice_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainVoiceViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.speakView;
      SpeechInputVIew speakView = ViewBindings.findChildViewById(rootView, id);
      if (speakView == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout, and getRoot returns it with that type. Any
      // other root type throws a ClassCastException here.
      return new MainVoiceViewBinding((FrameLayout) rootView, speakView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
