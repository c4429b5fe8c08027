/*
 * Looks up each view of a PrayActivity by resource id under one root view, casts it to the field's
 * type and stores it in the activity's field. unbind() clears those fields again. The one-argument
 * constructor uses the window's decor view as the root, so the layout must already be inflated
 * when it runs. The bindings can be cleared only once; a second unbind() call throws.
 */
package com.torvavel.holybiblelite.view.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.anim.HeadAnimViewGroup;
import com.torvavel.holybiblelite.widget.anim.TextAnimViewGroup;

public class PrayActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); null here means the bindings are already cleared.
   */
  private PrayActivity target;

  /**
   * The decor view is used as the root, so each id is searched across the whole window's view
   * tree.
   */
  public PrayActivity_ViewBinding(PrayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrayActivity_ViewBinding(PrayActivity target, View source) {
    this.target = target;

    // A required lookup fails if the id is absent or the view is of another type; the quoted text
    // only names the field in that error. Field names do not always match their ids, for example
    // mIvExit takes iv_back and textAnimViewGroup takes tvPrayerCount.
    target.mIvExit = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvExit'", ImageView.class);
    target.ivTimeLogo = Utils.findRequiredViewAsType(source, R.id.ivTimeLogo, "field 'ivTimeLogo'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.tvShareFrom = Utils.findRequiredViewAsType(source, R.id.tvShareFrom, "field 'tvShareFrom'", TextView.class);
    target.tvShareVerse = Utils.findRequiredViewAsType(source, R.id.tvShareVerse, "field 'tvShareVerse'", TextView.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.llLike, "field 'llLike'", LinearLayout.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", ImageView.class);
    target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'mTvShare'", TextView.class);
    target.mTvVerse = Utils.findRequiredViewAsType(source, R.id.tv_verse, "field 'mTvVerse'", TextView.class);
    target.mTvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'mTvFrom'", TextView.class);
    target.mTvDevotion = Utils.findRequiredViewAsType(source, R.id.tv_devotion, "field 'mTvDevotion'", TextView.class);
    target.mTvMyPrayer = Utils.findRequiredViewAsType(source, R.id.tv_my_prayer, "field 'mTvMyPrayer'", TextView.class);
    target.mTvAmen = Utils.findRequiredViewAsType(source, R.id.tv_amen, "field 'mTvAmen'", TextView.class);
    target.mAdView1 = Utils.findRequiredViewAsType(source, R.id.adView1, "field 'mAdView1'", FrameLayout.class);
    target.mAdView2 = Utils.findRequiredViewAsType(source, R.id.adView2, "field 'mAdView2'", FrameLayout.class);
    target.mIvTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'mIvTop'", ImageView.class);
    target.mLlShareGodWord = Utils.findRequiredViewAsType(source, R.id.ll_share_god_word, "field 'mLlShareGodWord'", LinearLayout.class);
    target.llPrayHead = Utils.findRequiredViewAsType(source, R.id.llPrayHead, "field 'llPrayHead'", LinearLayout.class);
    target.headAnimGroup = Utils.findRequiredViewAsType(source, R.id.headAnimGroup, "field 'headAnimGroup'", HeadAnimViewGroup.class);
    target.textAnimViewGroup = Utils.findRequiredViewAsType(source, R.id.tvPrayerCount, "field 'textAnimViewGroup'", TextAnimViewGroup.class);
    target.ivMusic = Utils.findRequiredViewAsType(source, R.id.ivMusic, "field 'ivMusic'", ImageView.class);
  }

  @Override
  public void unbind() {
    PrayActivity target = this.target;
    // This guard makes a repeated unbind() fail loudly instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call hits the guard above.
    this.target = null;

    // Every bound field is set back to null so the activity stops holding on to views after it is
    // torn down.
    target.mIvExit = null;
    target.ivTimeLogo = null;
    target.mTvTitle = null;
    target.tvShareFrom = null;
    target.tvShareVerse = null;
    target.llLike = null;
    target.ivLike = null;
    target.mTvShare = null;
    target.mTvVerse = null;
    target.mTvFrom = null;
    target.mTvDevotion = null;
    target.mTvMyPrayer = null;
    target.mTvAmen = null;
    target.mAdView1 = null;
    target.mAdView2 = null;
    target.mIvTop = null;
    target.mLlShareGodWord = null;
    target.llPrayHead = null;
    target.headAnimGroup = null;
    target.textAnimViewGroup = null;
    target.ivMusic = null;
  }
}
