/*
 * Wraps the view tree of the bible_mark_list_activity layout in an object whose fields point at
 * its named children, so callers can reach them without repeated lookups. Either inflate overload
 * builds the tree and passes it to bind. bind finds each child, wraps the title section in its own
 * nested binding and then builds the instance. bind can also be called directly on a tree inflated
 * elsewhere, and the fields never change once set.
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

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.MultiplePageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the root LinearLayout, four children found by lookup and one nested binding, all set once
 * in the private constructor, which only bind calls.
 */
@SuppressWarnings("unchecked")
public final class BibleMarkListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MultiplePageView multiView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Holds the nested binding for the title section rather than the raw view, so the title's own
   * children are reached through this object.
   */
  @NonNull
  public final AppTitleLayoutBinding titleLayout;

  private BibleMarkListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull MultiplePageView multiView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull AppTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.multiView = multiView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BibleMarkListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BibleMarkListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing the parent lets the parent supply
    // layout parameters, and attaching is then done by hand. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.bible_mark_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BibleMarkListActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root itself serves as llRoot, since a child search never returns the root. A root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.multiView;
      MultiplePageView multiView = ViewBindings.findChildViewById(rootView, id);
      if (multiView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Reached only after titleLayout was found, so the nested bind never receives null.
      AppTitleLayoutBinding binding_titleLayout = AppTitleLayoutBinding.bind(titleLayout);

      return new BibleMarkListActivityBinding((LinearLayout) rootView, llRoot, multiView,
          refreshLayout, rvList, binding_titleLayout);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
