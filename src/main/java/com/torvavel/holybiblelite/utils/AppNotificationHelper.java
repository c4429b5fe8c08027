package com.torvavel.holybiblelite.utils;

import android.content.Context;
import android.content.Intent;

/**
 * The names the older screens use for the notification checks of {@link NotificationUtils}.
 */
public class AppNotificationHelper {

    public static boolean isNotifyEnabled(Context context) {
        return NotificationUtils.areNotificationsEnabled(context);
    }

    /**
     * Opens the app's notification settings.
     */
    public static Intent getNotificationIntent(Context context) {
        return NotificationUtils.buildSettingsIntent(context);
    }
}
