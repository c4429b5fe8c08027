/*
 * Finds the six views ShareActivity marks with @BindView inside a root view and writes them into
 * its fields; unbind clears them again.
 */
package com.torvavel.holybiblelite.view.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.NoTouchRecyclerView;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  /**
   * Uses the window's decor view as root, so the activity's content view must already be set.
   */
  public ShareActivity_ViewBinding(ShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareActivity_ViewBinding(ShareActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing, and the AsType ones also when the view has another
    // class; the quoted name goes into that error.
    target.viewTag = Utils.findRequiredView(source, R.id.view_tag, "field 'viewTag'");
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    target.mFlShare = Utils.findRequiredViewAsType(source, R.id.fl_share, "field 'mFlShare'", FrameLayout.class);
    target.mFlSignIn = Utils.findRequiredViewAsType(source, R.id.fl_sign_in, "field 'mFlSignIn'", FrameLayout.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", NoTouchRecyclerView.class);
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    // Only one unbind per binding: the first call nulls target, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTag = null;
    target.mIvClose = null;
    target.mRlContent = null;
    target.mFlShare = null;
    target.mFlSignIn = null;
    target.mRvContent = null;
  }
}
