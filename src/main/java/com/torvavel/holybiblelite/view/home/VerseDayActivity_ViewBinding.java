/*
 * Locates the six views VerseDayActivity binds with @BindView under a root view, stores them in
 * its fields, and sets them back to null on unbind.
 */
package com.torvavel.holybiblelite.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavel.holybiblelite.R;
import com.flyco.roundview.RoundTextView;

public class VerseDayActivity_ViewBinding implements Unbinder {
  private VerseDayActivity target;

  /**
   * Searches the window's decor view, which holds views only once the activity's layout has been
   * set.
   */
  public VerseDayActivity_ViewBinding(VerseDayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerseDayActivity_ViewBinding(VerseDayActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw, naming the quoted field in
    // the message.
    target.mIvExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'mIvExit'", ImageView.class);
    target.mTvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'mTvExit'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvTabAll = Utils.findRequiredViewAsType(source, R.id.tvTabAll, "field 'tvTabAll'", RoundTextView.class);
    target.tvTabLike = Utils.findRequiredViewAsType(source, R.id.tvTabLike, "field 'tvTabLike'", RoundTextView.class);
  }

  @Override
  public void unbind() {
    VerseDayActivity target = this.target;
    // A binding can be cleared once; target is null after the first unbind, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvExit = null;
    target.mTvExit = null;
    target.mToolbar = null;
    target.viewPager = null;
    target.tvTabAll = null;
    target.tvTabLike = null;
  }
}
