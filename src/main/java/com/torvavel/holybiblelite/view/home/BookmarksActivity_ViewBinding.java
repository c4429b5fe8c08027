/*
 * Butter Knife binding for BookmarksActivity: the constructor finds five views by id under the
 * given root and assigns them to the activity's fields, and unbind sets those fields back to null,
 * only once.
 */
package com.torvavel.holybiblelite.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavel.holybiblelite.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BookmarksActivity_ViewBinding implements Unbinder {
  private BookmarksActivity target;

  /**
   * Binds against the window's decor view, which holds the content only after the activity's
   * layout has been set.
   */
  public BookmarksActivity_ViewBinding(BookmarksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookmarksActivity_ViewBinding(BookmarksActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, and the quoted text names
    // the field in that error.
    target.mIvExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'mIvExit'", ImageView.class);
    target.mTvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'mTvExit'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    // The refresh layout is bound by R.id.inflate_view. Renaming that id in old_list_activity makes
    // binding throw.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.inflate_view, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BookmarksActivity target = this.target;
    // Calling unbind again throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvExit = null;
    target.mTvExit = null;
    target.mToolbar = null;
    target.mRvList = null;
    target.mSmartRefreshLayout = null;
  }
}
