/*
 * Shows one verse of a reading plan and advances the user through the plan's items. The PlanEntity
 * and optional verse name arrive as intent extras. updateVerse asks the presenter to select the
 * current day item, then fills the header and requests the verse text, which comes back through
 * showVerseContent. nextVerse updates the plan's counters, saves it through the presenter, and
 * then opens the result screen, finishes, or shows the next item. On finish the possibly updated
 * plan is returned to the caller as the activity result.
 */
package com.torvavel.holybiblelite.view.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import butterknife.BindView

import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.activity.BaseActivity
import com.torvavel.holybiblelite.data.BibleParam
import com.torvavel.holybiblelite.model.PlanEntity
import com.torvavel.holybiblelite.model.bean.book.ShareEntity
import com.torvavel.holybiblelite.presenter.main.BibleContentView
import com.torvavel.holybiblelite.presenter.main.NewPlanPresenter
import com.torvavel.holybiblelite.presenter.main.PlanVerseEntity
import com.torvavel.holybiblelite.repository.VerseRepository
import com.torvavel.holybiblelite.utils.AndroidUtils
import com.torvavel.holybiblelite.view.main.adapter.PlanDurationStyler
import com.google.android.ads.nativetemplates.TemplateView

class PlanDetailActivity : BaseActivity<NewPlanPresenter>(), BibleContentView {
    @JvmField
    @BindView(R.id.toolbar)
    var mToolbar: Toolbar? = null

    @JvmField
    @BindView(R.id.tv_exit)
    var mTvExit: TextView? = null

    @JvmField
    @BindView(R.id.iv_exit)
    var mIvExit: ImageView? = null

    @JvmField
    @BindView(R.id.iv_right)
    var ivRight: ImageView? = null

    @JvmField
    @BindView(R.id.tv_plan_detail_verse_title)
    var tvVerseTitle: TextView? = null

    @JvmField
    @BindView(R.id.tv_plan_duration)
    var tvPlanDuration: TextView? = null

    @JvmField
    @BindView(R.id.tv_verse)
    var tvVerse: TextView? = null

    @JvmField
    @BindView(R.id.iv_plan)
    var ivPlan: ImageView? = null

    @JvmField
    @BindView(R.id.tv_plan_completed_count)
    var tvPlanCompletedCount: TextView? = null

    @JvmField
    @BindView(R.id.tv_plan_detail_verse)
    var tvVerseDetail: TextView? = null

    @JvmField
    @BindView(R.id.tv_read_full_chapter)
    var tvReadFullChapter: TextView? = null

    @JvmField
    @BindView(R.id.cl_verse)
    var clVerse: View? = null

    @JvmField
    @BindView(R.id.iv_share)
    var ivShare: ImageView? = null

    @JvmField
    @BindView(R.id.tv_plan_title)
    var tvPlanTitle: TextView? = null

    @JvmField
    @BindView(R.id.tv_next)
    var tvNext: TextView? = null

    @JvmField
    @BindView(R.id.adView)
    var adView: TemplateView? = null

    private var planEntity: PlanEntity? = null

    override fun getLayoutView(): Int = R.layout.activity_plan_detail

    override fun initToolbar() {
        super.initToolbar()
        setSupportActionBar(mToolbar)
        // Hides the default title, since the plan name is shown in mTvExit instead.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        mTvExit?.visibility = View.VISIBLE
        ivRight?.visibility = View.VISIBLE
        ivRight?.setImageResource(R.drawable.ic_share)
        ivRight?.contentDescription = "Share"
        ivRight?.setOnClickListener {
            share()
        }
        mIvExit?.setOnClickListener {
            finish()
        }
        mTvExit?.setOnClickListener {
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initViewCreate() {
        super.initViewCreate()
        // Without a PlanEntity extra, the method stops here, so no content, image or click
        // listener is set up below.
        planEntity = intent.getParcelableExtra<PlanEntity>(PARAMS) ?: return
        val verse=intent.getStringExtra(VERSE)
        tvPlanTitle?.text = planEntity!!.name
        mTvExit?.text = planEntity!!.name
        updateVerse(verse)
        // Picks the plan artwork by resource name, for example plan id 3 resolves "plan_3".
        ivPlan?.setImageResource(AndroidUtils.getDrawableId(this, "plan_${planEntity!!.id}"))
        tvPlanCompletedCount?.text = "Over ${planEntity!!.completion} completions"
        tvReadFullChapter?.setOnClickListener {
            // The presenter resolves the current item's name to a location and answers through
            // showBible.
            mPresenter.getBibleLocation(this, mPresenter.currentDayItem.name)
        }

        ivShare?.setOnClickListener {
            share()
        }
        clVerse?.setOnClickListener {
            share()
        }
        adView?.visibility = View.GONE
        tvNext?.setOnClickListener { nextVerse() }
    }

    /**
     * Uses the item's position in the presenter's dayItems list to decide the next step; it relies
     * on updateVerse having already set currentDayItem.
     */
    private fun nextVerse() {
        val planEntity = planEntity ?: return
        val dayItems = mPresenter.dayItems
        val currentDayItem = mPresenter.currentDayItem
        val indexOf = dayItems.indexOf(currentDayItem)
        // An item that is already completed changes no counters; it opens the result screen at the
        // last item, or shows the next item otherwise.
        if (currentDayItem.isCompleted) {
            if (indexOf == dayItems.size - 1)
                PlanResultActivity.start(this, planEntity)
            else
                updateVerse(dayItems[indexOf + 1].name)
        } else {
            // A day ends when the item is last, or when the next item has a different day value.
            // With days [0, 0, 1], index 1 ends day 0 but index 0 does not.
            val isCompletedDay =
                (indexOf == dayItems.size - 1) || currentDayItem.day != dayItems[indexOf + 1].day
            // completedCount rises on every uncompleted item, and completedDayCount rises only
            // when that item ends a day.
            if (isCompletedDay) planEntity.completedDayCount++
            planEntity.completedCount++
            if (planEntity.isCompleted) {
                planEntity.completedTime = System.currentTimeMillis()
            }
            // Saves the plan before leaving or moving on, so the result screen and the caller
            // receive the new counts.
            mPresenter.updatePlan(this, planEntity)
            if (isCompletedDay) PlanResultActivity.start(this, planEntity)
            else if (planEntity.isCompleted)
                finish()
            else
                updateVerse(dayItems[indexOf + 1].name)
        }
    }

    private fun share() {
        // Shares only the current item: its name is the source, and the displayed verse text is
        // the content.
        val verseList = mutableListOf<ShareEntity>()
        val shareEntity = ShareEntity()
        shareEntity.from = mPresenter.currentDayItem.name
        shareEntity.content = tvVerseDetail?.text?.toString() ?: ""
        verseList.add(shareEntity)

        val sb = StringBuilder()
        verseList.forEach {
            val share = ShareEntity()
            share.from = it.from
            share.content = it.content
            // Each entry is formatted as content, newline, source, newline, then the store link.
            sb.append(it.content).append("\n").append(it.from).append("\n")
                .append("https://play.google.com/store/apps/details?id=com.torvavel.holybiblelite")
        }
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_TEXT, sb.toString())
        shareIntent.type = "text/plain"
        startActivity(Intent.createChooser(shareIntent, "share"))
    }

    @SuppressLint("SetTextI18n")
    private fun updateVerse(verse: String?) {
        val planEntity = planEntity ?: return
        // initPlan must run first, since currentDayItem reads the item it selects from verse.
        mPresenter.initPlan(planEntity, verse)
        val currentDayItem = mPresenter.currentDayItem
        // day and versePositionInDay are zero-based, so day 0 position 2 in a 7-day plan reads
        // "1-3 of day 7".
        tvVerseTitle?.text =
            "${currentDayItem.day + 1}-${currentDayItem.versePositionInDay + 1} of day ${planEntity.duration}"
        tvPlanDuration?.let { PlanDurationStyler.applyDurationStyle(it, planEntity) }
        tvVerse?.text = currentDayItem.name
        mPresenter.getVerseContent(this)
        // The button label changes only when the current item's index equals dayItemCount - 1.
        if (mPresenter.dayItems.indexOf(currentDayItem) == mPresenter.dayItemCount - 1) {
            tvNext?.text = "Finish"
        }
    }

    fun show(entity: PlanEntity) {
        TODO("Not yet implemented")
    }

    override fun showBible(verse: PlanVerseEntity) {
        MainActivity.start(this, null, BibleParam(verse.bookId, verse.chapterId, verse.verseId))
    }

    override fun showVerseContent(verseContent: String?) {
        // Null content sets the text to null, which clears the view.
        tvVerseDetail?.text =
            verseContent?.let { VerseRepository.toSpanned(it) }
    }

    override fun finish() {
        // The plan is returned as RESULT_OK only when it was loaded, so a caller started without a
        // plan gets no result data.
        if (planEntity != null) {
            val intent = Intent()
            intent.putExtra(PARAMS, planEntity)
            setResult(Activity.RESULT_OK, intent)
        }
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        adView?.removeAllViews()
    }

    companion object {
        const val PARAMS = "params"
        const val VERSE = "verse"

        /**
         * Starts the screen for a result with request code 0, and verse may be null. The plan that
         * finish() sends back is read from the PARAMS extra.
         */
        fun start(context: Activity, plan: PlanEntity, verse: String? = null) {
            val intent = Intent(context, PlanDetailActivity::class.java)
            intent.putExtra(PARAMS, plan)
            intent.putExtra(VERSE, verse)
            context.startActivityForResult(intent, 0)
        }
    }

}
