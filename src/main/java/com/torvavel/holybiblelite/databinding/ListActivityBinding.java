/*
 * Holds typed references to the list_activity layout: a LinearLayout root with a
 * SmartRefreshLayout, a RecyclerView and an included toolbar. The toolbar is exposed through its
 * own binding rather than as a raw view. inflate adds the root to a parent only when asked, then
 * calls bind. bind looks each view up by id in turn and throws NullPointerException naming the
 * first one missing.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torvavel.holybiblelite.R;

public final class ListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Binding of the included toolbar, built from the view found under R.id.title.
   */
  @NonNull
  public final AppToolbarLayoutBinding title;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull AppToolbarLayoutBinding title) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the inflated root is returned, not the parent the inflater
    // returns when attaching; attaching is done by hand below.
    View root = inflater.inflate(R.layout.list_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListActivityBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the missing view.
    int id;
    // Any break leaves this block and skips the constructor; for example, if rv_list is absent, id
    // is R.id.rv_list when the error is built.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Wraps the included view so its inner views are reached through title.
      AppToolbarLayoutBinding binding_title = AppToolbarLayoutBinding.bind(title);

      // Throws ClassCastException if the given root is not a LinearLayout, even when all children
      // were found.
      return new ListActivityBinding((LinearLayout) rootView, refreshLayout, rvList, binding_title);
    }
    // getResourceName turns the numeric id into its full name, such as package:id/rv_list, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
