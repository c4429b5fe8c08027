/*
 * Builds and posts one notification from push data. showNotification puts flags and extras into an
 * intent limited to this app's package. It gets a builder for the default channel from
 * createChannelBuilder and attaches a pending intent. It then fills either the standard title and
 * text or three custom layouts. createChannelBuilder registers a channel on Android O and later
 * and then sets the icons and colour.
 */
package com.torvavel.linearflow.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.torvavel.linearflow.FlowLinear;
import com.torvavel.linearflow.FlowColors;
import com.torvavel.linearflow.FlowDrawables;
import com.torvavel.linearflow.FlowIds;
import com.torvavel.linearflow.FlowLayouts;
import com.torvavel.linearflow.FlowStrings;

import java.util.Random;

public class NotificationHelper {

    /**
     * These are resource ids, not channel ids; callers resolve them with context.getString before
     * comparing them or creating channels.
     */
    public static final int silentChannelId = FlowStrings.silentChannelId;
    public static final int alertChannelId = FlowStrings.alertChannelId;
    public static final int defaultChannelId = FlowStrings.defaultChannelId;
    public static final int defaultChannelName = FlowStrings.defaultChannelName;

    /**
     * Inflates the big layout from this app's package and fills the shared title and description
     * view ids. The heads-up and collapsed builders below differ only in the layout they use.
     */
    private static RemoteViews buildBigContentView(Context context, String title, String description) {
        RemoteViews remoteView;
        remoteView = new RemoteViews(context.getPackageName(), FlowLayouts.bigContent);
        remoteView.setTextViewText(FlowIds.title, title);
        remoteView.setTextViewText(FlowIds.description, description);
        return remoteView;
    }

    private static RemoteViews buildHeadsUpView(Context context, String title, String description) {
        RemoteViews remoteView;
        remoteView = new RemoteViews(context.getPackageName(), FlowLayouts.headsUp);
        remoteView.setTextViewText(FlowIds.title, title);
        remoteView.setTextViewText(FlowIds.description, description);
        return remoteView;
    }

    private static RemoteViews buildContentView(Context context, String title, String description) {
        RemoteViews remoteView;
        remoteView = new RemoteViews(context.getPackageName(), FlowLayouts.content);
        remoteView.setTextViewText(FlowIds.title, title);
        remoteView.setTextViewText(FlowIds.description, description);
        return remoteView;
    }

    public static NotificationCompat.Builder createChannelBuilder(Context context, String channelId, String channelName, boolean newApi) {
        int sdk = Build.VERSION.SDK_INT;
        NotificationCompat.Builder builder;
        if (sdk >= Build.VERSION_CODES.O) {
            // newApi selects IMPORTANCE_HIGH and a badge; otherwise the channel gets
            // IMPORTANCE_DEFAULT. Once a channel id exists, the system keeps its sound and
            // vibration, so changes here apply only to ids not yet created on the device.
            int importance = newApi ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            channel.setDescription("app notification");
            if (newApi) {
                channel.setShowBadge(true);
            }
            // The default channel gets neither sound nor vibration. Other channels except the
            // alert one lose only sound.
            if (!channelId.equals(context.getString(alertChannelId))) {
                if (channelId.equals(context.getString(defaultChannelId))) {
                    channel.setSound(null, null);
                    channel.setVibrationPattern(null);
                } else {
                    channel.setSound(null, null);
                }
            }

            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
            builder = new NotificationCompat.Builder(context, channelId);
        } else {
            // Before O there are no channels, so channelId and channelName go unused and the
            // context-only builder is used.
            builder = new NotificationCompat.Builder(context);
        }

        // On API 21 and 22 the app's own icon is used if the manifest declares one (icon is not
        // 0). On other versions, or when there is no app icon, the library's small icon is used.
        if ((sdk == 21 || sdk == 22) && context.getApplicationInfo().icon != 0) {
            builder.setSmallIcon(context.getApplicationInfo().icon);
        } else {
            builder.setSmallIcon(FlowDrawables.smallIcon);
        }
        // The large icon is decoded only for the custom-layout path; newApi notifications carry
        // none.
        if (!newApi) {
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), FlowDrawables.largeIcon));
        }
        builder.setColor(ContextCompat.getColor(context, FlowColors.notificationColor));
        return builder;
    }

    public static void showNotification(Context context,
                                        String title, String body,
                                        String clickAction, String pushClickAction,
                                        String extra, boolean newApi, int notificationId, boolean fromFcm) {
        // These extras let the launched activity tell that it was opened from a notification and
        // whether that notification came from FCM.
        Bundle bundle = new Bundle();
        bundle.putBoolean("from_notification", true);
        bundle.putBoolean("from_fcm", fromFcm);
        bundle.putString("push_click_action", pushClickAction);
        bundle.putString("Extra", extra);
        // An empty clickAction falls back to the library's default action, so the non-empty check
        // further down depends only on that default.
        if (TextUtils.isEmpty(clickAction)) {
            clickAction = FlowLinear.notificationDefaultAction;
        }
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String appName = context.getString(applicationInfo.labelRes);
        if (TextUtils.isEmpty(appName)) {
            appName = "app notification";
        }
        // The action-only intent is limited to this package, so only an activity here with a
        // matching intent filter can receive it. NEW_TASK lets it start from a non-activity
        // context.
        Intent intent = new Intent(clickAction);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage(context.getPackageName());

        Random random = new Random();
        // Intents that differ only in their extras match one another. The random request code in
        // 0..9999 keeps a new pending intent from returning an earlier one with stale extras.
        int notificationCode = random.nextInt(10000);
        // The default channel is always used with newApi true, whatever the caller passed. On O
        // and later this gives high importance with no sound or vibration.
        NotificationCompat.Builder builder = createChannelBuilder(context, context.getString(defaultChannelId),
                context.getString(defaultChannelName), true);
        builder.setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setOngoing(false)
                .setOnlyAlertOnce(true)
                .setShowWhen(false)
                .setCategory(NotificationCompat.CATEGORY_STATUS)
                .setTicker(appName);

        if (!TextUtils.isEmpty(clickAction)) {
            // On M and later the pending intent is immutable; below M, a matching existing one has
            // its extras updated instead.
            PendingIntent contentIntent = PendingIntent.getActivity(context, notificationCode, intent,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(contentIntent);
        }

        if (newApi) {
            builder.setContentTitle(title);
            builder.setContentText(body);
        } else {
            builder.setCustomHeadsUpContentView(buildHeadsUpView(context, title, body));
            builder.setCustomContentView(buildContentView(context, title, body));
            builder.setCustomBigContentView(buildBigContentView(context, title, body));
        }

        Notification notification = builder.build();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Because the id is fixed at 3, each call replaces the previous notification from this
        // helper, and notificationId plays no part in posting. Cancelling first makes the new
        // notification count as new, so setOnlyAlertOnce does not silence it.
        notificationManager.cancel(3);
        notificationManager.notify(3, notification);
    }
}
