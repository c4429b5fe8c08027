/*
 * Displays one PlanEntity taken from the launching Intent: a header with image, title and
 * completion count, a start button, a status line, and two pages (introduction text and a per-day
 * list) stacked in a single container. initViewCreate reads the entity, builds both pages through
 * initViewPager, fills them through updatePlan, then picks the visible page with switchPage.
 * Clicking an unlocked day or the button opens PlanDetailActivity. onActivityResult runs
 * updatePlan again when a returned entity arrives. planEntity, the single adapter and
 * itemDecoration are shared state that updatePlan refills on each call.
 */
package com.torvavel.holybiblelite.view.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.activity.BaseActivity
import com.torvavel.holybiblelite.data.BibleParam
import com.torvavel.holybiblelite.databinding.PagePlanIntroductionBinding
import com.torvavel.holybiblelite.databinding.PagePlanListBinding
import com.torvavel.holybiblelite.model.PlanDayItemEntity
import com.torvavel.holybiblelite.model.PlanEntity
import com.torvavel.holybiblelite.model.bean.book.ShareEntity
import com.torvavel.holybiblelite.presenter.main.BibleContentView
import com.torvavel.holybiblelite.presenter.main.NewPlanPresenter
import com.torvavel.holybiblelite.presenter.main.PlanVerseEntity
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.AndroidUtils
import com.torvavel.holybiblelite.utils.LetterItemDecoration
import com.torvavel.holybiblelite.utils.ScreenUtils
import com.torvavel.holybiblelite.view.main.adapter.PlanDurationStyler
import com.torvavel.holybiblelite.view.main.adapter.PlanListAdapter
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Plan Detail Page
 */
class NewPlanActivity : BaseActivity<NewPlanPresenter>(), BibleContentView {
    @BindView(R.id.toolbar)
    @JvmField
    var mToolbar: Toolbar? = null

    @BindView(R.id.indicator1)
    @JvmField
    var indicator1: View? = null

    @BindView(R.id.indicator2)
    @JvmField
    var indicator2: View? = null

    @BindView(R.id.tv_plan_introduction)
    @JvmField
    var tvPlanIntroduction: TextView? = null

    @BindView(R.id.tv_plan_list)
    @JvmField
    var tvPlanList: TextView? = null

    @BindView(R.id.container)
    @JvmField
    var container: FrameLayout? = null

    /**
     * Assigned in createPlanListView and null before it, so the scroll in updatePlan only takes
     * effect once initViewPager has run.
     */
    private var recyclerView: RecyclerView? = null
    var introductionView: View? = null
    var planListView: View? = null
    /**
     * Set in initViewCreate and replaced in onActivityResult; the day-click handler and share read
     * it, so they use the newest entity.
     */
    private var planEntity: PlanEntity? = null

    @BindView(R.id.scroll_view)
    @JvmField
    var scrollView: NestedScrollView? = null

    @BindView(R.id.tv_plan_completed)
    @JvmField
    var tvPlanCompleted: TextView? = null

    @BindView(R.id.tv_plan_duration)
    @JvmField
    var tvPlanDuration: TextView? = null

    @BindView(R.id.tv_start)
    @JvmField
    var tvStart: TextView? = null

    @BindView(R.id.iv_plan)
    @JvmField
    var ivPlan: ImageView? = null

    @BindView(R.id.tv_plan_title)
    @JvmField
    var tvPlanTitle: TextView? = null

    @BindView(R.id.iv_exit)
    @JvmField
    var mIvExit: ImageView? = null

    @BindView(R.id.tv_exit)
    @JvmField
    var mTvExit: TextView? = null

    @BindView(R.id.iv_right)
    @JvmField
    var ivRight: ImageView? = null

    @BindView(R.id.tv_plan_completed_count)
    @JvmField
    var tvPlanCompletedCount: TextView? = null


    override fun getLayoutView() = R.layout.activity_plan

    /**
     * A single adapter lives for the whole Activity; updatePlan swaps its list instead of creating
     * a new adapter.
     */
    private val adapter: PlanListAdapter = PlanListAdapter()

    /**
     * Lazy, so the dp-to-pixel conversions and the bitmap decode wait until first use, when the
     * Activity's context and resources are usable, and not at construction; updatePlan feeds it
     * one label per day through setLetters.
     */
    private val itemDecoration: LetterItemDecoration by lazy {
        LetterItemDecoration(
            ScreenUtils.dp2px(this, 45F),
            ScreenUtils.dp2px(this, 22F),
            ScreenUtils.dp2px(this, 12F),
            0,
            0,
            true,
            0,
            BitmapFactory.decodeResource(resources, R.drawable.ic_rili),
            ScreenUtils.dp2px(this, 10F)
        )
    }

    override fun initToolbar() {
        super.initToolbar()
        setSupportActionBar(mToolbar)
        // The built-in title is hidden because mTvExit inside the toolbar shows the plan name, set
        // in initViewCreate.
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        // 使用Toolbar中的组件
        mTvExit?.visibility = View.VISIBLE
        ivRight?.visibility = View.VISIBLE
        ivRight?.setImageResource(R.drawable.ic_share)
        ivRight?.contentDescription = "Share"

        // 绑定事件
        ivRight?.setOnClickListener { share() }
        // Both the exit icon and its text close the page.
        mIvExit?.setOnClickListener { finish() }
        mTvExit?.setOnClickListener { finish() }
    }


    override fun initViewCreate() {
        super.initViewCreate()
        // Without a PlanEntity extra this returns early, so no pages are built and the container
        // stays empty.
        val entity = intent.getParcelableExtra<PlanEntity>(PARAMS) ?: return
        planEntity = entity
        // The image resource is looked up by name, e.g. an id of 3 gives "plan_3".
        ivPlan?.setImageResource(AndroidUtils.getDrawableId(this, "plan_" + planEntity!!.id))
        tvPlanCompletedCount?.text = "Over ${planEntity!!.completion} completions"

        tvPlanIntroduction?.setOnClickListener { switchPage(0) }
        tvPlanList?.setOnClickListener { switchPage(1) }
        tvPlanTitle?.text = planEntity!!.name
        mTvExit?.text = planEntity!!.name

        // Order matters: initViewPager creates the views and recyclerView that updatePlan scrolls
        // and switchPage toggles.
        initViewPager(planEntity!!)
        updatePlan(planEntity!!)

        // 已开始的计划默认显示列表，否则显示Introduction
        switchPage(if (planEntity!!.isStart) 1 else 0)
    }

    @SuppressLint("SetTextI18n")
    private fun createIntroductionView(entity: PlanEntity): View {
        val intro = DataBindingUtil.inflate<PagePlanIntroductionBinding>(
            layoutInflater,
            R.layout.page_plan_introduction,
            null,
            false
        )
        intro.tvPlanIntroduction.text = entity.introduction
        return intro.root
    }


    private fun createPlanListView(): View {
        val list = DataBindingUtil.inflate<PagePlanListBinding>(
            layoutInflater,
            R.layout.page_plan_list,
            null,
            false
        )

        list.planRecyclerview.adapter = adapter
        // Clicks on locked days are ignored; an unlocked day opens the detail page with that day's
        // name.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            if (item.isLock) return@setOnItemClickListener

            val plan = planEntity ?: return@setOnItemClickListener
            PlanDetailActivity.start(this, plan, item.name)
        }

        list.planRecyclerview.addItemDecoration(itemDecoration)


        // Deferred with post until after layout, when scrollView has a measured height. The list
        // is given that height so it has a bounded size inside the scroll view. The cast requires
        // the RecyclerView's parent in page_plan_list to be a FrameLayout; any other parent type
        // makes it throw.
        list.planRecyclerview.post {
            val layoutParams = list.planRecyclerview.layoutParams
            val frameLayoutParams = layoutParams as FrameLayout.LayoutParams
            frameLayoutParams.height = scrollView!!.height
            list.planRecyclerview.layoutParams = frameLayoutParams
        }


        // Kept so that updatePlan can scroll the list later.
        recyclerView = list.planRecyclerview
        return list.root
    }


    private fun initBtn(entity: PlanEntity) {
        // The branches are checked in order: a plan that is not started gets "Start Plan" even if
        // isCompleted is set, and a started, completed plan gets "Restart Plan".
        when {
            !entity.isStart -> {
                tvStart?.text = "Start Plan"
                tvStart?.setOnClickListener {
                    AdEvents.logEvent2(this, "Plan" + entity.name + "_StartClick")
                    // Starting sets completedDayCount to 1 and saves through the presenter before
                    // opening the detail page.
                    entity.completedDayCount = 1
                    mPresenter.updatePlan(this, entity)
                    PlanDetailActivity.start(this, entity)
                }
            }

            entity.isCompleted -> {
                tvStart?.text = "Restart Plan"
                tvStart?.setOnClickListener {
                    AdEvents.logEvent2(this, "Plan" + entity.name + "_StartClick")
                    entity.completedDayCount = 1
                    // A restart also sets completedCount to 0, so a later updatePlan marks no day
                    // as read and locks every day after the first.
                    entity.completedCount = 0
                    mPresenter.updatePlan(this, entity)
                    PlanDetailActivity.start(this, entity)
                }
            }

            else -> {
                tvStart?.text = "Continue"
                // "Continue" only opens the detail page and changes nothing in the entity.
                tvStart?.setOnClickListener { PlanDetailActivity.start(this, entity) }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initViewPager(entity: PlanEntity) {
        // Both pages are created once and stay in the container; only their visibility changes
        // afterwards.
        introductionView = createIntroductionView(entity)
        planListView = createPlanListView()

        // 初始隐藏所有视图，由switchPage控制显示
        introductionView?.visibility = View.GONE
        planListView?.visibility = View.GONE

        container?.addView(introductionView)
        container?.addView(planListView)
    }

    private fun share() {
        val data = ArrayList<Any>()

        val share1 = ShareEntity()
        share1.from = ""
        share1.content = "Read the Bible in Daily Bible Plan - ${planEntity?.name}, over ${planEntity?.completion} completions"
        data.add(share1)


        val contentBuilder = StringBuilder()
        // There is a single entry, whose from is empty, so the text is the content line, a blank
        // line, then the store link.
        for (it in data) {
            val share = it as ShareEntity
            val sb = ShareEntity()
            val from = share.from
            sb.from = from
            sb.content = share.content

            // 添加内容到分享文本
            contentBuilder.append(share.content).append("\n")
            contentBuilder.append(from).append("\n")
            contentBuilder.append("https://play.google.com/store/apps/details?id=com.torvavel.holybiblelite")
        }

        // 创建分享Intent并启动
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, contentBuilder.toString())
        intent.type = "text/plain"

        // Sent as plain text through the system chooser, so the user picks the receiving app.
        startActivity(Intent.createChooser(intent, "share"))
    }
    

    /**
     * Page 0 shows the introduction; any other value shows the list. The selected tab turns green
     * and shows its indicator.
     */
    private fun switchPage(page: Int) {
        if (page == 0) {
            // 切换到Introduction页面
            introductionView?.visibility = View.VISIBLE
            planListView?.visibility = View.GONE
            tvPlanIntroduction?.setTextColor(getResources().getColor(R.color.green_3BCA8C))
            tvPlanList?.setTextColor(getResources().getColor(R.color.gray_666666))
            indicator1?.visibility = View.VISIBLE
            indicator2?.visibility = View.GONE
        } else {
            // 切换到Plan List页面
            introductionView?.visibility = View.GONE
            planListView?.visibility = View.VISIBLE
            tvPlanIntroduction?.setTextColor(getResources().getColor(R.color.gray_666666))
            tvPlanList?.setTextColor(getResources().getColor(R.color.green_3BCA8C))
            indicator1?.visibility = View.GONE
            indicator2?.visibility = View.VISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updatePlan(entity: PlanEntity) {
        // 应用计划持续时间样式
        tvPlanDuration?.let { PlanDurationStyler.applyDurationStyle(it, entity) }

        // 初始化按钮状态
        initBtn(entity)

        // A running index over every day in all inner lists, starting at -1 so the first day gets
        // index 0.
        var position = -1
        var scrollPosition = 0 // 用于记录滚动位置
        
        val data_new = ArrayList<PlanDayItemEntity>()
        val letters = ArrayList<String>()
        
        // Worked example with completedCount = 3: positions 0–2 are read (position + 1 <= 3);
        // position 3 is unread and unlocked (4 - 3 = 1, not > 1); position 4 onward is locked (5 -
        // 3 = 2). Only one day can be unread and unlocked, so scrollPosition ends at 3.
        entity.getList().forEachIndexed { monthIndex, monthList ->
            val monthData = ArrayList<PlanDayItemEntity>(monthList.size)
            monthList.forEachIndexed { dayIndex, _ -> // 使用_替代row避免未使用变量警告
                letters.add("${monthIndex + 1} of ${entity.duration} Days")
                position++
                
                val isRead = position + 1 <= entity.completedCount
                val isLock = (position + 1 - entity.completedCount) > 1
                
                // 记录未读且未锁定的日期作为滚动位置
                if (!isRead && !isLock) {
                    scrollPosition = position
                }
                
                monthData.add(PlanDayItemEntity(monthIndex, dayIndex, monthList[dayIndex], isRead, isLock))
            }
            data_new.addAll(monthData)
        }
        
        // 设置装饰器和数据
        itemDecoration.setLetters(letters)
        adapter.setList(data_new)

        // 滚动到未读且未锁定日期的前一项
        recyclerView?.scrollToPosition(scrollPosition - 1)

        // 更新UI显示 - 统一处理完成状态
        when {
            entity.isCompleted -> {
                tvPlanCompleted?.visibility = View.VISIBLE
                // A null completedTime formats as time 0; the date uses the device's default
                // locale in day/month/year order.
                tvPlanCompleted?.text = "Completed as ${SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(entity.completedTime ?: 0L)}"
            }
            entity.isStart -> {
                tvPlanCompleted?.visibility = View.VISIBLE
                // This shows completedDayCount, not the completedCount that drives the read and
                // lock marks in the list.
                tvPlanCompleted?.text = "${entity.completedDayCount} of ${entity.duration} Days"
            }
            else -> {
                tvPlanCompleted?.visibility = View.GONE
            }
        }

    }

    /**
     * Only a RESULT_OK reply that carries a PlanEntity under PARAMS refreshes the page. updatePlan
     * redoes the list, button and status line, but the title, image and completion count set in
     * initViewCreate are left as they were.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            val entity = data.getParcelableExtra<PlanEntity>(PARAMS)
            if (entity != null) {
                planEntity = entity
                updatePlan(entity)
            }
        }
    }

    fun show(playPlanEntity: PlanEntity?): Unit {
        TODO("Not yet implemented")
    }

    override fun showVerseContent(verseContent: String?) {
    }


    /**
     * Opens MainActivity at the entity's book, chapter and verse, then closes this page.
     */
    override fun showBible(planVerseEntity: PlanVerseEntity) {
        MainActivity.start(this, null, BibleParam(planVerseEntity.bookId, planVerseEntity.chapterId, planVerseEntity.verseId), null)
        finish()
    }


    companion object {
        private const val PARAMS = "params"

        /**
         * The entity goes under PARAMS, the same key that initViewCreate and onActivityResult read
         * back.
         */
        fun start(context: Context, plan: PlanEntity) {
            val intent = Intent(context, NewPlanActivity::class.java)
            intent.putExtra(PARAMS, plan)
            context.startActivity(intent)
        }
    }
}
