/*
 * Handles the alarm broadcasts scheduled by AlarmHelper. When the app may draw overlays, it shows
 * one reused AlarmDialog for the broadcast's type and records a morning or night analytics event.
 */
package com.torvavel.holybiblelite.view.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.torvavel.holybiblelite.model.sp.SharedPreferenceHelperImpl;
import com.torvavel.holybiblelite.utils.AnalyticsUtils;

public class TimeTickReceiver extends BroadcastReceiver {

    /**
     * 1、早上八点
     * 2、晚上八点
     */
    public static String ACTION_BEHAVIOR_ALARM = "com.action.behavior.alarm";
    /**
     * The extra key under which AlarmHelper stores the alarm type.
     */
    public static String ACTION_BEHAVIOR_ALARM_TYPE = "com.action.behavior.alarm.type";

    /**
     * One dialog per receiver instance, created on first use and reused for later alarms.
     */
    AlarmDialog mAlarmDialog;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("TimeTickReceiver", "闹钟到了..tik tok");
        // The dialog uses an overlay window type, so without the permission the broadcast is
        // dropped.
        if (!hasDrawOverlayPermission(context)) {
            Log.e("TimeTickReceiver", "没有权限额");
            return;
        }
        //默认1
        int type = intent.getIntExtra(ACTION_BEHAVIOR_ALARM_TYPE, AlarmDialog.ALARM_TYPE_DAY_START);
        Log.e("TimeTickReceiver", "闹钟到了..type:" + type);
        if (mAlarmDialog == null) {
            mAlarmDialog = new AlarmDialog(context);
        }
        mAlarmDialog.setData(type);
        mAlarmDialog.show();
        // A type other than 1 or 2 still shows the dialog, but no event is recorded.
        if (type == AlarmDialog.ALARM_TYPE_DAY_START) {
            AnalyticsUtils.setDailyEvent(context, "morning_pop", new SharedPreferenceHelperImpl().getChannelStr());
        } else if (type == AlarmDialog.ALARM_TYPE_DAY_END) {
            AnalyticsUtils.setDailyEvent(context, "night_pop", new SharedPreferenceHelperImpl().getChannelStr());
        }
    }

    private boolean hasDrawOverlayPermission(Context context) {
        //6.0以下不需要申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        return true;
    }
}
