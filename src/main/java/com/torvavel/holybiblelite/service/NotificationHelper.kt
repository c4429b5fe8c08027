/*
 * Posts reminder notifications, opens their targets and routes their clicks. showNotification puts
 * NotificationData into intent extras and posts it under the fixed id 3, replacing the previous
 * one. The object's own functions forward to one NotificationDispatcher. Its single lastData slot
 * is shared by storeData and currentData. handleClickIntent later reads push_click_action and
 * Extra from a launch intent to start a second activity.
 */
package com.torvavel.holybiblelite.service

import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.data.NotificationData
import com.torvavel.holybiblelite.utils.extra.getStringParam
import java.util.Random

object NotificationHelper {

    val dispatcher = NotificationDispatcher()
    /**
     * There is a single slot: each storeData call overwrites it, and passing null clears it.
     */
    private var lastData: NotificationData? = null

    class NotificationDispatcher {

        fun getCurrentData(): NotificationData? {
            return lastData
        }

        /**
         * Starts the target activity at once instead of posting a notification. A null or empty
         * clickAction falls back to the default action.
         */
        fun openClickTarget(
            context: Context,
            clickAction: String?,
            pushClickAction: String?,
            params: Map<String, String>?,
            extra: String?
        ) {
            var action = clickAction
            if (TextUtils.isEmpty(action)) {
                action = "daily.bible.main"
            }
            val intent = Intent(action)
            // These keys match showNotification's bundle, so handleClickIntent can read them
            // whichever path started the activity.
            intent.putExtra("push_click_action", pushClickAction)
            intent.putExtra("Extra", extra)
            //发送携带的数据
            if (params != null) {
                // Params are added after the two fixed extras, so a param named push_click_action
                // or Extra overwrites them.
                for ((key, value) in params) {
                    intent.putExtra(key, value)
                }
            }
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * Returns true only when push_click_action is non-empty and startActivity does not throw.
         * For example, an action that no activity handles throws ActivityNotFoundException and
         * yields false.
         */
        fun handleClickIntent(context: Context, intent: Intent?): Boolean {
            if (intent == null) return false
            com.elvishew.xlog.XLog.d(intent)
            val pushClickAction = intent.getStringParam("push_click_action")
            val extra = intent.getStringParam("Extra")
            val canRedirectClick = if (!TextUtils.isEmpty(pushClickAction)) {
                try {
                    val extraIntent = Intent(pushClickAction)

                    // Only Extra is carried over, and only when non-empty. Params from the
                    // original intent are not copied.
                    if (!TextUtils.isEmpty(extra)) {
                        extraIntent.putExtra("Extra", extra)
                    }
                    extraIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(extraIntent)
                    true
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            } else {
                false
            }
            return canRedirectClick
        }


        fun storeData(data: NotificationData?) {
            lastData = data
        }

        /**
         * The three builders differ only in layout. Each layout must contain the tvTitle and
         * tvContent ids.
         */
        private fun buildHeadUpView(context: Context, title: String?, body: String?): RemoteViews {
            val headUpViews = RemoteViews(context.packageName, R.layout.firebase_message_head_up_notification)
            headUpViews.setTextViewText(R.id.tvTitle, title)
            headUpViews.setTextViewText(R.id.tvContent, body)
            return headUpViews
        }

        private fun buildContentView(context: Context, title: String?, body: String?): RemoteViews {
            val notificationViews = RemoteViews(context.packageName, R.layout.firebase_message_notification)
            notificationViews.setTextViewText(R.id.tvTitle, title)
            notificationViews.setTextViewText(R.id.tvContent, body)
            return notificationViews
        }

        private fun buildBigView(context: Context, title: String?, body: String?): RemoteViews {
            val bigNotificationViews = RemoteViews(context.packageName, R.layout.firebase_message_big_notification)
            bigNotificationViews.setTextViewText(R.id.tvTitle, title)
            bigNotificationViews.setTextViewText(R.id.tvContent, body)
            return bigNotificationViews
        }

        /**
         * The notification is built on the local channel. Its tap intent carries
         * from_notification, from_fcm, push_click_action, Extra and every param as string extras.
         */
        fun showNotification(context: Context, notificationData: NotificationData) {
            var action: String? = notificationData.clickAction
            var bundle = Bundle()
            bundle.putBoolean("from_notification", true)
            bundle.putBoolean("from_fcm", notificationData.fromFcm)
            bundle.putString("push_click_action", notificationData.pushClickAction)
            bundle.putString("Extra", notificationData.extra)

            notificationData.params?.let {
                for (entry in it.entries) {
                    bundle.putString(entry.key, entry.value)
                }
            }

            if (TextUtils.isEmpty(action)) {
                action = "daily.bible.main"
            }

            val notifyIntent = Intent(action)
            notifyIntent.putExtras(bundle)
            notifyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Restricting the package keeps the implicit action resolving only to activities in
            // this app.
            notifyIntent.setPackage(context.packageName)

            // A random code from 0 to 9999 keeps one call's PendingIntent from matching an earlier
            // one, which would otherwise be returned with its old extras.
            val requestCode = Random().nextInt(10000)

            val builder = NotificationService.createNotificationBuilder(
                context,
                NotificationService.localChannelId,
                NotificationService.localChannelName,
                true
            )

            // From API 23 the PendingIntent is immutable. Below API 23 it is mutable and updates
            // the extras of a matching one.
            builder.setContentIntent(PendingIntent.getActivity(context, requestCode, notifyIntent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setOngoing(false)
                .setOnlyAlertOnce(true)
                .setShowWhen(false)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setTicker("daily bible")

            // normalStyle uses the standard title and text. Otherwise, custom collapsed, expanded
            // and heads-up views sit inside the system decoration.
            if (notificationData.normalStyle) {
                builder.setContentTitle(notificationData.title)
                    .setContentText(notificationData.body)
            } else {
                builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                builder.setCustomHeadsUpContentView(buildHeadUpView(context, notificationData.title, notificationData.body))
                builder.setCustomContentView(buildContentView(context, notificationData.title, notificationData.body))
                builder.setCustomBigContentView(buildBigView(context, notificationData.title, notificationData.body))
            }

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Cancelling id 3 first makes notify a new post rather than an update, which
            // setOnlyAlertOnce would keep silent.
            notificationManager.cancel(3)
            notificationManager.notify(3, builder.build());
        }
    }

    /**
     * Despite its name, this opens the click target directly and posts no notification.
     */
    fun show(context: Context, action: String?, pushClickAction: String?, params: Map<String, String>?, extra: String?) {
        NotificationHelper.dispatcher.openClickTarget(context, action, pushClickAction, params, extra)
    }

    val currentData: NotificationData?
        get() = dispatcher.getCurrentData()

    fun storeData(data: NotificationData?) {
        dispatcher.storeData(data)
    }

    fun handleNotificationIntent(context: Context, intent: Intent?): Boolean {
        return dispatcher.handleClickIntent(context, intent)
    }
}
