/*
 * Finds the five views OpenAllowActivity uses by id and assigns them to its fields, then nulls
 * them on unbind. The single-argument constructor searches the window's decor view. A missing id
 * or a view of the wrong class makes the lookup throw an error naming the field.
 */
package com.torvavel.holybiblelite.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.anim.FingerAnimViewGroup;

public class OpenAllowActivity_ViewBinding implements Unbinder {
  private OpenAllowActivity target;

  @UiThread
  public OpenAllowActivity_ViewBinding(OpenAllowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenAllowActivity_ViewBinding(OpenAllowActivity target, View source) {
    this.target = target;

    // viewTag is declared as a plain View, so it is found without a type cast.
    target.viewTag = Utils.findRequiredView(source, R.id.view_tag, "field 'viewTag'");
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvName'", TextView.class);
    target.iv_guide = Utils.findRequiredViewAsType(source, R.id.iv_guide, "field 'iv_guide'", FingerAnimViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenAllowActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTag = null;
    target.mIvClose = null;
    target.mRlContent = null;
    target.mTvName = null;
    target.iv_guide = null;
  }
}
