/*
 * Connects a PlanFragment's view fields to views in an inflated layout and clears them on unbind.
 * Unlike a required binding, every lookup here tolerates a missing id, so each of the eight fields
 * may end up null. Fragment code must check for that.
 */
package com.torvavel.holybiblelite.view.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavel.holybiblelite.R;

public final class PlanFragment_ViewBinding implements Unbinder {
  private PlanFragment target;

  public PlanFragment_ViewBinding(PlanFragment target, View source) {
    this.target = target;

    // The plain findViewById yields null when the id is absent and does no typed cast through the
    // helper.
    target.layoutMyPlan = source.findViewById(R.id.layout_my_plan);
    // An optional lookup returns null for a missing id but still throws when the found view cannot
    // be cast to the requested class.
    target.ivMyPlanHeader = Utils.findOptionalViewAsType(source, R.id.iv_my_plan, "field 'ivMyPlanHeader'", ImageView.class);
    target.tvMyPlanName = Utils.findOptionalViewAsType(source, R.id.tv_my_plan_name, "field 'tvMyPlanName'", TextView.class);
    target.tvMyPlanDes = Utils.findOptionalViewAsType(source, R.id.tv_my_plan_des, "field 'tvMyPlanDes'", TextView.class);
    target.tvMyPlanDuration = Utils.findOptionalViewAsType(source, R.id.tv_my_plan_duration, "field 'tvMyPlanDuration'", TextView.class);
    target.tvMyPlan = Utils.findOptionalViewAsType(source, R.id.tv_my_plan, "field 'tvMyPlan'", TextView.class);
    target.tvMyPlanLabel = Utils.findOptionalViewAsType(source, R.id.tv_my_plan_label, "field 'tvMyPlanLabel'", TextView.class);
    target.planList = Utils.findOptionalViewAsType(source, R.id.plan_recyclerview, "field 'planList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlanFragment target = this.target;
    // Clearing target first makes any repeated unbind fail here instead of silently nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutMyPlan = null;
    target.ivMyPlanHeader = null;
    target.tvMyPlanName = null;
    target.tvMyPlanDes = null;
    target.tvMyPlanDuration = null;
    target.tvMyPlan = null;
    target.tvMyPlanLabel = null;
    target.planList = null;
  }
}
