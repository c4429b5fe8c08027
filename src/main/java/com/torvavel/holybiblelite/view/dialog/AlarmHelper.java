/*
 * Wires up the daily reminders. It registers a TimeTickReceiver at runtime for the alarm action,
 * then schedules two daily repeating RTC_WAKEUP broadcasts. The morning one fires at 08:00 with
 * type 1 under request code 1, and the evening one at 20:00 with type 2 under request code 2. Each
 * schedule cancels any alarm already set for the same PendingIntent before setting its own.
 */
package com.torvavel.holybiblelite.view.dialog;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.Calendar;

/**
 * 注册广播-动态注册
 * 设置定时
 *
 * 接收广播-显示Dialog
 */
public class AlarmHelper {

    /**
     * Each call creates and registers a new receiver instance on the given context, then
     * reschedules both alarms.
     */
    public static void init(Context context) {
        TimeTickReceiver receiver = new TimeTickReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(TimeTickReceiver.ACTION_BEHAVIOR_ALARM);
        // From Android 13, runtime receivers must declare whether they are exported. NOT_EXPORTED
        // accepts broadcasts only from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, intentFilter);
        }

        startAlarm(context);
    }

    private static void startAlarm(Context context) {
        startAlarmStart(context);
        startAlarmEnd(context);
    }

    /**
     * Schedules the 08:00 reminder.
     */
    private static void startAlarmStart(Context context) {
        //获取AlarmManager系统服务
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        //包装需要发送广播的Intent
        Intent intent = new Intent(TimeTickReceiver.ACTION_BEHAVIOR_ALARM);
        intent.putExtra(TimeTickReceiver.ACTION_BEHAVIOR_ALARM_TYPE, AlarmDialog.ALARM_TYPE_DAY_START);
        //创建PendingIntent
        PendingIntent pendingIntent1 = PendingIntent.getBroadcast(context, 1, intent,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);//检测是否已经创建过对应的 PendingIntent
        // FLAG_NO_CREATE returns null when no matching PendingIntent exists. Matching ignores
        // extras but compares request codes, so codes 1 and 2 keep the two alarms apart.
        if (pendingIntent1 != null && alarmManager != null) {
            //存在则取消
            alarmManager.cancel(pendingIntent1);
        }

        // The same request code and intent are used as in the check above, so this PendingIntent
        // is the one the new alarm is bound to.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_IMMUTABLE);
        /* 获取日历实例*/
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 8);//设置时
        calendar.set(Calendar.MINUTE, 0);//设置分
        calendar.set(Calendar.SECOND, 0);
        // The time is pushed to the next day once passed. At 09:30, for example, today's 08:00 is
        // in the past, so 86,400,000 ms is added to reach 08:00 tomorrow.
        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            calendar.setTimeInMillis(calendar.getTimeInMillis() + (24 * 60 * 60 * 1000));//定时为明天这个时候
        }
        //基于系统时间，每天重复一次
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                24 * 60 * 60 * 1000, pendingIntent);
    }

    /**
     * Schedules the 20:00 reminder. It mirrors the morning schedule but uses type 2 and request
     * code 2.
     */
    private static void startAlarmEnd(Context context) {
        //获取AlarmManager系统服务
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        //包装需要发送广播的Intent
        Intent intent = new Intent(TimeTickReceiver.ACTION_BEHAVIOR_ALARM);
        intent.putExtra(TimeTickReceiver.ACTION_BEHAVIOR_ALARM_TYPE, AlarmDialog.ALARM_TYPE_DAY_END);
        //创建PendingIntent
        PendingIntent pendingIntent1 = PendingIntent.getBroadcast(context, 2, intent,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);//检测是否已经创建过对应的 PendingIntent
        if (pendingIntent1 != null && alarmManager != null) {
            //存在则取消
            alarmManager.cancel(pendingIntent1);
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 2, intent, PendingIntent.FLAG_IMMUTABLE);
        /* 获取日历实例*/
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 20);//设置时
        calendar.set(Calendar.MINUTE, 0);//设置分
        calendar.set(Calendar.SECOND, 0);
        // At 21:00, for example, today's 20:00 has passed, so the first trigger moves to 20:00
        // tomorrow.
        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            calendar.setTimeInMillis(calendar.getTimeInMillis() + (24 * 60 * 60 * 1000));//定时为明天这个时候
        }
        //基于系统时间，每天重复一次
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                24 * 60 * 60 * 1000, pendingIntent);
    }
}
