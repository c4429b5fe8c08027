/*
 * Acts as the Dagger root application and, on the first start of the main process, sets up
 * preferences, image storage, OkGo over one shared OkHttp client, the local database, lifecycle
 * tracking, crash recovery and analytics SDKs, then screen-unlock monitoring, font scale and the
 * reminder worker. The companion instance is assigned on every initialize call before any guard,
 * so other processes still get it even though they skip the rest of the setup. Foreground and
 * first-activity callbacks clear notifications and the floating window and log a connectivity
 * event. The unlock listener shows a stored push or floating window again, once, if one was shown
 * while in the background.
 */
package com.torvavel.holybiblelite.application

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.core.content.ContextCompat
import androidx.work.Configuration as WorkConfiguration
import com.appsflyer.AppsFlyerLib
import com.torvavel.holybiblelite.BuildConfig
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.dao.BoxStoreHolder
import com.torvavel.holybiblelite.di.component.DaggerBibleAppComponent
import com.torvavel.holybiblelite.repository.LauncherHelper
import com.torvavel.holybiblelite.service.BibleReminderStrategy
import com.torvavel.holybiblelite.service.FloatNotifier
import com.torvavel.holybiblelite.service.NotificationHelper
import com.torvavel.holybiblelite.utils.ActivityTracker
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.AppVersionUtils
import com.torvavel.holybiblelite.utils.HeaderInterceptor
import com.torvavel.holybiblelite.utils.ImageFileUtils
import com.torvavel.holybiblelite.utils.LogUtils
import com.torvavel.holybiblelite.utils.NetworkUtils
import com.torvavel.holybiblelite.utils.NotificationUtils
import com.torvavel.holybiblelite.utils.ProcessUtils
import com.torvavel.holybiblelite.utils.TimeStatistic
import com.torvavel.holybiblelite.utils.UserManager
import com.torvavel.holybiblelite.view.main.MainActivity
import com.torvavel.holybiblelite.view.main.pastor.MainPastorFragment
import com.garmevik.maser.lib.BibleRepository
import com.torvavel.linearflow.FlowLinear
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode

import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class BibleApp : DaggerApplication(), WorkConfiguration.Provider {

    /**
     * Set to true just before setup starts, so a later initialize call in the same process returns
     * early and setup runs at most once.
     */
    private var initialized = false
    private lateinit var screenStateMonitor: com.torvavel.holybiblelite.utils.ScreenStateMonitor
    private val logTag = "MyApplication"
    /**
     * Built on first access, which happens in initOkGo. The header interceptor is added before the
     * logging one, and all three timeouts are 60000 ms, that is 60 s.
     */
    private val httpClient: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()

        // 加入header
        builder.addInterceptor(HeaderInterceptor())

        // The level is BODY only when BuildConfig.LogDebug is true; in other builds it is NONE, so
        // no request or response details are produced.
        val loggingInterceptor = HttpLoggingInterceptor { message: String ->
        }
        //log打印级别，决定了log显示的详细程度
        loggingInterceptor.level =
            if (BuildConfig.LogDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        builder.addInterceptor(loggingInterceptor)

        builder.readTimeout(60000L, TimeUnit.MILLISECONDS)
        builder.writeTimeout(60000L, TimeUnit.MILLISECONDS)
        builder.connectTimeout(60000L, TimeUnit.MILLISECONDS)
        builder.build()
    }

    /**
     * Resets fontScale to 1 on the application resources, so the system font-size setting does not
     * scale text loaded through them; it runs near the end of initialize.
     */
    private fun resetFontScale() {
        val res = super.getResources()
        val config = Configuration()
        config.fontScale = 1f
        res.updateConfiguration(config, res.displayMetrics)
    }

    /**
     * WorkManager starts on first use with its default configuration: no manifest merger adds the
     * library's start-up provider to this build.
     */
    override fun getWorkManagerConfiguration(): WorkConfiguration = WorkConfiguration.Builder().build()

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    /**
     * DaggerApplication calls this to build the generated component that injects the application.
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return DaggerBibleAppComponent.create()
    }

    /**
     * Must run before any OkGo request. It uses the shared httpClient with caching off and a retry
     * count of 2.
     */
    private fun initOkGo() {
        //必须调用初始化
        OkGo.getInstance().init(this).setOkHttpClient(httpClient)
            .setCacheMode(CacheMode.NO_CACHE).setCacheTime(-1L).setRetryCount(2)
    }

    override fun onCreate() {
        super.onCreate()
        initialize()
    }

    fun initialize() {
        // These two assignments come before the guards, so non-main processes and repeated calls
        // still set the instance and the repository context.
        instance = this
        BibleRepository.appContext = this
        if (initialized) {
            return
        }
        // Secondary processes skip all setup, and initialized stays false in them.
        if (!isMainProcess(this)) {
            return
        }
        initialized = true

        //手动埋点,统计方法耗时
        val st = System.currentTimeMillis()

        // Preferences are set up first because later steps read them, such as the firebase_token
        // value passed to FlowLinear.
        AppPrefs.initPrefs()
        ImageFileUtils.init(this)

        initOkGo()
        LauncherHelper.initLogger()
        //本地数据库的初始化
        BoxStoreHolder.init(this)

        LauncherHelper.initAsync()
        // The trackers are registered during onCreate, before any activity exists, so
        // onFirstActivityCreated and the foreground callbacks can fire.
        TimeStatistic.instance.registerLifecycle()
        ActivityTracker.registerLifecycle(this)
        ActivityTracker.addForegroundListener(AppLifecycleListener())

        // On a crash, the app restores the activity stack with MainActivity as the main page, in
        // non-silent mode, and reports through RecoveryCallback.
        com.zxy.recovery.core.Recovery.getInstance().debug(BuildConfig.LogDebug).recoverInBackground(false)
            .recoverStack(true).mainPage(MainActivity::class.java)
            .recoverEnabled(true)
            .callback(RecoveryCallback())
            .silent(false, com.zxy.recovery.core.Recovery.SilentMode.RECOVER_ACTIVITY_STACK)
            .init(this)

        // The AppsFlyer SDK is initialised before start is called, and its debug logging follows
        // BuildConfig.LogDebug.
        AppsFlyerLib.getInstance().let {
            it.init("YOUR_APPSFLYER_DEV_KEY", null, this)
            it.start(this)
            it.setDebugLog(BuildConfig.LogDebug)
        }
        FacebookSdk.setAutoLogAppEventsEnabled(false)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        FlowLinear.Builder(this).setShowInstalledBanner(false).setAppId("YOUR_FLOWLINEAR_APP_ID")
            .setDebug(BuildConfig.LogDebug)
            .setPrimaryColor(ContextCompat.getColor(this, R.color.green_3BCA8C))
            .setExtra(AppPrefs.getStringPref("firebase_token", ""))
            .setUuid(UserManager.getInstance().uuid)
            .setCountryCode(Locale.getDefault().country).setVersionCode(AppVersionUtils.getVersionCode()).build()

        // The elapsed milliseconds since st are only computed here.
        val ed = System.currentTimeMillis()
        val ct = ed - st
        // 仅拼接耗时信息,未输出
        "coast time$ct"

        initAppLifecycle()
        resetFontScale()

        // The reminder alarm worker is scheduled on every main-process start, after all other
        // setup.
        BibleReminderStrategy.lazyInstance.scheduleAlarmWorker(this)
    }

    private fun initAppLifecycle() {
        //监听解锁
        screenStateMonitor = com.torvavel.holybiblelite.utils.ScreenStateMonitor(this)
        screenStateMonitor.register(UnlockListener())
    }

    class UnlockListener : com.torvavel.holybiblelite.utils.ScreenStateMonitor.ScreenListener {
        override fun onScreenOn() {
        }

        override fun onScreenOff() {
        }

        // 解锁时,若悬浮窗/本地推送曾在后台展示,则再次展示
        override fun onUserPresent() {
            // Acts only when FloatNotifier marks a display as shown in the background. The flag is
            // cleared first, so later unlocks do nothing until it is set again.
            val floatNotifier = FloatNotifier
            if (floatNotifier.isShownInBackground) {
                floatNotifier.isShownInBackground = false
                val sb = StringBuilder("触发解锁")
                val notificationHelper = NotificationHelper.dispatcher
                val data = notificationHelper.getCurrentData()
                if (data != null) {
                    sb.append("\n")
                    sb.append("->再次展示本地推送/悬浮窗")
                    floatNotifier.instance.showFloatOrPush(data, StringBuilder())
                    //清除暂存的推送数据
                    notificationHelper.storeData(null)
                }
                LogUtils.saveLog("【提醒】$sb")
            }
        }
    }

    /**
     * A nested subtype passed to Recovery.callback. It adds no members of its own.
     */
    class RecoveryCallback : com.torvavel.holybiblelite.application.RecoveryCallback

    class AppLifecycleListener : ActivityTracker.ForegroundListener {
        /**
         * Notifications are cancelled through the current top activity, and the app-open
         * connectivity event is logged. The active time is then saved and backToFront is set.
         */
        override fun onForeground() {
            val app =
                ActivityTracker.getTopActivity()
            NotificationUtils.cancelAllNotifications(app)
            FloatNotifier.instance.dismissFloat()
            val context: Context = instance
            if (NetworkUtils.isConnected(context)) {
                AdEvents.logEvent2(
                    context,
                    "AppOpenInternetConnect"
                )
            } else {
                AdEvents.logEvent2(
                    context,
                    "AppOpenInternetDisconnect"
                )
            }

            AppPrefs.saveAppActiveTime()
            MainPastorFragment.backToFront = true
        }

        override fun onBackground() {
            AppPrefs.saveAppActiveTime()
        }

        /**
         * Does the same as onForeground but uses the application context and does not save the
         * active time.
         */
        override fun onFirstActivityCreated() {
            val context: Context = instance
            NotificationUtils.cancelAllNotifications(context)
            FloatNotifier.instance.dismissFloat()
            if (NetworkUtils.isConnected(context)) {
                AdEvents.logEvent2(
                    context,
                    "AppOpenInternetConnect"
                )
            } else {
                AdEvents.logEvent2(
                    context,
                    "AppOpenInternetDisconnect"
                )
            }
            MainPastorFragment.backToFront = true
        }
    }

    companion object {
        /**
         * True when the current process name equals the package name, which is Android's default
         * name for the main process.
         */
        private fun isMainProcess(application: Application): Boolean {
            val packageName = application.packageName
            val processName = ProcessUtils.getProcessName()
            return processName == packageName
        }

        /**
         * Assigned in initialize. Reading it before onCreate throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: BibleApp
    }
}
