/*
 * Helpers for this app's notifications: cancelling all of them, building an intent for the system
 * notification settings screen, and checking whether notifications are enabled. On Android 8.0 and
 * later the check uses the public NotificationManager API. Below that, it asks AppOpsManager
 * through reflection whether the post-notification operation is allowed.
 */
package com.torvavel.holybiblelite.utils;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationUtils {

    public static void cancelAllNotifications(Context context) {
        // Cancels every notification this app has posted.
        NotificationManager nm = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancelAll();
    }

    public static Intent buildSettingsIntent(Context context) {
        Intent localIntent = new Intent();
        // 直接跳转到应用的通知设置的代码：
        if (Build.VERSION.SDK_INT >= 26) {
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            localIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            localIntent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            localIntent.putExtra(Settings.EXTRA_CHANNEL_ID, context.getApplicationInfo().uid);
        } else {
            localIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            localIntent.putExtra("app_package", context.getPackageName());
            localIntent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
        return localIntent;
    }

    /**
     * Reaches the hidden notification service through reflection and asks
     * areNotificationsEnabledForPackage for this package and uid; any reflection or invocation
     * failure is reported as enabled.
     */
    private static boolean areNotificationsEnabledReflect(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        try {
            NotificationManager m = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Class<?> nmClass = m.getClass();
            // can not use m.getService()
            Method getServiceMethod = nmClass.getDeclaredMethod("getService");
            getServiceMethod.setAccessible(true);
            Object service = getServiceMethod.invoke(m);

            Class<?> serviceClass = service.getClass();
            Method areNotificationsEnabledMethod = serviceClass.getDeclaredMethod("areNotificationsEnabledForPackage", new Class[]{String.class, Integer.TYPE});
            areNotificationsEnabledMethod.setAccessible(true);
            return (boolean) areNotificationsEnabledMethod.invoke(service, pkg, uid);
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * 判断App该权限是否开启
     *
     * @param context 上下文
     * @return 是否开启
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private static boolean isOpNotificationAllowed(Context context) {
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        // Starts at -1, so any reflection failure leaves a value unequal to MODE_ALLOWED and
        // reports not allowed, the opposite default from areNotificationsEnabledReflect.
        int value = -1;
        Class<?> appOpsManagerClazz;
        try {
            appOpsManagerClazz = Class.forName(AppOpsManager.class.getName());
            // checkOpNoThrow(op, uid, package) and the OP_POST_NOTIFICATION constant are looked up
            // by name; the field is static, so the argument passed to get is ignored.
            Method checkOpNoThrowMethod = appOpsManagerClazz.getMethod("checkOpNoThrow", new Class[]{Integer.TYPE, Integer.TYPE, String.class});
            Field opPostNotificationValue = appOpsManagerClazz.getDeclaredField("OP_POST_NOTIFICATION");
            int postNotificationValue = (int) opPostNotificationValue.get(Integer.class);
            value = (int) checkOpNoThrowMethod.invoke(appOpsManager, postNotificationValue, uid, pkg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value == AppOpsManager.MODE_ALLOWED;
    }

    public static boolean areNotificationsEnabled(Context context) {
        // From Android 8.0 the public areNotificationsEnabled call is used; older versions fall
        // back to the app-ops check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //8.0
            return ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).areNotificationsEnabled();
        }
        return isOpNotificationAllowed(context);
    }
}
