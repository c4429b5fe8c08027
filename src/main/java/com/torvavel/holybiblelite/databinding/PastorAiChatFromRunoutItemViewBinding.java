/*
 * Binds the pastor_ai_chat_from_runout_item_view layout, whose root is a FrameLayout, to typed
 * references for its four child views ivVideo, llAction, tvContent and tvContent1. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up each child and either
 * builds the binding or throws, naming the first id it could not find. The constructor is private,
 * so bind is the only way to get an instance, and every field is non-null once one exists.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.flyco.roundview.RoundLinearLayout;

public final class PastorAiChatFromRunoutItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RoundLinearLayout llAction;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent1;

  private PastorAiChatFromRunoutItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivVideo, @NonNull RoundLinearLayout llAction, @NonNull TextView tvContent,
      @NonNull TextView tvContent1) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.llAction = llAction;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PastorAiChatFromRunoutItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PastorAiChatFromRunoutItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the inflated root itself and
    // parent only supplies layout params. When attachToParent is true, parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.pastor_ai_chat_from_runout_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastorAiChatFromRunoutItemViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.llAction;
      RoundLinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; a root of another type raises
      // ClassCastException here instead of the missing-view error.
      return new PastorAiChatFromRunoutItemViewBinding((FrameLayout) rootView, ivVideo, llAction,
          tvContent, tvContent1);
    }
    // id still holds the id of the lookup that returned null. For example, if ivVideo and llAction
    // are found but tvContent is not, id is the tvContent id, tvContent1 is never checked, and the
    // message ends with the full resource name, in the form package:id/tvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
