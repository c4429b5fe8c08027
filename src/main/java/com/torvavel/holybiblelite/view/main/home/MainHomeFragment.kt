/*
 * A home screen that shows a pager of daily verses, a promo banner, a task-progress icon, a
 * reminder bar, a blessings counter, a devotion card and entry buttons to other screens. onResume
 * calls loadContentData, and refreshData asks the two view models to load. The results come back
 * through the LiveData and event-bus observers set up in initLifeCycles, and those observers
 * redraw the views. The observers also store the latest devotion, date, blessing count and
 * reminder type in fields, which the click handlers set up in initView read later. mYouViewModel
 * is assigned in initLifeCycles, so that method must run before refreshData does.
 */
package com.torvavel.holybiblelite.view.main.home

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.transition.ChangeBounds
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.ad.AdConfigManager
import com.torvavel.holybiblelite.ad.AdSlot
import com.torvavel.holybiblelite.base.BaseViewModelFragment
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.billing.SubscribeActivity
import com.torvavel.holybiblelite.billing.SubscribeRepository
import com.torvavel.holybiblelite.data.BibleBanner
import com.torvavel.holybiblelite.data.BlessData
import com.torvavel.holybiblelite.data.verse.VerseData
import com.torvavel.holybiblelite.databinding.MainHomeFragmentBinding
import com.torvavel.holybiblelite.repository.VerseRepository
import com.torvavel.holybiblelite.service.FloatNotifier
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.AppLoginHelper
import com.torvavel.holybiblelite.utils.DateUtils
import com.torvavel.holybiblelite.utils.NetworkUtils
import com.torvavel.holybiblelite.utils.NotificationUtils
import com.torvavel.holybiblelite.utils.ScreenUtils
import com.torvavel.holybiblelite.utils.ToastUtils
import com.torvavel.holybiblelite.utils.UserManager
import com.torvavel.holybiblelite.utils.extra.SystemIntents
import com.torvavel.holybiblelite.utils.extra.setPageSafely
import com.torvavel.holybiblelite.view.devotion.DevotionActivity
import com.torvavel.holybiblelite.view.plan.PlanListActivity
import com.torvavel.holybiblelite.view.pray.VerseDayActivity1
import com.torvavel.holybiblelite.view.quiz.QuizActivity
import com.torvavel.holybiblelite.view.task.TaskListDialog
import com.torvavel.holybiblelite.view.you.BlessFriendListActivity
import com.torvavel.holybiblelite.view.you.MoodActivity
import com.torvavel.holybiblelite.view.you.YouViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.DepthPageTransformer
import java.util.ArrayList
import java.util.Calendar

class MainHomeFragment : BaseViewModelFragment<MainHomeFragmentBinding, VerseViewModel>() {
    /**
     * lateinit, so any use before initLifeCycles assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mYouViewModel: YouViewModel

    private var mAmenType = 0
    /**
     * Verse date from the latest home data, passed to DevotionActivity when the devotion card is
     * tapped.
     */
    private var mAmenDate:String= ""
    /**
     * 0 hides the reminder bar, 1 asks for overlay permission and 2 opens app settings;
     * refreshNotifyView sets it and the bar's click handlers save it.
     */
    private var mNotifyType = 0
    /**
     * Count from the last bless event, passed to BlessFriendListActivity.
     */
    private var mBlessNewCount = 0
    /**
     * Stays null until home data arrives, and the devotion click does nothing while it is null.
     */
    private var mDevotionData: VerseData? = null
    private var mVerseDataScroll: VerseData? = null
    /**
     * Holds the banner view that already got the lifecycle observer, so a repeat banner emission
     * does not add it again; a recreated binding has a new view, which fails the identity check
     * and gets its own observer.
     */
    private var mBannerObserved: View? = null

    private lateinit var mVerseAdapter: FragmentAdapter2

    /**
     * Returns true only when the user is logged in. The network check runs only when showToast is
     * true, so passing false skips it. When logged out it starts Google login through the helper
     * registered in initData; if no helper is found the safe call does nothing, and the method
     * still returns false.
     */
    private fun clickNetWorkAndLogin(showToast: Boolean = true): Boolean {
        if (showToast && !NetworkUtils.isNetworkAvailable(requireContext())) {
            ToastUtils.showToast("Please Check Your Network")
            return false
        }
        //判断是否登录
        if (!UserManager.getInstance().isLoggedIn()) {
            //去登录
            AppLoginHelper.getInstance().findInnerForFragment(this)?.loginGoogle()
            return false
        }
        return true
    }
    /**
     * Stores the count for the blessings click and shows the badge only for a count above zero,
     * e.g. 3 gives "3 Blessings"; zero or less hides it.
     */
    private fun refreshBlessView(blessDataCount: BlessData) {
        mBlessNewCount = blessDataCount.blessNewCount
        if (blessDataCount.blessNewCount > 0) {
            binding.llBlessNew.visibility = View.VISIBLE
            binding.tvBlessNew.text = blessDataCount.blessNewCount.toString() + " Blessings"
        } else {
            binding.llBlessNew.visibility = View.GONE
        }
    }
    /**
     * Only starts loads with today's date in yyyy-MM-dd form and the current verse type; each
     * result reaches the screen later through its observer in initLifeCycles.
     */
    private fun refreshData() {
        val verseType = VerseRepository.getCurrentVerseType()
        val dateYMD = DateUtils.formatNow("yyyy-MM-dd")
        viewModel.refreshHomeData(dateYMD,verseType)
        viewModel.getBlessAndInOutIM()
        viewModel.getBibleBanner()
        viewModel.getTaskData()
        mYouViewModel.getTodayMoodHistory()
    }
    /**
     * Picks mNotifyType and shows or hides the reminder bar. A recent close hides the bar before
     * any check runs.
     */
    private fun refreshNotifyView() {
        if (AppPrefs.wasCloseNotifyRecent()) {
            binding.llReminder.visibility = View.GONE
            return
        }
        // && binds tighter than ||, so this reads (last closed type isn't 1 and float not allowed)
        // or notifications enabled. Notifications on with float allowed gives 0; float not allowed
        // gives 1; notifications off, float not allowed and last closed type 1 gives 2.
        if (AppPrefs.getLastCloseNotifyType() != 1 && !FloatNotifier.canShowFloat() || NotificationUtils.areNotificationsEnabled(context)) {
            if (!FloatNotifier.canShowFloat()) {
                mNotifyType = 1
                AdEvents.logEvent2(requireContext(), "TodayTabPrayReminderBar_View")
            } else {
                mNotifyType = 0
            }
        } else {
            mNotifyType = 2
            AdEvents.logEvent2(requireContext(), "TodayTabOpenNotificationBar_View")
        }
        if (mNotifyType == 1){
            binding.tvRemindType.text = "Turn on pray reminder"
        }else{
            binding.tvRemindType.text = "Turn On Notification"
        }
        if (mNotifyType != 0) {
            // The bar is already showing, so returning here stops the slide-in from replaying on
            // every resume.
            if (binding.llReminder.visibility == View.VISIBLE){
                return
            }
            // After a 1 s delay the bar is made visible, moved up by its own height, then slid
            // down to its place over 600 ms.
            binding.llReminder.postDelayed(Runnable {
                binding.llReminder.visibility = View.VISIBLE
                binding.llReminder.translationY = (binding.llReminder.height * -1).toFloat()
                binding.llReminder.animate().translationY(0f).setDuration(600).start()
            }, 1000)
        } else {
            binding.llReminder.visibility = View.GONE
        }
    }
    /**
     * The login helper is created here so that clickNetWorkAndLogin can find it later. The
     * app-list clicks log an event whose name ends in the app name, e.g. the prefix plus "X" for
     * app X. The start callback shows or hides the surrounding card with a bounds animation.
     */
    override fun initData() {
        AppLoginHelper.getInstance().getOrCreateInnerForFragment(this)
        viewModel.initHomeData()
        viewModel.initBibleBanner()
        binding.flowAppLayout.setClick { installed: Boolean, appName: String ->
            val event: String = if (installed) "TodayTabAppListOpenClick_" else "TodayTabAppListInstallClick_"
            AdEvents.logEvent2(requireContext(), event + appName)
        }
        binding.flowAppLayout.start(lifecycle) { v: Boolean ->
            TransitionManager.beginDelayedTransition(binding.root, ChangeBounds())
            binding.cardFlowLayout.visibility = if (v) View.VISIBLE else View.GONE
        }
    }

    /**
     * Every observer uses the fragment as owner, so updates stop when the fragment's lifecycle
     * ends. A null mood falls back to the default mood icon.
     */
    override fun initLifeCycles(lifecycle: Lifecycle) {
        super.initLifeCycles(lifecycle)
        mYouViewModel = ViewModelProvider(this)[YouViewModel::class.java]
        mYouViewModel.moodTodayLiveData.observe(this ) { data ->
            binding.ivMood.setImageResource(data?.moodRes ?: R.mipmap.ic_home_mood)
        }
        viewModel.homeDataLiveData.observe(this){
            mAmenType = it.verseType
            mAmenDate = it.verseDate
            mDevotionData = it.devotion

            // The pager is rebuilt only when the data marks the verses as updated, which keeps the
            // page the user is on during other refreshes.
            if (it.verseUpdate){
                refreshVerseView(it.verseData)
            }
            refreshOtherView()
        }
        viewModel.bannerLiveData.observe(this){
            if (it == null || it.isEmpty()){
                binding.banner.visibility = View.GONE
            }else{
                val layoutParams: ViewGroup.LayoutParams = binding.banner.getLayoutParams()
                val itemBanner = it[0]
                // Height = (screen width − 24 dp) × w / l of the first banner, in integer math
                // with the division done last. For example, with a 1080 px screen and 24 dp = 72
                // px, 1008 × 1 / 2 = 504 px.
                layoutParams.height = (ScreenUtils.getScreenWidthPx(requireContext()) - ScreenUtils.dp2px(requireContext(), 24f)) * itemBanner.w / itemBanner.l
                binding.banner.setLayoutParams(layoutParams)

                if (mBannerObserved !== binding.banner) {
                    binding.banner.addBannerLifecycleObserver(this)
                    mBannerObserved = binding.banner
                }
                binding.banner
                    .setLoopTime(5000)
                    .setPageTransformer(DepthPageTransformer())
                    .setAdapter(object : BannerImageAdapter<BibleBanner>(it) {
                        override fun onBindView(holder: BannerImageHolder, data: BibleBanner, position: Int, size: Int) {
                            Glide.with(holder.imageView).load(data.pic).placeholder(R.color.app_bg_color).into(holder.imageView)
                            // The intent carries only the banner's schema as its URI, so the
                            // system picks the target activity from that URI.
                            holder.imageView.setOnClickListener(View.OnClickListener {
                                val intent = Intent()
                                intent.data = Uri.parse(data.schema)
                                startActivity(intent)
                            })
                        }
                    })
                    .setIndicator(CircleIndicator(requireContext()))
            }

        }
        viewModel.todayFinishTaskCountLiveData.observe(this) { atDayFinishTaskCount ->
            if (atDayFinishTaskCount.dataChange) {
                when (atDayFinishTaskCount.finishCount) {
                    0 -> {
                        binding.ivTaskEntrance.setImageResource(R.mipmap.ic_task_0)
                    }

                    1 -> {
                        binding.taskAnimView.setImageAssetsFolder("anim_task/images")
                        binding.taskAnimView.setAnimation("anim_task/task1.json")
                        binding.taskAnimView.playAnimation()
                        binding.ivTaskEntrance.setImageResource(R.mipmap.ic_task_1)
                    }

                    2 -> {
                        binding.taskAnimView.setImageAssetsFolder("anim_task/images")
                        binding.taskAnimView.setAnimation("anim_task/task2.json")
                        binding.taskAnimView.playAnimation()
                        binding.ivTaskEntrance.setImageResource(R.mipmap.ic_task_2)
                    }

                    else -> {
                        binding.taskAnimView.setImageAssetsFolder("anim_task/images")
                        binding.taskAnimView.setAnimation("anim_task/task3.json")
                        binding.taskAnimView.playAnimation()
                        binding.ivTaskEntrance.setImageResource(R.mipmap.ic_task_finish)
                    }
                }
            } else {
                when (atDayFinishTaskCount.finishCount) {
                    0 -> {
                        binding.ivTaskEntrance.setImageResource(R.mipmap.ic_task_0)
                    }

                    1 -> {
                        binding.ivTaskEntrance.setImageResource(R.mipmap.ic_task_1)
                    }

                    2 -> {
                        binding.ivTaskEntrance.setImageResource(R.mipmap.ic_task_2)
                    }

                    else -> {
                        binding.ivTaskEntrance.setImageResource(R.mipmap.ic_task_finish)
                    }
                }
            }
        }
        // 注册事件监听
        LiveEventBus.get("new_blessing_check_count", BlessData::class.java).observe(this){
            refreshBlessView(it)
        }
        LiveEventBus.get("user_login", Boolean::class.java).observe(this){
            refreshUserView()
        }
        LiveEventBus.get("user_info", Boolean::class.java).observe(this){
            refreshUserView()
        }
        // 监听订阅状态
        SubscribeRepository.subscribedLiveData.observe(this){
            // Anything other than true, null included, shows the remove-ad button.
            if (it == true){
                binding.ivRemoveAd.visibility = View.GONE
            }else{
                binding.ivRemoveAd.visibility = View.VISIBLE
            }
        }
    }

    override fun initView() {
        initRefreshLayout(binding.refreshLayout,false)
        // Top padding equal to the status bar height keeps the content below it.
        binding.root.setPadding(0, ScreenUtils.getStatusBarHeight(context), 0, 0)
        // vp
        binding.vgVerse.offscreenPageLimit = 4
        mVerseAdapter = FragmentAdapter2(this)
        binding.vgVerse.setAdapter(mVerseAdapter)
        binding.vgVerse.setPageTransformer(ViewPager2.PageTransformer { view: View, position: Float -> })
        // 注册页面切换回调
        binding.vgVerse.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Looks up the item at the selected position in the adapter's list and moves the
                // indicator to match.
                mVerseDataScroll = mVerseAdapter.list[position]
                binding.indicator.setCurrentIndex(position)
            }
        })

        binding.ivTaskEntrance.setOnClickListener {
            TaskListDialog(requireContext()).show()
            AdEvents.logEvent2(requireContext(), "TodayTabTaskIcon_Click")
        }
        binding.ivHomeGold.setOnClickListener {
            //打开grace弹框
            GoldRewardDialog(requireActivity()).show()
            AdEvents.logEvent2(requireContext(), "TodayTabGraceTokenIcon_Click")
        }
        binding.ivAmenEntrance.setOnClickListener {
            AmenInfoDialog().show(requireActivity().supportFragmentManager,"amen_info")
            AdEvents.logEvent2(requireContext(), "TodayTabAmenStatsIcon_Click")
        }

        binding.ivRemoveAd.setOnClickListener {
            SubscribeActivity.start(requireContext())
        }

        binding.llReminder.setOnClickListener {
            // Saving the type lets refreshNotifyView's last-closed-type check change the choice
            // next time. Type 1 leads to the overlay permission screen and any other type to app
            // settings.
            AppPrefs.saveLastCloseNotifyType(mNotifyType)
            TransitionManager.beginDelayedTransition(binding.root, Slide(Gravity.TOP))
            binding.llReminder.visibility = View.GONE
            if (mNotifyType == 1) {
                AdEvents.logEvent2(activity, "TodayTabPrayReminderBar_Click")
                SystemIntents.requestOverlayPermission(requireActivity())
            } else {
                AdEvents.logEvent2(activity, "TodayTabOpenNotificationBar_Click")
                SystemIntents.openAppSettings(requireContext())
            }
        }
        binding.ivReminderClose.setOnClickListener {
            AppPrefs.saveLastCloseNotifyType(mNotifyType)
            TransitionManager.beginDelayedTransition(binding.root, Slide(Gravity.TOP))
            binding.llReminder.visibility = View.GONE
        }
        binding.llHomeBless.setOnClickListener {
            AdEvents.logEvent2(activity, "TodayTabBlessings_Click")
            // The network is checked first, then login; either failure stops the launch.
            if (!clickNetWorkAndLogin(true)){
                return@setOnClickListener
            }
            BlessFriendListActivity.launch(requireContext(),mBlessNewCount)
        }
        binding.llHomeDevotion.setOnClickListener {
            AdEvents.logEvent2(activity, "TodayTabDevotion_Click")
            if (mDevotionData != null) {
                DevotionActivity.start(requireContext(), mAmenDate)
            }
        }
        binding.llHomeQuiz.setOnClickListener {
            AdEvents.logEvent2(activity, "TodayTabQuiz_Click")
            QuizActivity.startWithTab(requireContext())
        }
        binding.llHomeMood.setOnClickListener {
            AdEvents.logEvent2(activity, "TodayTabMood_Click")
            MoodActivity.start(requireContext())
        }
        binding.llHomeDailyVerse.setOnClickListener {
            AdEvents.logEvent2(activity, "TodayTabPreviousVerse_Click")
            VerseDayActivity1.start(requireContext())
        }
        binding.llHomePlan.setOnClickListener {
            AdEvents.logEvent2(activity, "TodayTabPlan_Click")
            PlanListActivity.start(requireContext())
        }
    }
    /**
     * Runs on every resume, so all home data is reloaded each time the tab comes back. The
     * remove-ad button is also set here from AdConfigManager, besides the subscription observer.
     * The pull-to-refresh spinner is closed after 1000 ms.
     */
    override fun loadContentData() {
        super.loadContentData()
        refreshData()
        refreshNotifyView()
        refreshUserView()
        //显示去除广告提示
        val showRemoveAd = !AdConfigManager.isSubscribed()
        binding.ivRemoveAd.setVisibility(if (showRemoveAd) View.VISIBLE else View.GONE)
        binding.refreshLayout.finishRefresh(1000)
    }
    override fun onResume() {
        super.onResume()
        loadContentData()
        AdEvents.logEvent2(activity, "TodayTab_View")
        // A native ad is requested into adView on each resume.
        mAdNativeControl.loadNativeAd(
            requireContext(),
            AdSlot.BANNER_HOME.id,
            binding.adView
        )
    }
    /**
     * Page 0 always shows HomeVersePreFragment for the placeholder item, and later pages show one
     * verse each. Item ids come from keyList, so getItemId and containsItem must use the same
     * keys; that lets FragmentStateAdapter keep or drop fragments correctly across setListData.
     */
    private inner class FragmentAdapter2(fragment: Fragment) : FragmentStateAdapter(fragment) {
        var list = ArrayList<VerseData>()
        private var keyList: MutableList<Long> = ArrayList()


        override fun createFragment(position: Int): Fragment {
            if (position == 0){
                return HomeVersePreFragment()
            }else{
                return HomeVerseFragment.newInstance(list[position])
            }
        }

        override fun getItemCount(): Int = list.size

        override fun getItemId(position: Int): Long {
            return keyList[position]
        }

        override fun containsItem(itemId: Long): Boolean {
            return keyList.contains(itemId)
        }

        fun getKeyId(item: VerseData): Long {
            // The key is the hash of verseDate joined with amenType, e.g. date d and type 2 give
            // ("d" + 2).hashCode(); two verses with the same date and type get the same id.
            return (item.verseDate + item.amenType).hashCode().toLong()
        }

        fun setListData(datas: List<VerseData>) {
            list.clear()
            list.addAll(datas)
            // The placeholder is inserted before the keys are built, so each key's index matches
            // its page position.
            list.add(0,VerseData())// 第一页假数据
            keyList.clear()
            keyList = list.map { getKeyId(it) }.toMutableList()
            // Rebuilds every page, which is why refreshVerseView jumps back to the last page
            // afterward.
            notifyDataSetChanged()
        }
    }
    private fun refreshUserView() {
    }

    /**
     * Calendar.MONTH is zero-based, hence the +1. Day 5 of the first month gives that month's
     * short name + ".5". The devotion card changes only when devotion data exists; isAmen switches
     * between the start label and the amened icon.
     */
    fun refreshOtherView(){
        val localDate = Calendar.getInstance()
        localDate.setTimeInMillis(System.currentTimeMillis())
        val monthName = DateUtils.getMonthShortName(localDate.get(Calendar.MONTH) + 1) + "." + localDate.get(Calendar.DAY_OF_MONTH)
        binding.tvMoodDay.text = monthName
        val devotion = mDevotionData
        if (devotion != null) {
            binding.tvDevotionDay.text = monthName
            binding.tvDevotionContent.text = devotion.devotion?.title
            binding.tvDevotionStart.visibility = if (devotion.isAmen) View.GONE else View.VISIBLE
            binding.ivDevotionAmened.visibility = if (devotion.isAmen) View.VISIBLE else View.GONE
        }
    }

    fun refreshVerseView(list: List<VerseData>){
        // Swiping is turned off while the list is swapped in, then turned back on in a post, which
        // runs after the pending layout pass.
        binding.apply {
            // 临时禁用（防抖中）
            vgVerse.isUserInputEnabled = false
            // The list is newest first; the pages run from the oldest day to today, the last page.
            mVerseAdapter.setListData(list.reversed())
            // With n verses the list holds n + 1 pages, so index n is the last page, today, shown
            // with no scroll animation.
            vgVerse.setPageSafely(mVerseAdapter.list.size-1, false)
            // The indicator count includes the placeholder page, and its index is read back from
            // currentItem so it matches the page that was actually set.
            indicator.setCountAndIndex(mVerseAdapter.list.size,vgVerse.currentItem)
            vgVerse.post{
                vgVerse.isUserInputEnabled = true // 允许用户滑动
            }
        }
    }

    override fun initViewBinding(): MainHomeFragmentBinding {
        return MainHomeFragmentBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): VerseViewModel {
        // The ViewModel is scoped to this fragment, so it survives configuration changes but is
        // not shared with the activity.
        return ViewModelProvider(this)[VerseViewModel::class.java]
    }
}
