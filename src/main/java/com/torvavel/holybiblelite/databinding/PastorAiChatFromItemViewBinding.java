/*
 * Gives typed access to the eight child views of pastor_ai_chat_from_item_view, a layout with a
 * LinearLayout root holding four ImageViews and four TextViews. Both inflate overloads create the
 * view tree and finish in bind, so every path goes through the same checks. bind looks up the ids
 * in a fixed order and stops at the first one it cannot find, turning it into a
 * NullPointerException with that id's resource name. Only when all eight resolve does it build the
 * binding.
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

import com.torvavel.holybiblelite.R;

public final class PastorAiChatFromItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final TextView tvAmen;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubTitle;

  private PastorAiChatFromItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCopy, @NonNull ImageView ivShare,
      @NonNull ImageView ivSound, @NonNull TextView tvAmen, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCopy = ivCopy;
    this.ivShare = ivShare;
    this.ivSound = ivSound;
    this.tvAmen = tvAmen;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PastorAiChatFromItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PastorAiChatFromItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pastor_ai_chat_from_item_view, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastorAiChatFromItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that failed; with
    // ivShare missing, ivAvatar and ivCopy are found first and the error names ivShare.
    missingId: {
      id = R.id.ivAvatar;
      // Assignment casts the found view to ImageView, so a view of another type under this id
      // throws ClassCastException instead of the missing-view error.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivSound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.tvAmen;
      TextView tvAmen = ViewBindings.findChildViewById(rootView, id);
      if (tvAmen == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The constructor arguments follow the field order, and rootView is cast to LinearLayout.
      return new PastorAiChatFromItemViewBinding((LinearLayout) rootView, ivAvatar, ivCopy, ivShare,
          ivSound, tvAmen, tvContent, tvName, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
