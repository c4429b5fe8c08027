package com.torvavel.holybiblelite.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.torvavel.holybiblelite.utils.ActivityTracker

class AlarmWorker(val context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        return try {
            // Reminders are re-prepared and the exact alarm rescheduled only while the app is in
            // the background; otherwise nothing runs, but success is still reported.
            if (ActivityTracker.isBackground()) {
                BibleReminderStrategy.lazyInstance.prepareReminder(context)
                BibleReminderStrategy.lazyInstance.scheduleExactAlarm(context, "AlarmWorker(定时1小时更新)")
            }
            Result.success()
        } catch (t: Throwable) {
            t.printStackTrace()
            Result.failure()
        }
    }

    companion object {
        const val TAG = "alarm_worker"
    }
}
