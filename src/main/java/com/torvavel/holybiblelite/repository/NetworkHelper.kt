package com.torvavel.holybiblelite.repository

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.torvavel.holybiblelite.application.BibleApp
import com.torvavel.holybiblelite.receiver.NetStateChangeReceiver
import com.torvavel.holybiblelite.service.BibleReminderStrategy
import com.torvavel.holybiblelite.service.NetWorkWork
import com.torvavel.holybiblelite.utils.NetworkUtils.NetworkState

object NetworkHelper {

    /**
     * This is one shared instance, so every registration passes the same listener. onNetworkLost
     * does nothing, so only onNetworkChanged triggers the reminder.
     */
    private val netStateListener = object : NetStateChangeReceiver.NetStateListener {
        override fun onNetworkChanged(state: NetworkState) {
            NetworkHelper.onNetworkChanged()
        }

        override fun onNetworkLost() {
        }
    }

    /**
     * Called when network state changes; forwards to the reminder strategy.
     */
    fun onNetworkChanged() {
        BibleReminderStrategy.instance
            .handleReminder(BibleApp.instance, "网络变化")
    }

    /**
     * Cancelling by tag before enqueueing leaves one pending NetWorkWork request from this method.
     * The request waits until a network connection is available.
     */
    fun scheduleNetWork() {
        val constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val netWorkWorkRequest =
            OneTimeWorkRequest.Builder(NetWorkWork::class.java).setConstraints(constraints)
                .addTag(NetWorkWork::class.java.simpleName)
                .build()
        val app = BibleApp.instance
        WorkManager.getInstance(app)
            .cancelAllWorkByTag(NetWorkWork::class.java.simpleName)
        WorkManager.getInstance(app)
            .enqueue(netWorkWorkRequest)
    }

    /**
     * Register network state change listener
     */
    fun registerNetworkListener() {
        NetStateChangeReceiver.addListener(netStateListener)
    }
}
