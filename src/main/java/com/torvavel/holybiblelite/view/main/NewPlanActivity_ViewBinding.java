/*
 * Looks up the new-plan screen's views under a given root view and stores them in fields of a
 * NewPlanActivity, then nulls those fields again in unbind. The constructor runs first, on the UI
 * thread. unbind may be called once after it, and a second call throws IllegalStateException. A
 * layout that lacks one of these ids leaves the matching field null instead of failing.
 */
package com.torvavel.holybiblelite.view.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavel.holybiblelite.R;

public final class NewPlanActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; unbind resets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private NewPlanActivity target;

  @UiThread
  public NewPlanActivity_ViewBinding(NewPlanActivity target, View source) {
    this.target = target;

    // Each optional lookup returns null when the id is absent under source, but throws, naming the
    // quoted field, if the view it finds is not of the given class.
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvExit = Utils.findOptionalViewAsType(source, R.id.iv_exit, "field 'mIvExit'", ImageView.class);
    target.mTvExit = Utils.findOptionalViewAsType(source, R.id.tv_exit, "field 'mTvExit'", TextView.class);
    target.ivRight = Utils.findOptionalViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivPlan = Utils.findOptionalViewAsType(source, R.id.iv_plan, "field 'ivPlan'", ImageView.class);
    target.tvPlanCompletedCount = Utils.findOptionalViewAsType(source, R.id.tv_plan_completed_count, "field 'tvPlanCompletedCount'", TextView.class);
    target.tvPlanCompleted = Utils.findOptionalViewAsType(source, R.id.tv_plan_completed, "field 'tvPlanCompleted'", TextView.class);
    target.tvPlanDuration = Utils.findOptionalViewAsType(source, R.id.tv_plan_duration, "field 'tvPlanDuration'", TextView.class);
    target.tvPlanIntroduction = Utils.findOptionalViewAsType(source, R.id.tv_plan_introduction, "field 'tvPlanIntroduction'", TextView.class);
    // The indicators use plain findViewById, so no type is checked and a missing view just gives
    // null.
    target.indicator1 = source.findViewById(R.id.indicator1);
    target.tvPlanList = Utils.findOptionalViewAsType(source, R.id.tv_plan_list, "field 'tvPlanList'", TextView.class);
    target.indicator2 = source.findViewById(R.id.indicator2);
    target.container = Utils.findOptionalViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.tvStart = Utils.findOptionalViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvPlanTitle = Utils.findOptionalViewAsType(source, R.id.tv_plan_title, "field 'tvPlanTitle'", TextView.class);
    target.scrollView = Utils.findOptionalViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    NewPlanActivity target = this.target;
    // The reference is cleared before the fields, so any later call stops at this throw instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the view hierarchy be freed even while the activity
    // object is still reachable.
    target.mToolbar = null;
    target.mIvExit = null;
    target.mTvExit = null;
    target.ivRight = null;
    target.ivPlan = null;
    target.tvPlanCompletedCount = null;
    target.tvPlanCompleted = null;
    target.tvPlanDuration = null;
    target.tvPlanIntroduction = null;
    target.indicator1 = null;
    target.tvPlanList = null;
    target.indicator2 = null;
    target.container = null;
    target.tvStart = null;
    target.tvPlanTitle = null;
    target.scrollView = null;
  }
}
