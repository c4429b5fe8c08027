/*
 * Binds DevotionActivity's nine view fields to their layout ids, and clears them again on unbind.
 * Binding happens in the constructor, so all nine fields are set as soon as an instance exists. A
 * second unbind call fails because the target is dropped on the first call.
 */
package com.torvavel.holybiblelite.view.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavel.holybiblelite.R;

public class DevotionActivity_ViewBinding implements Unbinder {
  private DevotionActivity target;

  /**
   * Binds against the activity window's decor view, so the content layout must already be set.
   */
  public DevotionActivity_ViewBinding(DevotionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws when an id is missing or the view has the wrong type, naming the
   * field in the message.
   */
  public DevotionActivity_ViewBinding(DevotionActivity target, View source) {
    this.target = target;

    target.mIvExit = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvExit'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvAmen = Utils.findRequiredViewAsType(source, R.id.tv_amen, "field 'mTvAmen'", TextView.class);
    target.mIvTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'mIvTop'", ImageView.class);
    target.mLlShareGodWord = Utils.findRequiredViewAsType(source, R.id.ll_share_god_word, "field 'mLlShareGodWord'", LinearLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mRvList1 = Utils.findRequiredViewAsType(source, R.id.rv_list1, "field 'mRvList1'", RecyclerView.class);
    target.mAdView1 = Utils.findRequiredViewAsType(source, R.id.adView1, "field 'mAdView1'", FrameLayout.class);
    target.mAdView2 = Utils.findRequiredViewAsType(source, R.id.adView2, "field 'mAdView2'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DevotionActivity target = this.target;
    // The target is dropped before its fields are nulled, so any later call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvExit = null;
    target.mTvTitle = null;
    target.mTvAmen = null;
    target.mIvTop = null;
    target.mLlShareGodWord = null;
    target.mRvList = null;
    target.mRvList1 = null;
    target.mAdView1 = null;
    target.mAdView2 = null;
  }
}
