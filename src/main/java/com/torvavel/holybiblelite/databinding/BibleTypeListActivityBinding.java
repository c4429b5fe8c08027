/*
 * Binds the bible_type_list_activity layout, keeping its LinearLayout root plus an exit ImageView
 * and a RecyclerView. inflate creates the tree and hands it to bind, which resolves the two
 * children by id, exit view first, and throws naming the first one not found. A binding is
 * constructed only when both are present.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;

public final class BibleTypeListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final RecyclerView rvList;

  private BibleTypeListActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExit,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BibleTypeListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the root view is returned detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BibleTypeListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bible_type_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BibleTypeListActivityBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different top element in the layout throws
      // ClassCastException before the binding exists.
      return new BibleTypeListActivityBinding((LinearLayout) rootView, ivExit, rvList);
    }
    // Reached only via break: id still holds the constant of the view that failed, and
    // getResourceName turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
