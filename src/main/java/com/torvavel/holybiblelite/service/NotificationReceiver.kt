/*
 * Reacts to broadcasts. The local alarm's reminder.bible action runs handleReminder. The listed
 * time, battery, boot, timezone and locale broadcasts prepare the reminder again and reschedule
 * the exact alarm. Any other action is only logged.
 */
package com.torvavel.holybiblelite.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.torvavel.holybiblelite.utils.LogUtils

class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        LogUtils.saveLog("【提醒】到了，action=${intent.action}")

        when {
            intent.action == "reminder.bible" -> {
                // 本地闹钟到点，处理提醒
                BibleReminderStrategy.lazyInstance.handleReminder(context, "本地闹钟")
            }

            // All of these take the same path, and the action string is passed on as the label for
            // scheduleExactAlarm.
            intent.action == Intent.ACTION_TIME_CHANGED ||
                    intent.action == Intent.ACTION_TIME_TICK ||
                    intent.action == Intent.ACTION_BATTERY_CHANGED ||
                    intent.action == Intent.ACTION_BATTERY_OKAY ||
                    intent.action == Intent.ACTION_BATTERY_LOW ||
                    intent.action == Intent.ACTION_BOOT_COMPLETED ||
                    intent.action == Intent.ACTION_TIMEZONE_CHANGED ||
                    intent.action == Intent.ACTION_LOCALE_CHANGED -> {
                // 系统时间或状态变了，重新配置一下闹钟
                BibleReminderStrategy.lazyInstance.prepareReminder(context)
                // The action cannot be null here because it matched a constant. The elvis operator
                // only satisfies the nullable type.
                BibleReminderStrategy.lazyInstance.scheduleExactAlarm(context, intent.action ?: "")
            }
        }
    }
}
