/*
 * Fills a PlanDetailActivity's view fields from the plan-detail layout under a root view and
 * clears them again in unbind. Construction must come first, on the UI thread, and unbind works
 * once: a second call throws IllegalStateException. Any id missing from the layout yields a null
 * field rather than an error, so the activity must check fields it cannot count on.
 */
package com.torvavel.holybiblelite.view.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavel.holybiblelite.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class PlanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null it is reset to marks the bindings as
   * cleared.
   */
  private PlanDetailActivity target;

  @UiThread
  public PlanDetailActivity_ViewBinding(PlanDetailActivity target, View source) {
    this.target = target;

    // Optional lookups tolerate a missing id by returning null but throw, quoting the field name,
    // when the found view has another class.
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvExit = Utils.findOptionalViewAsType(source, R.id.tv_exit, "field 'mTvExit'", TextView.class);
    target.tvPlanTitle = Utils.findOptionalViewAsType(source, R.id.tv_plan_title, "field 'tvPlanTitle'", TextView.class);
    target.mIvExit = Utils.findOptionalViewAsType(source, R.id.iv_exit, "field 'mIvExit'", ImageView.class);
    target.ivRight = Utils.findOptionalViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivPlan = Utils.findOptionalViewAsType(source, R.id.iv_plan, "field 'ivPlan'", ImageView.class);
    target.tvPlanCompletedCount = Utils.findOptionalViewAsType(source, R.id.tv_plan_completed_count, "field 'tvPlanCompletedCount'", TextView.class);
    target.tvPlanDuration = Utils.findOptionalViewAsType(source, R.id.tv_plan_duration, "field 'tvPlanDuration'", TextView.class);
    target.tvVerseDetail = Utils.findOptionalViewAsType(source, R.id.tv_plan_detail_verse, "field 'tvVerseDetail'", TextView.class);
    target.tvReadFullChapter = Utils.findOptionalViewAsType(source, R.id.tv_read_full_chapter, "field 'tvReadFullChapter'", TextView.class);
    target.tvNext = Utils.findOptionalViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.ivShare = Utils.findOptionalViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    // The verse container comes from an untyped findViewById, so whatever view carries this id is
    // stored as is, or null if none does.
    target.clVerse = source.findViewById(R.id.cl_verse);
    target.tvVerse = Utils.findOptionalViewAsType(source, R.id.tv_verse, "field 'tvVerse'", TextView.class);
    target.tvVerseTitle = Utils.findOptionalViewAsType(source, R.id.tv_plan_detail_verse_title, "field 'tvVerseTitle'", TextView.class);
    // The ad slot is typed as the native-ads TemplateView, so a different view class under this id
    // fails at bind time.
    target.adView = Utils.findOptionalViewAsType(source, R.id.adView, "field 'adView'", TemplateView.class);
  }

  @Override
  public void unbind() {
    PlanDetailActivity target = this.target;
    // Nulling the reference first turns a second unbind into this exception instead of a silent
    // second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing every view lets the hierarchy be freed while the activity object may still be
    // reachable.
    target.mToolbar = null;
    target.mTvExit = null;
    target.tvPlanTitle = null;
    target.mIvExit = null;
    target.ivRight = null;
    target.ivPlan = null;
    target.tvPlanCompletedCount = null;
    target.tvPlanDuration = null;
    target.tvVerseDetail = null;
    target.tvReadFullChapter = null;
    target.tvNext = null;
    target.ivShare = null;
    target.clVerse = null;
    target.tvVerse = null;
    target.tvVerseTitle = null;
    target.adView = null;
  }
}
