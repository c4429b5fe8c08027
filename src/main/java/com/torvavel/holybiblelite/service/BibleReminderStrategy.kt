/*
 * Decides, on each trigger, whether to show a devotion or a daily-verse notification, and then
 * re-arms an alarm for the next full hour. handleReminder branches on the current hour. At 14:00
 * it takes the devotion path. Other hours before 18 take the daytime verse path, and later hours
 * take the 19:00–22:30 evening path. The push-display time and app-active time in AppPrefs decide
 * whether a notification counts as the first one or is skipped. After whichever branch runs, the
 * call is logged and scheduleExactAlarm sets the next alarm. Both notification builders wait a
 * second off the main thread and then post through FloatNotifier on Main.
 */
package com.torvavel.holybiblelite.service

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.torvavel.holybiblelite.BuildConfig
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.application.BibleApp
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.dao.BoxStoreHolder
import com.torvavel.holybiblelite.data.NotificationData
import com.torvavel.holybiblelite.data.verse.VerseData
import com.torvavel.holybiblelite.data.verse.VerseData_
import com.torvavel.holybiblelite.repository.DevotionRepository
import com.torvavel.holybiblelite.repository.VerseRepository
import com.torvavel.holybiblelite.utils.DateUtils
import com.torvavel.holybiblelite.utils.LogUtils
import io.objectbox.query.QueryBuilder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BibleReminderStrategy {

    companion object {
        /**
         * Built once under a lock on first access, so every caller of lazyInstance gets the same
         * instance.
         */
        private val instanceLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BibleReminderStrategy()
        }
        val lazyInstance: BibleReminderStrategy
            get() = instanceLazy
        /**
         * When true, scheduleExactAlarm uses a fixed five-minute interval instead of waiting until
         * the next full hour.
         */
        private val LOG_DEBUG = BuildConfig.LogDebug && false
    }

    /**
     * Enqueues periodic work every 60 minutes under the tag "alarm_worker".
     */
    fun scheduleAlarmWorker(context: Context) {
        val request = PeriodicWorkRequest
            .Builder(AlarmWorker::class.java, 60L, TimeUnit.MINUTES)
            .addTag("alarm_worker")
            .build()
        // Cancelling by tag before enqueueing means repeated calls leave one request queued rather
        // than several.
        WorkManager.getInstance(context).cancelAllWorkByTag("alarm_worker")
        WorkManager.getInstance(context).enqueue(request)
    }

    fun prepareReminder(context: Context) {
    }

    /**
     * strategyFrom only labels the log. force makes a daytime push count as the first of the day,
     * and it has no effect at 14:00 or in the evening.
     */
    fun handleReminder(context: Context, strategyFrom: String, force: Boolean = false) {
        val calendar = Calendar.getInstance()
        val hour = calendar[Calendar.HOUR_OF_DAY]

        val builder = StringBuilder()
        val sdf = SimpleDateFormat("HH:mm:ss")
        builder.append("收到提醒 当前时间：" + hour + "点")
        builder.append("\n->提醒来源：$strategyFrom")
        // The devotion is shown unless the stored push time is today and fell in hour 14. For
        // example, a push stored at 09:10 today does not block it, but one stored at 14:05 today
        // does.
        if (hour == 14) {
            builder.append("->\n下午2点 走devotion逻辑")
            val devotionTime = AppPrefs.getPushDisplayTime()
            if (devotionTime > 0 && DateUtils.isToday(devotionTime)) {
                // Reusing calendar is fine here because hour was already read from it.
                calendar.timeInMillis = devotionTime
                val oldHour = calendar[Calendar.HOUR_OF_DAY]
                if (oldHour == 14) {
                    builder.append("->\n当天devotion已提醒过")
                    builder.append("->\n结束")
                } else {
                    handleDevotion()
                }
            } else {
                handleDevotion()
            }
        } else if (hour < 18) {
            val suitableTime6 = DateUtils.getTodayHourMillis(6)
            val suitableTime8 = DateUtils.getTodayHourMillis(8)
            // Both comparisons must hold, so the effective start is 08:00. A trigger at 07:30
            // passes the 6:00 check but fails the 8:00 one and logs "not suitable".
            val isSuitableTime = System.currentTimeMillis() >= suitableTime6
                    && System.currentTimeMillis() >= suitableTime8
            if (isSuitableTime) {
                builder.append("\n->是否App适宜时段：" + true)
                val prevPushTime = AppPrefs.getPushDisplayTime()
                val lastActiveTime = AppPrefs.getAppActiveTime()
                val todayTime = DateUtils.getTodayStartMillis()
                var isTodayFirst = false
                // The push counts as the day's first when none has been shown today or when force
                // is set.
                if (!DateUtils.isToday(prevPushTime) || force) {
                    //当天第一次提醒
                    isTodayFirst = true
                }
                builder.append("\n->是否白天第一条：" + isTodayFirst)
                //当天已活跃
                val hasActived = !isTodayFirst && lastActiveTime > todayTime
                if (hasActived) {
                    builder.append("\n->白天" + sdf.format(lastActiveTime) + "已活跃")
                    builder.append("\n->结束")
                } else {
                    // isTodayFirst becomes forceShow on the notification.
                    showBiblePush(context, isTodayFirst)
                }
            } else {
                builder.append("\n->是否App适宜时段：" + false)
                builder.append("\n->结束")
            }
        } else {
            //晚上19点到22点30分
            val startTimeMillis = DateUtils.getTodayHourMillis(19)
            // The window is 19:00 to 22:30 inclusive. An 18:xx trigger, or one after 22:30,
            // reaches this branch but shows nothing.
            val endTimeMillis = DateUtils.getTodayTimeMillis(22, 30)
            val isNeedReminder = System.currentTimeMillis() >= startTimeMillis
                    && System.currentTimeMillis() <= endTimeMillis
            if (isNeedReminder) {
                builder.append("\n->是否App适宜时段：" + true)
                val prevPushTime = AppPrefs.getPushDisplayTime()
                val lastActiveTime = AppPrefs.getAppActiveTime()
                var isTodayFirst = false

                //18点之后
                val startTime18 = DateUtils.getTodayHourMillis(18)

                // The first evening push is one where nothing was shown today, or the last push
                // was before 18:00. For example, a 15:00 daytime push makes the 19:00 trigger the
                // first of the evening.
                if (!DateUtils.isToday(prevPushTime) || prevPushTime < startTime18) {
                    //当天是第一次提醒
                    isTodayFirst = true
                }
                builder.append("\n->是否晚上第一条：" + isTodayFirst)
                //当天已活跃
                val hasActived = !isTodayFirst && lastActiveTime > startTime18
                if (hasActived) {
                    builder.append("\n->晚上" + sdf.format(lastActiveTime) + "已活跃")
                    builder.append("\n->结束")
                } else {
                    showBiblePush(context, isTodayFirst)
                }
            } else {
                builder.append("\n->是否App适宜时段：" + false)
                builder.append("\n->结束")
            }
        }
        LogUtils.saveLog("【提醒】" + builder.toString())
        prepareReminder(context)
        // Runs after every branch, including the skipped ones, so each handled reminder arms the
        // next alarm.
        scheduleExactAlarm(context, strategyFrom)
    }

    /**
     * Cancels any earlier pending broadcast for "reminder.bible" with request code 19, then sets
     * one alarm at the next full hour, choosing the alarm type by API level and permission.
     */
    fun scheduleExactAlarm(context: Context, alarmFrom: String) {
        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent("reminder.bible")
        intent.setPackage(context.packageName)
        val pendingFlagUpdate =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_NO_CREATE
        // The action, package and request code 19 must match the PendingIntent built below so that
        // cancel targets the same alarm.
        val prev = PendingIntent.getBroadcast(context, 19, intent, pendingFlagUpdate)
        if (prev != null) {
            alarmMgr.cancel(prev)
        }

        //创建意图
        var flag = PendingIntent.FLAG_UPDATE_CURRENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From Android 12 on, a PendingIntent must declare its mutability, and adding
            // FLAG_IMMUTABLE from M onward satisfies that.
            flag = flag or PendingIntent.FLAG_IMMUTABLE
        }
        val notifyPendingIntent =
            PendingIntent.getBroadcast(context, 19, intent, flag)


        //下一个整点
        val startTime = Calendar.getInstance()
        val currentTimeMillis = System.currentTimeMillis()
        // Adds an hour and then zeroes the smaller fields to land on the next full hour. From
        // 14:20:30, 15:20:30 becomes 15:00:00, which gives 39 min 30 s. From 14:59:59 the interval
        // is only 1 s.
        startTime.timeInMillis = currentTimeMillis + 60 * 60 * 1000
        startTime[Calendar.MINUTE] = 0
        startTime[Calendar.SECOND] = 0
        startTime[Calendar.MILLISECOND] = 0

        var intervalMillis = startTime.timeInMillis - currentTimeMillis

        if (LOG_DEBUG) {
            intervalMillis = 5 * 60 * 1000L
        }

        val builder = StringBuilder()
        builder.append("更新闹钟时间")
        builder.append("\n->来源:$alarmFrom")
        val second = 1000
        // Splits the interval into whole minutes and leftover seconds, so 2,370,000 ms logs as 39
        // minutes and 30 seconds.
        builder.append(
            "\n->" + intervalMillis / second / 60 + " 分钟" +
                    intervalMillis % (60 * second) / second + " 秒后提醒"
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val manager =
                BibleApp.instance
                    .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Background restriction is only logged and does not change how the alarm is set.
            val isBackground = manager.isBackgroundRestricted
            builder.append("\n->App是否被系统限制后台活动:$isBackground")
        }
        LogUtils.saveLog("【提醒】" + builder.toString())

        when {
            // This check must come first. On Android 12 and later, without exact-alarm permission,
            // setExactAndAllowWhileIdle throws SecurityException, so an inexact alarm is used
            // instead and may fire late.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmMgr.canScheduleExactAlarms() -> {
                alarmMgr.setAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + intervalMillis,
                    notifyPendingIntent
                )
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                alarmMgr.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP, System.currentTimeMillis() +
                            intervalMillis,
                    notifyPendingIntent
                )
            }
            else -> {
                alarmMgr.setExact(
                    AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis() + intervalMillis,
                    notifyPendingIntent
                )
            }
        }
    }

    /**
     * The try/catch only covers starting the coroutine. Failures inside it go to
     * coroutineExceptionHandler, which prints, records and logs them.
     */
    fun handleDevotion() {
        try {
            val coroutineExceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
                throwable.printStackTrace()
                LogUtils.recordException2(throwable)
                LogUtils.saveLog("【提醒】" + "错误 " + throwable.message)
            }
            CoroutineScope(Dispatchers.Default).launch(coroutineExceptionHandler) {
                withContext(Dispatchers.Default) {
                    // Blocks a Default-dispatcher thread for one second before the database work.
                    Thread.sleep(1000)
                }
                val todayStr = DateUtils.formatNow("yyyy-MM-dd")
                // Matches today's "yyyy-MM-dd" string case-insensitively together with amenType 8.
                // If such a record exists with isAmen set, no devotion is shown.
                val verseQuery = BoxStoreHolder.boxStore.boxFor(VerseData::class.java).query()
                    .equal(
                        VerseData_.verseDate, todayStr,
                        QueryBuilder.StringOrder.CASE_INSENSITIVE
                    )
                    .and()
                    .equal(VerseData_.amenType, 8L)
                    .build()
                // use closes the query even if findFirst throws.
                val oldVerseData = verseQuery.use { it.findFirst() }
                if (oldVerseData != null && oldVerseData.isAmen) {
                    LogUtils.saveLog("【提醒】 今天 devotion amen过了")
                    return@launch
                }
                val devotion = DevotionRepository.getDevotion(todayStr)
                val param = hashMapOf("Extra" to todayStr)
                // The notification is built and shown on Main, and forceShow is always true for
                // the devotion.
                withContext(Dispatchers.Main) {
                    val data = NotificationData(
                        devotion.title,
                        devotion.content,
                        "daily.bible.preview_ad",
                        "daily.bible.main",
                        "",
                        param,
                        normalStyle = false,
                        notificationId = 0,
                        fromFcm = false,
                        forceShow = true
                    )
                    FloatNotifier.instance.showNotice(data, "style")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.recordException2(e)
            LogUtils.saveLog("【提醒】" + "错误 " + e.message)
        }
    }

    /**
     * Shows the current verse type's text for today. The title is the morning prayer for amenType
     * 3 and the night prayer for any other value, and force passes through as forceShow.
     */
    fun showBiblePush(context: Context, force: Boolean) {
        try {
            val coroutineExceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
                throwable.printStackTrace()
                LogUtils.recordException2(throwable)
                LogUtils.saveLog("【提醒】" + "错误 " + throwable.message)
            }
            CoroutineScope(Dispatchers.Default).launch(coroutineExceptionHandler) {
                withContext(Dispatchers.Default) {
                    Thread.sleep(1000)
                }
                val amenType = VerseRepository.getCurrentVerseType()
                val todayStr = DateUtils.formatNow("yyyy-MM-dd")
                val data = VerseRepository.getVerseData(todayStr, amenType)
                // Both values are stored as strings in the notification's extra map.
                val param = hashMapOf("date_str" to todayStr, "amen_type" to amenType.toString())
                withContext(Dispatchers.Main) {
                    val title = if (amenType == 3) {
                        context.getString(R.string.morning_pray)
                    } else {
                        context.getString(R.string.night_pray)
                    }
                    val data2 = NotificationData(
                        title,
                        data.pureVerseStr,
                        "daily.bible.preview_ad",
                        "daily.bible.main",
                        "",
                        param,
                        normalStyle = false,
                        notificationId = 0,
                        fromFcm = false,
                        forceShow = force
                    )
                    FloatNotifier.instance.showNotice(data2, "style")
                }
            }
        } catch (e:Exception) {
            e.printStackTrace()
            LogUtils.recordException2(e)
            LogUtils.saveLog("【提醒】" + "错误 " + e.message)
        }

    }
}
