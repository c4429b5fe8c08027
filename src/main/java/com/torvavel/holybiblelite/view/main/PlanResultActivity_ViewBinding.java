/*
 * Binds the plan-result screen's views found under a root view into a PlanResultActivity's fields
 * and releases them in unbind. The constructor must run first on the UI thread, and unbind is
 * allowed once; calling it again throws IllegalStateException. Ids missing from the layout leave
 * their fields null.
 */
package com.torvavel.holybiblelite.view.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.anim.CheckView;
import com.google.android.ads.nativetemplates.TemplateView;

public final class PlanResultActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, which sets it to null to mark the bindings as released.
   */
  private PlanResultActivity target;

  @UiThread
  public PlanResultActivity_ViewBinding(PlanResultActivity target, View source) {
    this.target = target;

    // An optional lookup gives null for a missing id and throws, naming the quoted field, if the
    // view has the wrong class.
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The divider and the share frame are taken with untyped findViewById, so they carry no class
    // check.
    target.divider = source.findViewById(R.id.divider);
    target.mTvExit = Utils.findOptionalViewAsType(source, R.id.tv_exit, "field 'mTvExit'", TextView.class);
    target.tvPlanTitle = Utils.findOptionalViewAsType(source, R.id.tv_plan_title, "field 'tvPlanTitle'", TextView.class);
    target.mIvExit = Utils.findOptionalViewAsType(source, R.id.iv_exit, "field 'mIvExit'", ImageView.class);
    target.ivRight = Utils.findOptionalViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivPlan = Utils.findOptionalViewAsType(source, R.id.iv_plan, "field 'ivPlan'", ImageView.class);
    target.tvDes = Utils.findOptionalViewAsType(source, R.id.tv_congratulations_des, "field 'tvDes'", TextView.class);
    target.tvCompletedCount = Utils.findOptionalViewAsType(source, R.id.tv_plan_completed_count, "field 'tvCompletedCount'", TextView.class);
    target.tvFindMorePlan = Utils.findOptionalViewAsType(source, R.id.tv_find_more_plan, "field 'tvFindMorePlan'", TextView.class);
    target.flShare = source.findViewById(R.id.fl_share);
    target.adView = Utils.findOptionalViewAsType(source, R.id.adView, "field 'adView'", TemplateView.class);
    // The check mark must be the app's CheckView widget, and the animated content must be a
    // ConstraintLayout, or binding throws.
    target.checkView = Utils.findOptionalViewAsType(source, R.id.checkView, "field 'checkView'", CheckView.class);
    target.animViewContent = Utils.findOptionalViewAsType(source, R.id.llAnimContent, "field 'animViewContent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    PlanResultActivity target = this.target;
    // The reference is cleared before the fields, so a repeated call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view reference is dropped so the hierarchy can be freed even if the activity object
    // lingers.
    target.mToolbar = null;
    target.divider = null;
    target.mTvExit = null;
    target.tvPlanTitle = null;
    target.mIvExit = null;
    target.ivRight = null;
    target.ivPlan = null;
    target.tvDes = null;
    target.tvCompletedCount = null;
    target.tvFindMorePlan = null;
    target.flShare = null;
    target.adView = null;
    target.checkView = null;
    target.animViewContent = null;
  }
}
