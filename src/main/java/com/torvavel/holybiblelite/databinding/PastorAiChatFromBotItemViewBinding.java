/*
 * Holds typed references to the five child views of the pastor_ai_chat_from_bot_item_view layout,
 * whose root is a LinearLayout. Both inflate overloads end in bind. bind looks up each id under
 * the root in a fixed order and either returns a complete binding or throws NullPointerException
 * naming the first id it could not find.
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

public final class PastorAiChatFromBotItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvServiceCount;

  @NonNull
  public final TextView tvSubTitle;

  private PastorAiChatFromBotItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull TextView tvDefault, @NonNull TextView tvName,
      @NonNull TextView tvServiceCount, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvDefault = tvDefault;
    this.tvName = tvName;
    this.tvServiceCount = tvServiceCount;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PastorAiChatFromBotItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PastorAiChatFromBotItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view; the view is added only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pastor_ai_chat_from_bot_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastorAiChatFromBotItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id; for
    // example, if tvName is absent, id is R.id.tvName and the message ends with a resource name
    // such as package:id/tvName.
    missingId: {
      id = R.id.ivAvatar;
      // The return value is cast to the declared type on assignment, so a view of another type
      // under this id throws ClassCastException.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvServiceCount;
      TextView tvServiceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCount == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new PastorAiChatFromBotItemViewBinding((LinearLayout) rootView, ivAvatar, tvDefault,
          tvName, tvServiceCount, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
