/*
 * Binds HighlightsActivity's five view fields to views found by id, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, while the other accepts
 * any root view. Every lookup is required, so a missing id or a view of the wrong type fails at
 * bind time, naming the field.
 */
package com.torvavel.holybiblelite.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavel.holybiblelite.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HighlightsActivity_ViewBinding implements Unbinder {
  private HighlightsActivity target;

  @UiThread
  public HighlightsActivity_ViewBinding(HighlightsActivity target) {
    // The ids are only found if the layout has already been set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HighlightsActivity_ViewBinding(HighlightsActivity target, View source) {
    this.target = target;

    target.mIvExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'mIvExit'", ImageView.class);
    target.mTvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'mTvExit'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    // The inflate_view id must resolve to a SmartRefreshLayout, or this cast fails.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.inflate_view, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HighlightsActivity target = this.target;
    // target is nulled on the first call, so unbinding twice throws rather than clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvExit = null;
    target.mTvExit = null;
    target.mToolbar = null;
    target.mRvList = null;
    target.mSmartRefreshLayout = null;
  }
}
