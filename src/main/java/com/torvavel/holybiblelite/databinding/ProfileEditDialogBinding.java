/*
 * Binds the profile_edit_dialog layout, a ConstraintLayout root, to an ImageView, a Layer helper,
 * a LinearLayout and a TextView. Inflation goes through either inflate overload into bind. bind
 * finds the four children by id and builds the binding only if none is missing; otherwise it
 * throws a NullPointerException that names the first absent id.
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
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;

public final class ProfileEditDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  /**
   * Layer is a ConstraintLayout helper view, and bind requires it to exist just like any real
   * child view.
   */
  @NonNull
  public final Layer layerName;

  @NonNull
  public final LinearLayout llGoogleLogin;

  @NonNull
  public final TextView tvUserName;

  private ProfileEditDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull Layer layerName, @NonNull LinearLayout llGoogleLogin, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.layerName = layerName;
    this.llGoogleLogin = llGoogleLogin;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned root is the inflated layout itself. The parent,
    // when given, still shapes its layout params, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that, on break, it still holds the id that came back null.
    // For example, it holds R.id.llGoogleLogin when only that view is missing.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layerName;
      Layer layerName = ViewBindings.findChildViewById(rootView, id);
      if (layerName == null) {
        break missingId;
      }

      id = R.id.llGoogleLogin;
      LinearLayout llGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (llGoogleLogin == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ProfileEditDialogBinding((ConstraintLayout) rootView, ivHead, layerName,
          llGoogleLogin, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
