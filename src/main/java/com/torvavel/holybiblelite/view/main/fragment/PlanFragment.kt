/*
 * Shows the reading-plan tab: a plan list whose category letters are drawn by an item decoration,
 * plus an optional "my plan" card. Each time the fragment resumes, it asks PlanPresenter to load
 * plan data. The presenter answers through showPlan with the full list and the user's current
 * plan, which may be null. Tapping a list row or the card logs an analytics event and opens
 * NewPlanActivity for that plan, while tapping tvMyPlan opens MyPlanActivity.
 */
package com.torvavel.holybiblelite.view.main.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.application.BibleApp
import com.torvavel.holybiblelite.base.fragment.BaseFragment
import com.torvavel.holybiblelite.model.PlanEntity
import com.torvavel.holybiblelite.presenter.main.PlanContract
import com.torvavel.holybiblelite.presenter.main.PlanPresenter
import com.torvavel.holybiblelite.utils.AnalyticsUtils
import com.torvavel.holybiblelite.utils.CommonUtils
import com.torvavel.holybiblelite.utils.LetterItemDecoration
import com.torvavel.holybiblelite.utils.ScreenUtils
import com.torvavel.holybiblelite.view.main.MyPlanActivity
import com.torvavel.holybiblelite.view.main.NewPlanActivity
import com.torvavel.holybiblelite.view.main.adapter.PlanAdapter
import com.torvavel.holybiblelite.view.main.adapter.applyDurationStyle

class PlanFragment : BaseFragment<PlanPresenter>(), View.OnClickListener, PlanContract.PlanView {
    private val adapter = PlanAdapter()

    /**
     * Built once when the fragment is created, with dp sizes converted through the application
     * instance, so it needs no view or activity; showPlan later gives it one category per plan.
     */
    private val itemDecoration =
        LetterItemDecoration(
            ScreenUtils.dp2px(BibleApp.instance, 44f),
            ScreenUtils.dp2px(BibleApp.instance, 20f),
            ScreenUtils.dp2px(BibleApp.instance, 4f),
            Color.BLACK, 0,
            true
        )

    @BindView(R.id.layout_my_plan)
    @JvmField
    var layoutMyPlan: View? = null

    @BindView(R.id.tv_my_plan)
    @JvmField
    var tvMyPlan: TextView? = null

    @BindView(R.id.tv_my_plan_label)
    @JvmField
    var tvMyPlanLabel: TextView? = null

    @BindView(R.id.iv_my_plan)
    @JvmField
    var ivMyPlanHeader: ImageView? = null

    @BindView(R.id.tv_my_plan_name)
    @JvmField
    var tvMyPlanName: TextView? = null

    @BindView(R.id.tv_my_plan_des)
    @JvmField
    var tvMyPlanDes: TextView? = null

    @BindView(R.id.tv_my_plan_duration)
    @JvmField
    var tvMyPlanDuration: TextView? = null

    @BindView(R.id.plan_recyclerview)
    @JvmField
    var planList: RecyclerView? = null

    /**
     * Holds the plan last passed to showPlan; when it is null the card is hidden, and a click on
     * it only logs the event.
     */
    private var myPlanEntity: PlanEntity? = null

    override fun initView() {
        super.initView()
        planList?.adapter = adapter
        planList?.addItemDecoration(itemDecoration)
        adapter.setOnItemClickListener { _, _, position ->
            val plan = adapter.getItem(position)
            // The event name embeds the plan name, e.g. a plan named Faith logs "PlanFaith_Click".
            AnalyticsUtils.setDailyEvent(
                _mActivity, "Plan${plan.name}_Click", mPresenter.getChaennelStr()
            )
            NewPlanActivity.start(_mActivity, plan)
        }
        layoutMyPlan?.setOnClickListener {
            AnalyticsUtils.setDailyEvent(
                _mActivity, "PlanPageMyPlan_Click", mPresenter.getChaennelStr()
            )
            // The event above is logged even with no plan; this early return then skips
            // navigation.
            myPlanEntity ?: return@setOnClickListener
            NewPlanActivity.start(_mActivity, myPlanEntity!!)
        }
        tvMyPlan?.setOnClickListener{
            startActivity(Intent(_mActivity, MyPlanActivity::class.java))
        }
    }

    override fun getLayoutView(): Int = R.layout.fragment_plan

    override fun onClick(v: View?) {
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the card and the list reflect changes made in the plan
        // screens opened from here.
        mPresenter.initPlanData(_mActivity)
    }

    override fun showPlan(planList: List<PlanEntity>, planEntity: PlanEntity?) {
        myPlanEntity = planEntity
        if (null != planEntity) {
            // Looks up the header image by name, e.g. plan id 3 resolves a resource named plan_3.
            ivMyPlanHeader?.setImageResource(
                CommonUtils.getResource(
                    context, "plan_${planEntity.id}"
                )
            )
            tvMyPlanName?.text = planEntity.name
            // Fills the card text from the plan's completion count, e.g. 120 gives "Over 120
            // completions".
            tvMyPlanDes?.text = "Over ${planEntity.completion} completions"
            tvMyPlanDuration?.applyDurationStyle(planEntity)
            layoutMyPlan?.visibility = View.VISIBLE
            tvMyPlan?.visibility = View.VISIBLE
            tvMyPlanLabel?.visibility = View.VISIBLE
        } else {
            // Hides the card and both related texts together, so no empty card shows when the user
            // has no plan.
            layoutMyPlan?.visibility = View.GONE
            tvMyPlan?.visibility = View.GONE
            tvMyPlanLabel?.visibility = View.GONE
        }
        // Builds the letters from each plan's category in list order and sets them before the
        // adapter list is replaced.
        itemDecoration.setLetters(planList.map { it.category }.toMutableList())
        adapter.setList(planList)
    }

    companion object {
        @JvmStatic
        fun newInstance(): PlanFragment {
            // Attaches an empty bundle; the fragment takes no arguments.
            val args = Bundle()
            val fragment = PlanFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
