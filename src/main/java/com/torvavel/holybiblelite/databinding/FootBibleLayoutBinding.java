/*
 * Inflates foot_bible_layout and exposes its single TextView tvMarkRead alongside the root
 * RelativeLayout. inflate forwards to bind. bind finds tv_mark_read by id and either builds the
 * binding or throws a NullPointerException that names the missing id.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;

public final class FootBibleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMarkRead;

  private FootBibleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvMarkRead) {
    this.rootView = rootView;
    this.tvMarkRead = tvMarkRead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootBibleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootBibleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root gets layout params suited to that parent;
    // addView below attaches it only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.foot_bible_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootBibleLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.tv_mark_read;
      TextView tvMarkRead = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkRead == null) {
        break missingId;
      }

      // Reached only when tv_mark_read was found; the cast assumes the layout's top element is a
      // RelativeLayout.
      return new FootBibleLayoutBinding((RelativeLayout) rootView, tvMarkRead);
    }
    // id is tv_mark_read here, the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
