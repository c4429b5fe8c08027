/*
 * Runs the app's start-up work and reads the install referrer once. initAsync starts two jobs that
 * run at the same time with no order between them. One is a coroutine on Dispatchers.IO that loads
 * today's verse and devotion into VerseViewModel and then loads books, audio and saved downloads.
 * The other is an AppExecutors background task that registers SmartRefreshLayout defaults and
 * builds the notification channel. checkInstallReferrer keeps the referrer string in AppPrefs and
 * sets a flag so it is fetched only until a non-empty one is saved. initLogger configures XLog on
 * its own.
 */
package com.torvavel.holybiblelite.repository

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.torvavel.holybiblelite.BooleanConstants
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.application.BibleApp
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.data.verse.VerseData
import com.torvavel.holybiblelite.service.NotificationService
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.AppExecutors
import com.torvavel.holybiblelite.utils.DateUtils
import com.torvavel.holybiblelite.utils.LogUtils
import com.torvavel.holybiblelite.utils.PipeBorderFormatter
import com.torvavel.holybiblelite.view.main.home.VerseViewModel
import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.LogLevel
import com.elvishew.xlog.XLog
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.garmevik.maser.lib.BibleRepository
import com.garmevik.maser.lib.ErrorCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object LauncherHelper {
    /**
     * Prepare work
     */
    fun prepare() {
    }

    /**
     * Deferred start-up work: refresh defaults and the notification service
     */
    private fun runDeferredInit() {
        // Only reached from initAsync, so SmartRefresh defaults and the notification builder are
        // set up on a background executor thread.
        initOtherConfig()
    }

    /**
     * The layout argument is unused; a new MaterialHeader is built each time the default creator
     * registered in initSmartRefresh is called.
     */
    private fun createHeader(context: Context, layout: RefreshLayout): RefreshHeader {
        return MaterialHeader(context)
    }

    private fun createFooter(context: Context, layout: RefreshLayout): RefreshFooter {
        // Icon and title both use size 18f; the progress drawable and accent colour come from app
        // resources.
        return ClassicsFooter(context).setDrawableSize(18f).setTextSizeTitle(
            18f
        )
            .setProgressResource(R.drawable.ic_progress_puzzle).setAccentColorId(R.color.app_primary_color)
    }

    fun startNotificationService() {
        // Depends on BibleApp.instance already being assigned when this runs.
        NotificationService.createNotificationBuilder(
            BibleApp.instance,
            NotificationService.fcmDefaultChannelId,
            NotificationService.fcmDefaultChannelName,
            true
        )
    }

    fun checkInstallReferrer(app: Application) {
        // The flag is set only after a non-empty referrer is stored, so while it is false every
        // call opens a new referrer connection.
        if (!AppPrefs.getBooleanPref(
                "is_save_channel",
                false
            )
        ) {
            val referrerClient = InstallReferrerClient.newBuilder(app).build()
            // The listener gets this client so it can read the details and end the connection
            // itself.
            referrerClient.startConnection(ReferrerListener(referrerClient, app))
        }
    }

    class ReferrerListener(
        private val referrerClient: InstallReferrerClient,
        private val app: Application
    ) : InstallReferrerStateListener {
        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            // Only InstallReferrerResponse.OK is handled; any other response code leaves prefs
            // untouched, so the next check tries again.
            when (responseCode) {
                InstallReferrerClient.InstallReferrerResponse.OK -> {
                    try {
                        val response: ReferrerDetails = referrerClient.installReferrer
                        val referrerUrl = response.installReferrer
                        "install_referrer:$referrerUrl"
                        // An empty referrer saves nothing and leaves the flag false, so a later
                        // launch asks again.
                        if (!TextUtils.isEmpty(
                                referrerUrl
                            )
                        ) {
                            AppPrefs.setStringPref(
                                "channel",
                                referrerUrl
                            )
                            AppPrefs.setBooleanPref(
                                "is_save_channel",
                                true
                            )
                            val params = Bundle()
                            // Splits the referrer as query pairs: "utm_source=x&utm_medium=y"
                            // gives two params, while "a=b=c" (three parts) or "flag" (one part)
                            // are skipped.
                            val split = referrerUrl.split("&")
                            for (pair in split) {
                                val entry = pair.split("=")
                                if (entry.size == 2) {
                                    params.putString(entry[0], entry[1])
                                }
                            }
                            // The event is logged only when at least one key=value pair parsed,
                            // though channel and flag were already saved above.
                            if (params.size() > 0) {
                                AdEvents.logInstallReferrer(app, params)
                            }
                        }
                    } catch (e: RemoteException) {
                        e.printStackTrace()
                    } finally {
                        // Runs after success or a RemoteException, so the client is closed on
                        // every path through the OK branch.
                        referrerClient.endConnection()
                    }
                }
            }
        }

        override fun onInstallReferrerServiceDisconnected() {
        }
    }

    class LogErrorCallback : ErrorCallback {
        /**
         * Forwards errors reported by BibleRepository to LogUtils.recordException2; installed in
         * initAppData.
         */
        override fun onError(e: Exception) {
            LogUtils.recordException2(e)
        }
    }

    /**
     * Any exception is recorded and swallowed, so a failure in an earlier step skips the later
     * ones, including installing the error callback.
     */
    suspend fun initAppData() {
        try {
            val cur = System.currentTimeMillis()

            // Warm up repositories
            VerseRepository.reloadVerses()
            // Computed after reloadVerses so the lookup below reads freshly loaded verses for
            // today's date and current verse type.
            val date = DateUtils.getTodayString(
                VerseRepository.DAY_FORMAT
            )
            val type: Int =
                VerseRepository.getCurrentVerseType()
            val verseData: VerseData? = VerseRepository.getVerseData(
                date,
                type
            )
            // A null result is passed through as is, so the view model must handle a missing verse
            // for today.
            VerseViewModel.setPreVerseData(verseData)
            val itemData: VerseData? = DevotionRepository.getDevotionData(
                DateUtils.getTodayString(VerseRepository.DAY_FORMAT)
            )
            VerseViewModel.setPreDevotionData(itemData)
            // Installed only after the verse and devotion lookups succeed.
            BibleRepository.getInstance().setErrorCallback(LogErrorCallback())
            val cost_time = System.currentTimeMillis() - cur
            "appData costTime:$cost_time"
        } catch (e: Exception) {
            LogUtils.recordException2(e)
        }
    }

    fun initAsync() {
        // A fresh scope not tied to any lifecycle, so the job keeps running regardless of screens;
        // initAppData finishes before initServices starts.
        CoroutineScope(Dispatchers.IO).launch {
            val start = System.currentTimeMillis()
            prepare()

            initAppData()
            initServices()
            val cost_time = System.currentTimeMillis() - start
            "initAsync total time:$cost_time"
        }
        // Runs in parallel with the coroutine above; nothing here waits for either job.
        AppExecutors.getInstance().runInBackground {
            runDeferredInit()
        }
    }

    fun initOtherConfig() {
        val cur = System.currentTimeMillis()
        // Must run before SmartRefreshLayout instances are created, since only layouts built
        // afterwards pick up these defaults.
        initSmartRefresh()
        startNotificationService()
        val cost_time = System.currentTimeMillis() - cur
        "other config costTime:$cost_time"
    }

    fun initServices() {
        // Runs after initAppData in the initAsync coroutine, on an IO thread.
        BookRepository.loadBooks()
        AudioRepository.syncLocalAudioData()

        // Limits concurrent downloads to a core size of 3 before restoring tasks, so restored
        // downloads use that pool.
        com.lzy.okserver.OkDownload.getInstance().getThreadPool()
            .setCorePoolSize(3)
        // Re-creates download tasks for every entry stored in the download database.
        com.lzy.okserver.OkDownload.restore(com.lzy.okgo.db.DownloadManager.getInstance().getAll())

    }

    /**
     * Initialize SmartRefreshLayout default settings
     */
    fun initSmartRefresh() {
        // Default creators apply to any SmartRefreshLayout that does not set its own header or
        // footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            createHeader(context, layout)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            createFooter(context, layout)
        }
        //Global settings ClassicsFooter The loading text
        ClassicsFooter.REFRESH_FOOTER_PULLING = "Pull to load more"
        // These are static fields, so the texts apply to every ClassicsFooter in the app.
        ClassicsFooter.REFRESH_FOOTER_RELEASE = "Release to load more"
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = "Refreshing..."
        ClassicsFooter.REFRESH_FOOTER_LOADING = "Loading..."
        ClassicsFooter.REFRESH_FOOTER_FINISH = "Loading Complete"
        ClassicsFooter.REFRESH_FOOTER_FAILED = "Loading Failed"
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "No More Data"
    }

    /**
     * Initialize logging library
     */
    fun initLogger() {
        // The level is all-or-nothing: BooleanConstants.LogDebug switches between printing every
        // level and printing none.
        val config = LogConfiguration.Builder()
            .logLevel(
                if (BooleanConstants.LogDebug) LogLevel.ALL else LogLevel.NONE
            ) // Specify log level, logs below this level won't be printed
            .enableBorder()
            .enableStackTrace(1) // Stack trace with a depth of 1
            .tag("daily bible") // Specify TAG
            .borderFormatter(PipeBorderFormatter())
            .build()
        // Output goes to Android's log through AndroidPrinter with the border and one-frame stack
        // trace set above.
        XLog.init(
            config, com.elvishew.xlog.printer.AndroidPrinter()
        )
    }
}
