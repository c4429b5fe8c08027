/*
 * The app's main screen hosts four tab fragments under a bottom navigation bar and routes incoming
 * intents and broadcasts to the right tab. initView builds the NavHelper tabs, the selection
 * listener, the voice view and the back handling. initData then starts ads, data work and
 * receivers, and ends with handleIntent, which needs navHelper and navigationViewMenu already set.
 * Tab changes go through navigationViewMenu.performIdentifierAction, which fires the selection
 * listener; that listener restyles the bar, logs a view event and asks NavHelper to switch
 * fragments. Exit requires a second back press within 1500 ms, shown either as a toast or as a
 * quit dialog.
 */
package com.torvavel.holybiblelite.view.main

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.ad.AdManager
import com.torvavel.holybiblelite.ad.AdNativeControlNew
import com.torvavel.holybiblelite.ad.AdSlot
import com.torvavel.holybiblelite.ad.InterstitialAdManager
import com.torvavel.holybiblelite.application.CachePaths
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.base.BaseViewBindingActivity
import com.torvavel.holybiblelite.base.BaseViewModelActivity
import com.torvavel.holybiblelite.billing.SubscribeRepository
import com.torvavel.holybiblelite.data.BibleParam
import com.torvavel.holybiblelite.databinding.MainActivityBinding
import com.torvavel.holybiblelite.databinding.MainVoiceViewBinding
import com.torvavel.holybiblelite.receiver.NetStateChangeReceiver
import com.torvavel.holybiblelite.repository.BibleSettings
import com.torvavel.holybiblelite.repository.BotRepository
import com.torvavel.holybiblelite.repository.NetworkHelper
import com.torvavel.holybiblelite.service.BibleReminderStrategy
import com.torvavel.holybiblelite.service.NotificationHelper
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.AppBarHelper
import com.torvavel.holybiblelite.utils.AppLoginHelper
import com.torvavel.holybiblelite.utils.DataMigrator
import com.torvavel.holybiblelite.utils.ScreenUtils
import com.torvavel.holybiblelite.utils.ToastUtils
import com.torvavel.holybiblelite.utils.extra.SystemIntents
import com.torvavel.holybiblelite.utils.extra.getStringParam
import com.torvavel.holybiblelite.utils.extra.hasParam
import com.torvavel.holybiblelite.utils.extra.hasParams
import com.torvavel.holybiblelite.view.bible.dialog.BibleOperateFragment
import com.torvavel.holybiblelite.view.main.MainActivity.Tab.TAB_BIBLE
import com.torvavel.holybiblelite.view.main.MainActivity.Tab.TAB_HOME
import com.torvavel.holybiblelite.view.main.MainActivity.Tab.TAB_MINE
import com.torvavel.holybiblelite.view.main.MainActivity.Tab.TAB_PASTOR
import com.torvavel.holybiblelite.view.main.bible.MainBibleFragment
import com.torvavel.holybiblelite.view.main.home.MainHomeFragment
import com.torvavel.holybiblelite.view.main.pastor.MainPastorFragment
import com.torvavel.holybiblelite.view.main.profile.MainProfileFragment
import com.torvavel.holybiblelite.widget.NavHelper
import com.torvavel.holybiblelite.widget.speech.SpeechInputVIew
import com.torvavel.linearflow.BannerListener
import com.torvavel.linearflow.FlowNet
import com.elvishew.xlog.XLog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus

class MainActivity : BaseViewModelActivity<MainActivityBinding, MainViewModel>() {
    /**
     * Created on its first read: hides the bottom sheet bound to operateContainer, gives that
     * behavior to the fragment and commits it into the container. After that the same instance is
     * returned, unless the field is set back to null.
     */
    var operateDialog: BibleOperateFragment? = null
        get() {
            if (null == field) {
                field = BibleOperateFragment()
                val behavior =
                    BottomSheetBehavior.from(findViewById<FrameLayout>(R.id.operateContainer)!!)
                behavior.state = BottomSheetBehavior.STATE_HIDDEN
                field!!.sheetBehavior = behavior
                val transaction = supportFragmentManager
                    .beginTransaction()
                transaction.replace(R.id.operateContainer, field!!)
                transaction.commit()
            }
            return field
        }

    private var mLastBackPressTime: Long = 0

    /**
     * Tab
     */
    enum class Tab(val tabId: Int, val clazz: Class<*>, val tag: String) {
        TAB_HOME(R.id.tab_main_today, MainHomeFragment::class.java, "home"),
        TAB_PASTOR(R.id.tab_main_pastor, MainPastorFragment::class.java, "pastor"),
        TAB_BIBLE(R.id.tab_main_bible, MainBibleFragment::class.java, "bible"),
        TAB_MINE(R.id.tab_main_mine, MainProfileFragment::class.java, "mine"),
    }

    /**
     * 导航控制
     */
    lateinit var navHelper: NavHelper

    /**
     * 底部导航中的控件
     */
    lateinit var navigationViewMenu: Menu

    /**
     *  清除BottomNavigationView toast
     */
    private fun clearToast() {
        // The menu view is the navigation view's first child. For each tab it takes the child at
        // that tab's ordinal and gives the item a long-click listener that consumes the event by
        // returning true, so the default long-press handling never runs.
        val menuView = binding.mainBottomNavigationView.getChildAt(0) as ViewGroup
        for (tab in Tab.values()) {
            menuView.getChildAt(tab.ordinal)
                .findViewById<View>(tab.tabId)!!
                .setOnLongClickListener { true }
        }
    }

    override fun initViewBinding(): MainActivityBinding {
        return MainActivityBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): MainViewModel {
        return ViewModelProvider(this)[MainViewModel::class.java]
    }

    override fun initData() {
        super.initData()
        AdManager.initAds(this, true)
        DataMigrator.startMigration()
        viewModel.getGAID(this)
        viewModel.requestLocation(this)
        viewModel.initAppProfile()
        viewModel.initData(this)
        BotRepository.fetchBots()
        FlowNet.fetchBanner(object : BannerListener {
            override fun onAction(show: Boolean, name: String) {
                AdEvents.logEvent2(this@MainActivity, "TodayTabAppBannerClick_${name}")
            }

            override fun onBannerShown(name: String) {
                AdEvents.logEvent2(this@MainActivity, "TodayTabAppBannerView_${name}")
            }

        })
        NetStateChangeReceiver.registerReceiver(this)
        ContextCompat.registerReceiver(
            this, openBibleReceiver, IntentFilter("com.torvavel.holybiblelite.OPEN_BIBLE"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        NetworkHelper.registerNetworkListener()
        //启动闹钟
        BibleReminderStrategy.lazyInstance.scheduleExactAlarm(this, "打开App")
        AppLoginHelper.getInstance().getOrCreateInnerForActivity(this)
        handleIntent(intent)
    }

    override fun initLife(lifecycle: Lifecycle) {
        super.initLife(lifecycle)
        viewModel.loginedLiveData.observe(this) { login ->
            viewModel.handleDeepLink(this, intent)
        }
        LiveEventBus.get("user_login", Boolean::class.java).observe(this) { login ->
            if (login) {
                viewModel.getFireBaseToken()
            }
        }
    }

    override fun initStatusBar(): BaseViewBindingActivity.StatusBarStyle {
        ImmersionBar.with(this).transparentStatusBar()
            .navigationBarColor(R.color.white).statusBarDarkFont(true).init()
        return BaseViewBindingActivity.StatusBarStyle.CLOSE
    }

    var mBarHeight = 0f

    override fun initView() {
        // Full bar height in pixels, the sum of dp2px(60) and dp2px(12); if dp2px scales by a
        // density of 2, that is 120 + 24 = 144. showTabBar slides the bar by this amount.
        mBarHeight = ScreenUtils.dp2px(this, 60f).toFloat() + ScreenUtils.dp2px(this, 12f)
        //初始化底部导航控制器
        navHelper = NavHelper(this, R.id.page_fragment_container)
        navHelper.addTab(TAB_HOME.clazz, TAB_HOME.tag)
        navHelper.addTab(TAB_PASTOR.clazz, TAB_PASTOR.tag)
        navHelper.addTab(TAB_BIBLE.clazz, TAB_BIBLE.tag)
        navHelper.addTab(TAB_MINE.clazz, TAB_MINE.tag)
        // Leaving the pastor tab for a different one preloads the pastor interstitial and marks
        // the tab as left. The listener always returns true.
        navHelper.setOnSwitchListener { fromId, toId ->
            if (fromId == TAB_PASTOR.tag && fromId != toId) {
                InterstitialAdManager.getInstance().preload(AdSlot.PASTOR.id)
                MainPastorFragment.setLeftTab(true)
            }
            return@setOnSwitchListener true
        }
        navHelper.attach(supportFragmentManager)
        //初始化底部导航点击监听器
        binding.mainBottomNavigationView.setOnNavigationItemSelectedListener OnNavigationItemSelectedListener@ { item ->
            val itemId = item.itemId
            //设置tab状态
            item.isChecked = true
            // Only the Bible tab takes the saved reading theme; every other tab resets the bar to
            // the white theme.
            if (itemId == R.id.tab_main_bible) {
                setBiblePageBar(BibleSettings.getTheme())
            } else {
                setBiblePageBar(BibleSettings.ThemeType.WHITE)
            }
            if (itemId == R.id.tab_main_pastor) {
                // Once the pastor tab has been opened, the flag is stored so the "new" badge stays
                // hidden on later launches (see the check in initView).
                AppPrefs.setBooleanPref("pastor_enter", true)
                binding.tvNew.visibility = View.GONE
            }
            if (itemId == TAB_HOME.tabId) {
                AdEvents.logEvent2(this, "TodayPage_View")
            } else if (itemId == TAB_PASTOR.tabId) {
                AdEvents.logEvent2(this, "PastorTab_View")
            } else if (itemId == TAB_BIBLE.tabId) {
                AdEvents.logEvent2(this, "BiblePage_View")
            } else if (itemId == TAB_MINE.tabId) {
                AdEvents.logEvent2(this, "ProfilePage_View")
            }
            navHelper.switchTo(getTagById(itemId))
        }
        binding.mainBottomNavigationView.setItemIconTintList(null)
        binding.mainBottomNavigationView.setOnLongClickListener { true }
        navigationViewMenu = binding.mainBottomNavigationView.menu
        //初始化Voice VIew
        speakView.bindLifecycle(lifecycle) {
            navHelper.findFragment<MainPastorFragment>(
                TAB_PASTOR.tag
            )?.finishRecord()
        }
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    doubleClickExit()
                }
            })

        // The badge is shown until the pastor tab has been entered at least once.
        if (!AppPrefs.getBooleanPref("pastor_enter", false)) {
            binding.tvNew.visibility = View.VISIBLE
        }
        clearToast()
        AdManager.requestConsent(this)
    }

    /**
     * Sets the bar colour, the dark or light icons for the today, Bible and profile items, and the
     * item text colours from one theme. The pastor icon is left unchanged.
     */
    fun setBiblePageBar(theme: BibleSettings.ThemeType) {
        binding.mainBottomNavigationView.setBackgroundColor(theme.themeColor)
        binding.mainBottomNavigationView.menu.findItem(TAB_HOME.tabId)
            .setIcon(if (theme.isDark) R.drawable.icon_page_today_dark else R.drawable.icon_page_today)
        binding.mainBottomNavigationView.menu.findItem(TAB_BIBLE.tabId)
            .setIcon(if (theme.isDark) R.drawable.icon_page_bible_dark else R.drawable.icon_page_bible)
        binding.mainBottomNavigationView.menu.findItem(TAB_MINE.tabId)
            .setIcon(if (theme.isDark) R.drawable.icon_page_profile_dark else R.drawable.icon_page_profile)
        binding.mainBottomNavigationView.setItemTextColor(
            AppCompatResources.getColorStateList(
                this,
                if (theme.isDark) R.color.selector_page_color_dark else R.color.selector_page_color
            )
        )
        AppBarHelper.setMainBar(this, theme)
    }

    /**
     * The older screens send their passage here and finish: the book id 1-based, chapter and
     * verse 0-based. It opens in the Bible tab as a [BibleParam], which counts all three from 1.
     */
    private val openBibleReceiver = object : BroadcastReceiver() {
        // For example, extras of book 43, chapter 2 and section 15 become BibleParam(43, 3, 16);
        // missing extras give (1, 1, 1). Re-sending through handleIntent reuses the same
        // tab-switch path as a launch intent.
        override fun onReceive(context: Context, intent: Intent) {
            val param = BibleParam(
                intent.getIntExtra(CachePaths.bookIdKey, 1),
                intent.getIntExtra(CachePaths.chapterIdKey, 0) + 1,
                intent.getIntExtra(CachePaths.sectionIdKey, 0) + 1
            )
            handleIntent(Intent().putExtra(ARGUMENT_CLASS_BIBLE_PARAM, param))
        }
    }

    private fun handleIntent(intent: Intent?) {
        // Only logged: routing below reads the tag through the extra helpers, not through the URI
        // query.
        val queryParameter = intent?.data?.getQueryParameter(ARGUMENT_STRING_TAG)
        XLog.d("Extra:${queryParameter}")
        XLog.d("intent.extras:${intent?.extras}")
        if (intent != null && intent.hasParams()) {
            //检查是否传递了【切换fragment】的标志
            if (intent.hasParam(ARGUMENT_STRING_TAG)) {
                val tag = intent.getStringParam(ARGUMENT_STRING_TAG)
                val tab = findTabByTag(tag)
                if (tab != null) {
                    navigationViewMenu.performIdentifierAction(tab.tabId, 0)
                }
            } else if (intent.hasExtra(ARGUMENT_CLASS_BIBLE_PARAM)) {
                val tab = TAB_BIBLE
                // performIdentifierAction runs the selection listener first, so the Bible fragment
                // should be attached before it is looked up. The `!!` throws if NavHelper holds no
                // fragment under the Bible tag.
                navigationViewMenu.performIdentifierAction(tab.tabId, 2)
                val param =
                    intent.getSerializableExtra(ARGUMENT_CLASS_BIBLE_PARAM) as BibleParam?
                navHelper.findFragment<MainBibleFragment>(tab.tag)!!.mBibleJumpParams = param
            }
            // Runs for any intent that has params, whichever branch was taken.
            NotificationHelper.handleNotificationIntent(this, intent)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // 恢复保存的Fragment显示和隐藏状态,Activity重启后，Fragment叠加的问题
        navHelper.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // 保存当前Fragment显示和隐藏的状态
        navHelper.saveState(outState)
    }

    /**
     * setIntent is not called, so the deep-link observer in initLife keeps reading the intent the
     * activity was started with, while handleIntent and handleDeepLink here get the new one.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
        if (intent != null) {
            viewModel.handleDeepLink(this, intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The event is posted whatever resultCode comes back, so observers must check the location
        // state themselves.
        if (requestCode == 10086) {
            LiveEventBus.get<String>("location_resolution").post("")
        }
    }

    // Quit dialog instance
    private var quitDialog: QuitDialog? = null

    /**
     * Runs on every return to the foreground, so activity state, badge, token and purchases are
     * refreshed each time, not just once.
     */
    override fun onResume() {
        super.onResume()
        viewModel.setAppActive()
        viewModel.handleActiveBadge()
        viewModel.getFireBaseToken()
        SubscribeRepository.queryPurchases()
    }

    val speakView: SpeechInputVIew
        get() {
            // A ViewStub can be inflated only once, so the binding is cached and later reads reuse
            // it.
            return if (voiceBinding != null) {
                voiceBinding!!.speakView
            } else {
                voiceBinding = MainVoiceViewBinding.bind(binding.viewStubVoice.inflate())
                voiceBinding!!.speakView
            }
        }

    var voiceBinding: MainVoiceViewBinding? = null

    /**
     * Worked timing without a cached banner ad: with the last press at 0, a press at 10000 ms
     * shows the toast; a press at 11000 ms (1000 ≤ 1500) goes home. A press at 12000 ms instead
     * (2000 > 1500) only shows the toast again.
     */
    fun doubleClickExit() {
        val currentTime = System.currentTimeMillis()
        // With a cached banner ad, a press more than 1500 ms after the last toggles the quit
        // dialog. A quick second press resets the timer and dismisses it.
        if (AdNativeControlNew.hasCachedAd(AdSlot.BANNER_OTHER.id)) {
            if ((currentTime - mLastBackPressTime) > 1500) {
                mLastBackPressTime = currentTime
                val dialog: Dialog? = quitDialog
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                } else {
                    if (quitDialog == null) {
                        // Built once and reused. Its callback clears the timer so the next press
                        // counts as a first press, and it goes home when exit is true.
                        quitDialog = QuitDialog(mAdNativeControl, this) { exit ->
                            mLastBackPressTime = 0
                            if (exit) {
                                // Go to home screen
                                SystemIntents.goHome(this@MainActivity)
                            }
                        }
                    }
                    quitDialog?.setLastBackPressTime(mLastBackPressTime)
                    quitDialog?.show()
                }
            } else {
                mLastBackPressTime = 0
                quitDialog?.dismiss()
            }
        } else {
            if ((currentTime - mLastBackPressTime) > 1500) {
                mLastBackPressTime = currentTime
                ToastUtils.showToast(getString(R.string.exit_again))
            } else {
                // Resetting to 0 makes the next back press count as a first press again.
                mLastBackPressTime = 0
                SystemIntents.goHome(this@MainActivity)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both receivers registered in initData are released here; openBibleReceiver is removed
        // through the plain unregisterReceiver call.
        NetStateChangeReceiver.unregisterReceiver(this)
        unregisterReceiver(openBibleReceiver)
    }

    fun finishSpeak() {
        speakView.hide()
    }

    fun startSpeak() {
        speakView.startAnimation()
    }

    var mShowBar = true

    fun showTabBar(show: Boolean) {
        // Passing true slides navigateView down by mBarHeight; false moves it back to 0.
        mShowBar = !show
        binding.navigateView.animate()
            .translationY(if (show) mBarHeight else 0F)
    }

    override fun ignoreCountPage(): Boolean {
        return true
    }

    companion object {
        const val ARGUMENT_CLASS_BIBLE_PARAM = "bible_param"
        const val ARGUMENT_STRING_TAG = "Extra"

        fun findTabByTag(tag: String?): Tab? {
            // Returns the first tab whose tag matches, or null for a null or unknown tag, so
            // callers skip switching.
            return Tab.values().filter { it.tag == tag }.getOrNull(0)
        }

        /**
         * Unknown ids fall back to the home tag, so a switch always has a target.
         */
        fun getTagById(id: Int): String {
            Tab.values().forEach {
                if (it.tabId == id) {
                    return it.tag
                }
            }
            return Tab.TAB_HOME.tag
        }

        fun start(
            context: Context,
            tab: String? = null,
            param: BibleParam? = null,
            notificationInfo: Bundle? = null
        ) {
            val intent = Intent(context, MainActivity::class.java)
            // An activity context can start this screen in its own task. Any other context needs
            // FLAG_ACTIVITY_NEW_TASK to start an activity, and CLEAR_TOP is added with it.
            if (context is Activity) {
            } else {
                // 如果 Context 不是从 Activity 继承而来则需要添加标记.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            tab?.let { intent.putExtra(ARGUMENT_STRING_TAG, it) }
            param?.let { intent.putExtra(ARGUMENT_CLASS_BIBLE_PARAM, it) }
            // The notification bundle is merged last, so a key with the same name overwrites the
            // tab or param extras put above.
            notificationInfo?.let { intent.putExtras(it) }
            context.startActivity(intent)
        }
    }

}
