/*
 * Base activity that inflates a view binding, fixes font scale and display density, styles the
 * system bars, wires an optional title bar and counts page views. onCreate runs a fixed sequence:
 * resources are adjusted, the binding becomes the content view, intent arguments and notification
 * extras are read, then the status bar, title view, initView, initLife and initData hooks run in
 * that order. Subclasses supply the binding and initView and override the other hooks as needed.
 */
package com.torvavel.holybiblelite.base

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.ad.AdManager
import com.torvavel.holybiblelite.ad.AdNativeControlNew
import com.torvavel.holybiblelite.databinding.AppTitleLayoutBinding
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.NotificationUtils
import com.torvavel.holybiblelite.utils.ToastUtils
import com.torvavel.holybiblelite.utils.UserManager
import com.gyf.immersionbar.ImmersionBar

abstract class BaseViewBindingActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Built on first access by initViewBinding; onCreate touches it first when setting the content
     * view, so later reads get the same instance.
     */
    val binding: VB by lazy { initViewBinding() }

    abstract fun initViewBinding(): VB

    /**
     * The layout-resource overload has an empty body, so only the View overload used in onCreate
     * sets content.
     */
    override fun setContentView(layoutResID: Int) {}

    var titleLayout: AppTitleLayoutBinding? = null

    //初始化标题栏
    protected open fun initTitleView() {}

    /**
     * Keeps the binding so setTitle can change its text later, closes the activity on the exit
     * button, and starts with the activity's current title.
     */
    protected fun initTitleView(titleBinding: AppTitleLayoutBinding) {
        titleLayout = titleBinding
        titleBinding.ivExit.setOnClickListener { finish() }
        titleBinding.titleName = title.toString()
    }

    //设置标题栏标题(务必在initTitleView()后方法后调用)
    protected fun setTitle(titleName: String?) {
        titleLayout?.titleName = titleName
    }

    protected open fun initLife(lifecycle: Lifecycle) {}

    val mActivity: AppCompatActivity by lazy { this }

    //不计入PV广告统计
    protected open fun ignoreCountPage(): Boolean {
        return false
    }

    enum class StatusBarStyle {
        NORMAL,
        FULL,
        FULLDARK,
        CLOSE,
        CUSTOM,
        INPUT
    }

    protected var mStatusColor = 0
    protected var mStatusDark = false
    protected var mStatusFitWindow = false

    protected open fun initStatusBar(): StatusBarStyle {
        return StatusBarStyle.NORMAL
    }

    /**
     * A subclass returns this from initStatusBar to pick CUSTOM; the three fields it stores are
     * read later by initWindow.
     */
    protected fun initStatusBar(statusColor: Int, statusDark: Boolean, statusFitWindow: Boolean = false): StatusBarStyle {
        mStatusColor = statusColor
        mStatusDark = statusDark
        mStatusFitWindow = statusFitWindow
        return StatusBarStyle.CUSTOM
    }

    fun initWindow(statusBarStyle: StatusBarStyle?) {
        when(statusBarStyle) {
            StatusBarStyle.NORMAL ->{
                ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).navigationBarColor(R.color.white)
                    .statusBarDarkFont(true).init()
            }
            StatusBarStyle.FULL ->{
                ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
            }
            StatusBarStyle.FULLDARK ->{
                ImmersionBar.with(this).transparentStatusBar().navigationBarColor(R.color.white).statusBarDarkFont(true).init()
            }
            StatusBarStyle.CUSTOM ->{
                // A color of 0 skips styling, so CUSTOM without a nonzero color behaves like
                // CLOSE.
                if (mStatusColor != 0) {
                    ImmersionBar.with(this).statusBarColor(mStatusColor).statusBarDarkFont(mStatusDark).fitsSystemWindows(mStatusFitWindow).init()
                }
            }
            StatusBarStyle.INPUT ->{
                ImmersionBar.with(this).fitsSystemWindows(true).keyboardEnable(true).statusBarColor(R.color.white).navigationBarColor(R.color.white)
                    .statusBarDarkFont(true).init()
            }
            StatusBarStyle.CLOSE, null -> {}
        }
    }

    protected val mAdNativeControl by lazy {
        AdNativeControlNew.createInstance(lifecycle)
    }

    @SuppressLint("DiscouragedPrivateApi")
    private fun disabledDisplayDpiChange(resources: Resources): Resources {
        val config = resources.configuration
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (resources.configuration.fontScale != 1f) {
                config.fontScale = 1f // 固定字体比例
            }
            val defaultDpi = getDefaultDisplayDensity()
            if (defaultDpi > 0) {
                config.densityDpi = defaultDpi
            }
            resources.updateConfiguration(config, resources.displayMetrics)
        } else {
            if (resources.configuration.fontScale != 1f) {
                config.fontScale = 1f // 固定字体比例
                resources.updateConfiguration(config, resources.displayMetrics)
            }
        }
        return resources
    }

    /**
     * 获取默认dpi
     */
    @SuppressLint("PrivateApi")
    private fun getDefaultDisplayDensity(): Int {
        // Reads the initial density of display 0 through reflection on hidden window manager
        // classes; any exception gives -1, which the caller treats as no override.
        return try {
            val clazz = Class.forName("android.view.WindowManagerGlobal")
            val method = clazz.getMethod("getWindowManagerService")
            method.isAccessible = true
            val iwm = method.invoke(clazz)
            val getDpi = iwm.javaClass.getMethod("getInitialDisplayDensity", Integer.TYPE)
            getDpi.isAccessible = true
            getDpi.invoke(iwm, 0) as Int
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that views inflated afterwards use the adjusted
        // configuration.
        disabledDisplayDpiChange(resources)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Arguments and notification extras are read before any UI hook, so initView and initData
        // run after them.
        if (intent != null) {
            initArgument(intent)
            initNotificationBundle(intent.extras)
        }
        initWindow(initStatusBar())
        initTitleView()
        initView()
        initLife(lifecycle)
        initData()
    }

    /**
     * Only notification extras are handled here; initArgument does not run again, and getIntent
     * still returns the old intent because setIntent is not called.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent?.extras != null) {
            val extras = intent.extras
            initNotificationBundle(extras)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume, including a return from another screen, adds one page view to AdManager's
        // count unless the subclass opts out.
        if (!ignoreCountPage()) {
            AdManager.incrementPvShowCount()
        }
    }

    protected open fun initArgument(intent: Intent) {}

    /**
     * Logs which kind of notification opened the screen, then clears all notifications. A missing
     * from_fcm flag counts as true, so a bundle with only from_notification=true logs
     * LocalPushRemoteTrigger_Click; with from_fcm=false the click action chooses the quiz, pray or
     * network event.
     */
    protected fun initNotificationBundle(bundle: Bundle?) {
        if (bundle != null) {
            val isFromNotification = bundle.getBoolean("from_notification", false)
            val clickAction = bundle.getString("push_click_action", "")
            if (isFromNotification) {
                if (bundle.getBoolean("from_fcm", true)) { //高级推送,
                    AdEvents.logEventWithFacebook(this, "LocalPushRemoteTrigger_Click")
                } else {
                    if ("daily.bible.quiz_answer" == clickAction ||
                        "daily.bible.quiz" == clickAction
                    ) {
                        AdEvents.logEvent2(this, "LocalPushQuizTrigger_Click")
                    } else if ("daily.bible.pray" == clickAction) {
                        AdEvents.logEvent2(this, "LocalPushLocalTrigger_Click")
                    } else {
                        AdEvents.logEventWithFacebook(this, "LocalPushNetworkTrigger_Click")
                    }
                }
                NotificationUtils.cancelAllNotifications(this)
            }
        }
    }

    protected abstract fun initView()

    /**
     * 此方法在initView()之后调用
     */
    protected open fun initData() {
        // Only shows a prompt; initData does not stop here, so the subclass work that follows
        // still runs without a login.
        if (needAuth() && !UserManager.getInstance().isLoggedIn()) {
            ToastUtils.showToast("Please login")
        }
    }

    // 在initData中判断
    protected open fun needAuth(): Boolean {
        return false
    }
}
