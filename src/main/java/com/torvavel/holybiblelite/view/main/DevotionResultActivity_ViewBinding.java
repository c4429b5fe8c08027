/*
 * Binds the activity's @BindView fields to views in its layout for ButterKnife: the constructor
 * looks up each field's id under a source view and assigns the cast result, and unbind clears
 * every field again. Lookups use Utils.findRequiredViewAsType, which throws an exception naming
 * the field when an id is missing or the view has another type. Every listed id must therefore
 * exist in the inflated layout.
 */
package com.torvavel.holybiblelite.view.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.anim.FingerAnimViewGroup;

public class DevotionResultActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are bound; it is set to null by unbind, which is how a second unbind
   * is detected.
   */
  private DevotionResultActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this constructor runs.
   */
  public DevotionResultActivity_ViewBinding(DevotionResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DevotionResultActivity_ViewBinding(DevotionResultActivity target, View source) {
    this.target = target;

    // Fields are filled in this order; a failed lookup on any id stops the constructor before the
    // later fields are assigned.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
    target.mTvAmenFinishTitle = Utils.findRequiredViewAsType(source, R.id.tv_amen_finish_title, "field 'mTvAmenFinishTitle'", TextView.class);
    target.mTvAmenFinishContent = Utils.findRequiredViewAsType(source, R.id.tv_amen_finish_content, "field 'mTvAmenFinishContent'", TextView.class);
    target.mTvDateNum = Utils.findRequiredViewAsType(source, R.id.tv_date_num, "field 'mTvDateNum'", TextSwitcher.class);
    target.mRlPray = Utils.findRequiredViewAsType(source, R.id.rl_pray, "field 'mRlPray'", RelativeLayout.class);
    target.mTvStreaksCount = Utils.findRequiredViewAsType(source, R.id.tv_streaks_count, "field 'mTvStreaksCount'", TextView.class);
    target.mLlStreaksCount = Utils.findRequiredViewAsType(source, R.id.ll_streaks_count, "field 'mLlStreaksCount'", LinearLayout.class);
    target.mTvPraysCount = Utils.findRequiredViewAsType(source, R.id.tv_prays_count, "field 'mTvPraysCount'", TextView.class);
    target.mLlPraysCount = Utils.findRequiredViewAsType(source, R.id.ll_prays_count, "field 'mLlPraysCount'", LinearLayout.class);
    target.mTvMinsCount = Utils.findRequiredViewAsType(source, R.id.tv_mins_count, "field 'mTvMinsCount'", TextView.class);
    target.mLlMinsCount = Utils.findRequiredViewAsType(source, R.id.ll_mins_count, "field 'mLlMinsCount'", LinearLayout.class);
    target.mLlCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'mLlCount'", LinearLayout.class);
    target.mCvContent = Utils.findRequiredViewAsType(source, R.id.cv_content, "field 'mCvContent'", CardView.class);
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    target.mFlShare = Utils.findRequiredViewAsType(source, R.id.fl_share, "field 'mFlShare'", FrameLayout.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'mTvFrom'", TextView.class);
    target.llDailyReminder = Utils.findRequiredViewAsType(source, R.id.llDailyReminder, "field 'llDailyReminder'", LinearLayout.class);
    target.ivGuide = Utils.findRequiredViewAsType(source, R.id.iv_guide, "field 'ivGuide'", FingerAnimViewGroup.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DevotionResultActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every binding is nulled so the activity keeps no view references after unbind; code that
    // reads these fields afterwards gets null.
    target.ivClose = null;
    target.rlRoot = null;
    target.mTvAmenFinishTitle = null;
    target.mTvAmenFinishContent = null;
    target.mTvDateNum = null;
    target.mRlPray = null;
    target.mTvStreaksCount = null;
    target.mLlStreaksCount = null;
    target.mTvPraysCount = null;
    target.mLlPraysCount = null;
    target.mTvMinsCount = null;
    target.mLlMinsCount = null;
    target.mLlCount = null;
    target.mCvContent = null;
    target.mRlContent = null;
    target.mFlShare = null;
    target.mTvContent = null;
    target.mTvFrom = null;
    target.llDailyReminder = null;
    target.ivGuide = null;
    target.adView = null;
  }
}
