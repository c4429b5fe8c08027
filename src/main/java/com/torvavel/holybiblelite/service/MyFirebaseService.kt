/*
 * Handles Firebase Cloud Messaging callbacks. Every incoming message triggers the reminder
 * strategy, whatever its payload. Every new token is posted to the server together with the
 * current overlay and notification permission states. On creation the service also registers the
 * network receivers.
 */
package com.torvavel.holybiblelite.service

import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.base.callback.JsonCallback2
import com.torvavel.holybiblelite.data.AppApiResponse
import com.torvavel.holybiblelite.data.BibleLoginData
import com.torvavel.holybiblelite.receiver.NetStateChangeReceiver
import com.torvavel.holybiblelite.repository.NetworkHelper
import com.torvavel.holybiblelite.utils.NotificationUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lzy.okgo.OkGo

class MyFirebaseService : FirebaseMessagingService() {

    override fun onCreate() {
        super.onCreate()
        NetStateChangeReceiver.registerReceiver(this)
        NetworkHelper.registerNetworkListener()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun uploadToken(token: String?) {
        // This is the same overlay test showFloatOrPush uses, so the server sees what reminders
        // would actually be able to do.
        val hasOverlayPermission = FloatNotifier.canShowFloat() && AppPrefs.isReminderSwitchOn()
        val hasNotificationPermission = NotificationUtils.areNotificationsEnabled(this)
        val request = OkGo.post<AppApiResponse<BibleLoginData>>("https://api.reminder-host.example/start")
            .params("token", token)
            .params("fwp", hasOverlayPermission)
            .params("pp", hasNotificationPermission)
        // The request runs asynchronously. LoginCallback adds no members, so the response handling
        // is whatever JsonCallback2 does.
        request.execute(LoginCallback())
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val data = remoteMessage.data
        // The payload is read but not passed on, so the reminder strategy alone decides what to
        // show.
        BibleReminderStrategy.lazyInstance.handleReminder(this, "FCM推送")
        "biblelog:收到了消息 data：$data"
    }

    override fun onNewToken(s: String) {
        super.onNewToken(s)
        uploadToken(s)
    }

    class LoginCallback : JsonCallback2<AppApiResponse<BibleLoginData>>()
}
