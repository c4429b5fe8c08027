/*
 * Shows the congratulation screen after one day of a reading plan, or the whole plan, is finished,
 * built from a PlanEntity passed in the launching intent under PARAMS. initViewCreate reads the
 * entity, fills the texts and image, and starts a check animation that then scales the content in.
 * It then calls initBtn, which picks the label and action of the single bottom button. That button
 * can open a reminder dialog whose chosen time feeds addPlanToCalendar, which writes one calendar
 * event per remaining plan day and then switches the button to its back state. Closing, pressing
 * back and several button states all lead to PlanListActivity.
 */
package com.torvavel.holybiblelite.view.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import butterknife.BindView

import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.activity.BaseActivity
import com.torvavel.holybiblelite.databinding.LayoutDialogCalendarRemindBinding
import com.torvavel.holybiblelite.model.PlanEntity
import com.torvavel.holybiblelite.model.bean.book.ShareEntity
import pub.devrel.easypermissions.EasyPermissions
import com.torvavel.holybiblelite.presenter.main.PlanPresenter
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.AndroidUtils
import com.torvavel.holybiblelite.utils.AppLoginHelper
import com.torvavel.holybiblelite.utils.CalendarUtils
import com.torvavel.holybiblelite.utils.ToastUtils
import com.torvavel.holybiblelite.view.home.ShareDialog
import com.torvavel.holybiblelite.view.plan.PlanListActivity
import com.torvavel.holybiblelite.widget.anim.CheckView
import com.torvavel.holybiblelite.widget.dialog.CommonDialog
import com.google.android.ads.nativetemplates.TemplateView

import java.util.Calendar

@SuppressLint("NonConstantResourceId")
class PlanResultActivity : BaseActivity<PlanPresenter>() {

    @JvmField
    @BindView(R.id.toolbar)
    var mToolbar: Toolbar? = null

    @JvmField
    @BindView(R.id.divider)
    var divider: View? = null

    @JvmField
    @BindView(R.id.iv_plan)
    var ivPlan: ImageView? = null

    @JvmField
    @BindView(R.id.iv_exit)
    var mIvExit: ImageView? = null

    @JvmField
    @BindView(R.id.tv_exit)
    var mTvExit: TextView? = null

    @JvmField
    @BindView(R.id.iv_right)
    var ivRight: ImageView? = null

    @JvmField
    @BindView(R.id.tv_congratulations_des)
    var tvDes: TextView? = null

    @JvmField
    @BindView(R.id.tv_find_more_plan)
    var tvFindMorePlan: TextView? = null

    @JvmField
    @BindView(R.id.tv_plan_title)
    var tvPlanTitle: TextView? = null

    @JvmField
    @BindView(R.id.tv_plan_completed_count)
    var tvCompletedCount: TextView? = null

    @JvmField
    @BindView(R.id.adView)
    var adView: TemplateView? = null

    @JvmField
    @BindView(R.id.checkView)
    var checkView: CheckView? = null

    @JvmField
    @BindView(R.id.llAnimContent)
    var animViewContent: ConstraintLayout? = null

    @JvmField
    @BindView(R.id.fl_share)
    var flShare: View? = null

    /**
     * Set only in initViewCreate from the intent; share and initBtn return early while it is null.
     */
    private var planEntity: PlanEntity? = null

    @SuppressLint("SetTextI18n")
    override fun initToolbar() {
        super.initToolbar()
        setSupportActionBar(mToolbar)
        val bar = supportActionBar!!
        bar.setDisplayShowTitleEnabled(false)
        mToolbar?.setBackgroundColor(Color.TRANSPARENT)
        divider?.visibility = View.GONE
        mTvExit?.visibility = View.GONE
        mIvExit?.visibility = View.GONE
        ivRight?.visibility = View.VISIBLE
        ivRight?.setImageResource(R.drawable.ic_close_black)
        ivRight?.contentDescription = "Close"
        // The close icon opens the plan list instead of simply finishing this screen.
        ivRight?.setOnClickListener { PlanListActivity.start(this@PlanResultActivity) }
    }

    @SuppressLint("SetTextI18n")
    override fun initViewCreate() {
        super.initViewCreate()
        planEntity = intent.getParcelableExtra(PARAMS)
        // Without a plan, nothing is filled in and no button listeners or animation are set up.
        if (planEntity == null) return
        // The image is found by resource name, so a plan with id 7 uses the drawable named plan_7.
        ivPlan?.setImageResource(
            AndroidUtils.getDrawableId(
                this,
                "plan_" + planEntity!!.id
            )
        )
        tvDes?.text =
            if (planEntity!!.isCompleted) "You've finished this Plan" else "You've finished today's Plan"
        tvPlanTitle?.text = planEntity!!.name
        tvCompletedCount?.text = "Over " + planEntity!!.completion.toString() + " completions"

        // Separate analytics events tell a daily finish from the final finish of the plan.
        if (!planEntity!!.isCompleted) {
            AdEvents.logEvent2(this,"PlanDailyFinishPage_View")
        } else {
            AdEvents.logEvent2(this,"PlanFinalFinishPage_View")
        }

        // This is only a default, because initBtn, called below, always replaces the listener
        // through one of the status methods while a plan is loaded.
        tvFindMorePlan?.setOnClickListener {
            if (planEntity == null)
                return@setOnClickListener
            if (planEntity!!.isCompleted) {
                PlanListActivity.start(this@PlanResultActivity)
            } else {
                addToCalendar(planEntity!!)
            }
        }
        flShare?.setOnClickListener { share() }
        initBtn()

        // The ad view is hidden, and the content starts at half size and nearly transparent; when
        // CheckView reports its animation finished, the content grows to full size and opacity
        // over 750 ms with an overshoot.
        adView?.visibility = View.GONE
        animViewContent?.scaleX = 0.5f
        animViewContent?.scaleY = 0.5f
        animViewContent?.alpha = 0.1f
        checkView?.setCheckCall(object : CheckView.CheckCallback {
            override fun onFinished() {
                animViewContent?.animate()?.scaleX(1f)?.scaleY(1f)?.alpha(1f)
                    ?.setInterpolator(OvershootInterpolator())?.setDuration(750)?.start()
            }
        })
        checkView?.startAnimation()

        // Creates or fetches the inner object for this activity, which share later looks up with
        // findInnerForActivity and hands to ShareDialog.
        AppLoginHelper.getInstance().getOrCreateInnerForActivity(this)

    }

    override fun getLayoutView(): Int = R.layout.activity_plan_result

    /**
     * Back opens the plan list instead of the default back handling.
     */
    override fun onBackPressedSupport() {
        PlanListActivity.start(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the ad template's children when the activity is destroyed.
        adView?.removeAllViews()
    }

    private fun share() {
        // The click is logged before the null check, so it counts even when no plan is loaded; the
        // dialog gets a single ShareEntity with an empty source and text naming the plan and its
        // completion count.
        AdEvents.logEvent2(this,"PlanFinishPage_ShareClick")
        planEntity ?: return
        val shareEntity = ArrayList<ShareEntity>()
        val share: ShareEntity = ShareEntity()
        share.from = ""
        share.content =
            "Read the Bible in Daily Bible Plan - ${planEntity!!.name}, over ${planEntity!!.completion} completions"
        shareEntity.add(share)
        ShareDialog(shareEntity, this,  AppLoginHelper.getInstance().findInnerForActivity(this)).show()
    }

    private fun initBtn() {
        planEntity ?: return
        // True only when both calendar permissions are held and an event titled with the plan name
        // is found.
        var isAddCalendar = false
        if (EasyPermissions.hasPermissions(
                this,
                Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_CALENDAR
            ) && CalendarUtils.hasEventWithTitle(this, planEntity!!.name)
        ) {
            isAddCalendar = true
        }

        // A completed plan gets Find more Plan. On completedDayCount 2, any matching events are
        // deleted and the reminder dialog opens at once. Otherwise the button reads Back when a
        // matching event exists and Add to calendar when it does not.
        if (planEntity!!.isCompleted) {
            onCompletedStatus() //完成
        } else if (planEntity!!.completedDayCount == 2) { //更新日历
            if (isAddCalendar)
                CalendarUtils.deleteEventsByTitle(this, planEntity!!.name)
            onAddToCalendarStatus(planEntity!!)
            addToCalendar(planEntity!!)
        } else {
            if (isAddCalendar) {
                onBackStatus()
            } else {
                onAddToCalendarStatus(planEntity!!)
            }
        }
    }


    /**
     * Each status method sets the label and replaces the click listener, so whichever ran last
     * decides what the button does.
     */
    @SuppressLint("SetTextI18n")
    private fun onAddToCalendarStatus(entity: PlanEntity) {
        tvFindMorePlan?.text = "Add to calendar"
        tvFindMorePlan?.setOnClickListener {
            addToCalendar(entity)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onCompletedStatus() {
        tvFindMorePlan?.text = "Find more Plan"
        tvFindMorePlan?.setOnClickListener {
            PlanListActivity.start(this@PlanResultActivity)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onBackStatus() {
        tvFindMorePlan?.text = "Back"
        tvFindMorePlan?.setOnClickListener {
            PlanListActivity.start(this@PlanResultActivity)
        }
    }

    /**
     * Builds the reminder dialog around an inflated time view, where tapping the time text or its
     * icon opens the time picker. The positive button passes a callback to checkPermission with
     * both calendar permissions, and that callback schedules events from the time text shown at
     * that moment.
     */
    private fun addToCalendar(entity: PlanEntity) {
        val binding = DataBindingUtil.inflate<LayoutDialogCalendarRemindBinding>(
            layoutInflater,
            R.layout.layout_dialog_calendar_remind, null, false
        )
        binding.tvRemindTime.setOnClickListener { showPickView(binding) }
        binding.ivRemindTime.setOnClickListener { showPickView(binding) }

        CommonDialog()
            .setTitle("Calendar Reminder")
            .setMessage("Add Plan reminder to calendar and help you complete Plan")
            .setCustomMessage(binding.root)
            .setPositiveButton("Add to calendar") { dialog: DialogInterface?, which: Int ->
                checkPermission({
                    addPlanToCalendar(entity, binding.tvRemindTime.text.toString())
                }, R.string.permission_calendar, *arrayOf(
                    Manifest.permission.WRITE_CALENDAR,
                    Manifest.permission.READ_CALENDAR
                ))

            }
            .show(this)
    }

    // add to calendar
    private fun addPlanToCalendar(entity: PlanEntity, time: String) {
        // Expects text of the form hours:minutes split at the colon, so "08:30" gives hour 8 and
        // minutes 30.
        val hour = Integer.parseInt(
            time.subSequence(
                0,
                time.indexOf(":")
            ).toString()
        );
        val minutes = Integer.parseInt(
            time.subSequence(
                time.indexOf(":") + 1,
                time.length
            ).toString()
        );

        // Starts from today at the chosen time, with seconds and milliseconds zeroed so events
        // fall on the exact minute.
        val calendarInstance = Calendar.getInstance();
        calendarInstance.set(Calendar.HOUR_OF_DAY, hour);
        calendarInstance.set(Calendar.MINUTE, minutes);
        calendarInstance.set(Calendar.SECOND, 0);
        calendarInstance.set(Calendar.MILLISECOND, 0);

        val completedDays: Int = entity.completedDayCount
        val totalDays = entity.duration
        // One event is written for each day from completedDays to duration inclusive, each one day
        // after the previous, starting tomorrow. With completedDayCount 3 and duration 5, Day 3,
        // Day 4 and Day 5 land one, two and three days from now. If completedDays exceeds
        // duration, no event is written but the success toast still shows.
        if (completedDays <= totalDays) {
            var i = completedDays
            while (i <= totalDays) {
                calendarInstance.add(Calendar.DAY_OF_YEAR, 1);
                CalendarUtils.addEvent(
                    this,
                    "Daily Bible - " + entity.name + " Day " + i,
                    "Click the link to learn today's plan: https://reader.example",
                    calendarInstance.timeInMillis, 0
                )
                i++
            }
        }
        ToastUtils.showToast("Added successfully")
        // After adding, the button switches to Back.
        onBackStatus()
    }

    /**
     * A new picker is shown on every tap, and its selection callback writes the chosen text into
     * the reminder time view.
     */
    private fun showPickView(binding: LayoutDialogCalendarRemindBinding) {
        val dialog = PlanCalendarDialog()
        dialog.show(supportFragmentManager, "PlanCalendarDialog")
        dialog.setOnTimeSelect { binding.tvRemindTime.text = it }
    }


    companion object {
        /**
         * start stores the plan under this key, and initViewCreate reads it back with
         * getParcelableExtra.
         */
        const val PARAMS = "params"
        fun start(context: Context, plan: PlanEntity) {
            val intent = Intent(context, PlanResultActivity::class.java)
            intent.putExtra(PARAMS, plan)
            context.startActivity(intent)
        }
    }
}
