/*
 * Sends action events to a remote log endpoint, stores timestamped log rows locally when debug or
 * beta mode is on, and routes exceptions either to the console or to Firebase Crashlytics
 * depending on LogDebug.
 */
package com.torvavel.holybiblelite.utils

import com.torvavel.holybiblelite.BooleanConstants
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.base.callback.JsonCallback2
import com.torvavel.holybiblelite.dao.BoxStoreHolder
import com.torvavel.holybiblelite.data.AppApiResponse
import com.torvavel.holybiblelite.data.log.BibleLog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lzy.okgo.OkGo
import java.text.SimpleDateFormat

object LogUtils {
    /** The name that callers use for this object. */
    @JvmField
    val instance = this

    fun sendActionLog(action: String) {
        val url = "https://api.service.example/Log"
        // This is a fire-and-forget GET with the action as a query parameter; LogCallback
        // overrides nothing, so responses get JsonCallback2's default handling.
        OkGo.get<AppApiResponse<Any>>(url)
            .params("action", action)
            .execute(LogCallback())
    }

    class LogCallback : JsonCallback2<AppApiResponse<Any>>()

    fun saveLog(message: String) {
        val isBeta = AppPrefs.getBooleanPref("app_beta_mode", false)
        if (BooleanConstants.LogDebug || isBeta) {
            val logEntityBox = BoxStoreHolder.getBoxStore().boxFor(BibleLog::class.java)
            val time = System.currentTimeMillis()
            // date holds the same instant as time, formatted in the device time zone for reading.
            val date = SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(time)
            val bibleLog = BibleLog(0L, message, time, date)
            logEntityBox.put(bibleLog)
        }
    }

    fun recordException2(e: Throwable) {
        // When LogDebug is off, exceptions go only to Crashlytics and are not printed.
        if (BooleanConstants.LogDebug) {
            e.printStackTrace()
        } else {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
