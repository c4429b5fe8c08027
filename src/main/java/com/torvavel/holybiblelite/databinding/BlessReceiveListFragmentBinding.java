/*
 * Holds typed references to the views of the bless_receive_list_fragment layout, whose root is a
 * FrameLayout. The inflate overloads inflate that layout and hand its root to bind. bind resolves
 * the five required children by id in declaration order, from headAnimGroup to tvFollowChurch. It
 * either returns a binding holding all of them or throws, naming the first id it could not find.
 * Callers can also call bind on a view they inflated themselves, as long as its root is a
 * FrameLayout.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.MultiplePageView;
import com.torvavel.holybiblelite.widget.anim.HeadAnimViewGroup;
import com.google.android.ads.nativetemplates.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BlessReceiveListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HeadAnimViewGroup headAnimGroup;

  @NonNull
  public final MultiplePageView multiView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RoundTextView tvFollowChurch;

  private BlessReceiveListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull HeadAnimViewGroup headAnimGroup, @NonNull MultiplePageView multiView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull RoundTextView tvFollowChurch) {
    this.rootView = rootView;
    this.headAnimGroup = headAnimGroup;
    this.multiView = multiView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvFollowChurch = tvFollowChurch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlessReceiveListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root carries no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlessReceiveListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is always the layout root, which bind
    // needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.bless_receive_list_fragment, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlessReceiveListFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.headAnimGroup;
      HeadAnimViewGroup headAnimGroup = ViewBindings.findChildViewById(rootView, id);
      if (headAnimGroup == null) {
        break missingId;
      }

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

      id = R.id.tvFollowChurch;
      RoundTextView tvFollowChurch = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowChurch == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout. Every child was checked non-null
      // above, so every field of the binding is set.
      return new BlessReceiveListFragmentBinding((FrameLayout) rootView, headAnimGroup, multiView,
          refreshLayout, rvList, tvFollowChurch);
    }
    // Only a break reaches here, and id then names the view that failed. For example, it is
    // R.id.rvList when refreshLayout was the last view found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
