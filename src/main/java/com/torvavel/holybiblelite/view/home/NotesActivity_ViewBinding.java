/*
 * Looks up the five views NotesActivity needs by id and stores them into its fields, then clears
 * those fields again on unbind. The one-argument constructor searches the activity window's decor
 * view. findRequiredViewAsType throws, naming the field, if an id is missing from the layout or
 * the view has the wrong type. Binding therefore has to happen after the layout is set.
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

public class NotesActivity_ViewBinding implements Unbinder {
  private NotesActivity target;

  @UiThread
  public NotesActivity_ViewBinding(NotesActivity target) {
    // Uses the whole window's decor view as the root to search for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotesActivity_ViewBinding(NotesActivity target, View source) {
    this.target = target;

    target.mIvExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'mIvExit'", ImageView.class);
    target.mTvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'mTvExit'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.inflate_view, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotesActivity target = this.target;
    // unbind may run only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call is rejected even though this
    // one completes.
    this.target = null;

    target.mIvExit = null;
    target.mTvExit = null;
    target.mToolbar = null;
    target.mRvList = null;
    target.mSmartRefreshLayout = null;
  }
}
