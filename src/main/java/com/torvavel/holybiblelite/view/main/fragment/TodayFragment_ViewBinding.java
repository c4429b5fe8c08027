/*
 * Attaches a TodayFragment to the widgets of a view hierarchy using ButterKnife. The constructor
 * resolves 26 ids inside source and writes each result into a fragment field, including two custom
 * animation groups and one untyped View. unbind clears the same 26 fields and drops target. The
 * lookup list and the clearing list must stay in step when views change.
 */
package com.torvavel.holybiblelite.view.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.anim.HeadAnimViewGroup;
import com.torvavel.holybiblelite.widget.anim.TextAnimViewGroup;

public class TodayFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind. The next unbind call relies on that null to throw.
   */
  private TodayFragment target;

  /**
   * source must contain every id below with the stated type. The first failing lookup throws and
   * leaves the remaining fields unset.
   */
  public TodayFragment_ViewBinding(TodayFragment target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    // The list in rv_list_week is kept in its own field, separate from rv_list above, so the
    // fragment can address the two RecyclerViews independently.
    target.mRvWeekList = Utils.findRequiredViewAsType(source, R.id.rv_list_week, "field 'mRvWeekList'", RecyclerView.class);
    target.mTvRiliNum = Utils.findRequiredViewAsType(source, R.id.tv_rili_num, "field 'mTvRiliNum'", TextView.class);
    target.tvTodayTitle = Utils.findRequiredViewAsType(source, R.id.tvTodayTitle, "field 'tvTodayTitle'", TextView.class);
    target.mLlStreakNum = Utils.findRequiredViewAsType(source, R.id.ll_streak_num, "field 'mLlStreakNum'", LinearLayout.class);
    target.mLlPraysNum = Utils.findRequiredViewAsType(source, R.id.ll_prays_num, "field 'mLlPraysNum'", LinearLayout.class);
    target.mTvPraysNum = Utils.findRequiredViewAsType(source, R.id.tv_prays_num, "field 'mTvPraysNum'", TextView.class);
    target.mTvStreakNum = Utils.findRequiredViewAsType(source, R.id.tv_streak_num, "field 'mTvStreakNum'", TextView.class);
    // The adView id is only required to be a FrameLayout, so any view placed inside it is not
    // typed here.
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", FrameLayout.class);
    target.mFlRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'mFlRoot'", FrameLayout.class);
    target.mRvInvitationList = Utils.findRequiredViewAsType(source, R.id.rv_invitation_list, "field 'mRvInvitationList'", RecyclerView.class);
    target.mTvInvitationHint = Utils.findRequiredViewAsType(source, R.id.tv_invitation_hint, "field 'mTvInvitationHint'", TextView.class);
    target.mTvInvitationRegister = Utils.findRequiredViewAsType(source, R.id.tv_invitation_register, "field 'mTvInvitationRegister'", TextView.class);
    // The id carries an rl_ prefix, but the lookup checks the view is a LinearLayout. Changing the
    // layout's element type without changing the class here would throw at bind time.
    target.mRlInvitationToRegister = Utils.findRequiredViewAsType(source, R.id.rl_invitation_to_register, "field 'mRlInvitationToRegister'", LinearLayout.class);
    target.mTvOpenDailyPary = Utils.findRequiredViewAsType(source, R.id.tv_open_daily_pary, "field 'mTvOpenDailyPary'", TextView.class);
    target.mLlOpenDailyPary = Utils.findRequiredViewAsType(source, R.id.ll_open_daily_pary, "field 'mLlOpenDailyPary'", LinearLayout.class);
    target.mTvDevotion = Utils.findRequiredViewAsType(source, R.id.tv_devotion, "field 'mTvDevotion'", TextView.class);
    target.mRlDevotion = Utils.findRequiredViewAsType(source, R.id.rl_devotion, "field 'mRlDevotion'", RelativeLayout.class);
    // findRequiredView checks only that the view exists, not its class. The field therefore
    // receives a plain View.
    target.layoutMyPlan = Utils.findRequiredView(source, R.id.layout_my_plan, "field 'layoutMyPlan'");
    target.ivMyPlanHeader = Utils.findRequiredViewAsType(source, R.id.iv_my_plan, "field 'ivMyPlanHeader'", ImageView.class);
    target.tvMyPlanName = Utils.findRequiredViewAsType(source, R.id.tv_my_plan_name, "field 'tvMyPlanName'", TextView.class);
    target.tvMyPlanDes = Utils.findRequiredViewAsType(source, R.id.tv_my_plan_des, "field 'tvMyPlanDes'", TextView.class);
    target.tvMyPlanDuration = Utils.findRequiredViewAsType(source, R.id.tv_my_plan_duration, "field 'tvMyPlanDuration'", TextView.class);
    target.tvMyPlan = Utils.findRequiredViewAsType(source, R.id.tv_my_plan, "field 'tvMyPlan'", TextView.class);
    // Both animation groups are custom view types, so the layout must use exactly these classes
    // for the cast check to pass.
    target.headAnimGroup = Utils.findRequiredViewAsType(source, R.id.headAnimGroup, "field 'headAnimGroup'", HeadAnimViewGroup.class);
    // The id tvPrayerCount is bound to a TextAnimViewGroup, not a TextView. The field name and id
    // differ, so renaming either one means editing this line and unbind.
    target.textAnimViewGroup = Utils.findRequiredViewAsType(source, R.id.tvPrayerCount, "field 'textAnimViewGroup'", TextAnimViewGroup.class);
  }

  @Override
  public void unbind() {
    // The fragment is read into a local before target is cleared, so the fields can still be
    // nulled after the guard runs.
    TodayFragment target = this.target;
    // Guards against a double unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field bound above, including the untyped layoutMyPlan and the two animation
    // groups, so no view outlives the binding through the fragment.
    target.mRvList = null;
    target.mRvWeekList = null;
    target.mTvRiliNum = null;
    target.tvTodayTitle = null;
    target.mLlStreakNum = null;
    target.mLlPraysNum = null;
    target.mTvPraysNum = null;
    target.mTvStreakNum = null;
    target.mAdView = null;
    target.mFlRoot = null;
    target.mRvInvitationList = null;
    target.mTvInvitationHint = null;
    target.mTvInvitationRegister = null;
    target.mRlInvitationToRegister = null;
    target.mTvOpenDailyPary = null;
    target.mLlOpenDailyPary = null;
    target.mTvDevotion = null;
    target.mRlDevotion = null;
    target.layoutMyPlan = null;
    target.ivMyPlanHeader = null;
    target.tvMyPlanName = null;
    target.tvMyPlanDes = null;
    target.tvMyPlanDuration = null;
    target.tvMyPlan = null;
    target.headAnimGroup = null;
    target.textAnimViewGroup = null;
  }
}
