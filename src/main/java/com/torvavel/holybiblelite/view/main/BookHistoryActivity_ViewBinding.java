/*
 * Binds the history screen's five views by id into BookHistoryActivity fields and clears them on
 * unbind. The one-argument constructor searches the window's decor view, so the layout must
 * already be set.
 */
package com.torvavel.holybiblelite.view.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavel.holybiblelite.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BookHistoryActivity_ViewBinding implements Unbinder {
  private BookHistoryActivity target;

  public BookHistoryActivity_ViewBinding(BookHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookHistoryActivity_ViewBinding(BookHistoryActivity target, View source) {
    this.target = target;

    // Required lookups throw when the id is missing or has the wrong type, so a layout without any
    // of these views fails here at bind time.
    target.mIvExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'mIvExit'", ImageView.class);
    target.mTvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'mTvExit'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.inflate_view, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BookHistoryActivity target = this.target;
    // Calling unbind twice throws, since target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvExit = null;
    target.mTvExit = null;
    target.mToolbar = null;
    target.mRvList = null;
    target.mSmartRefreshLayout = null;
  }
}
