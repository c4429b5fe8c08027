/*
 * Counts how long the app stays in the foreground and adds that time to a stored unsynced total.
 * Process start and stop events post messages to a handler, so resume, tick and pause all run on
 * that handler's looper. resume starts a tick every ten seconds that adds the time since the last
 * tick. pause adds the remainder, stops the ticks and asks SyncManager to sync the profile.
 * Nothing starts until registerLifecycle is called.
 */
package com.torvavel.holybiblelite.utils

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.torvavel.holybiblelite.base.AppPrefs
import com.elvishew.xlog.XLog

class TimeStatistic private constructor() {
    private var sessionMillis: Long = 0
    private var lastTickTime: Long = 0
    private var stopped = false
    private val intervalMillis = 10 * 1000L

    private var totalMillis: Long = 0

    companion object {
        val instance: TimeStatistic by lazy { TimeStatistic() }
    }

    /**
     * The handler is bound to the looper of the thread that first reads instance; that thread must
     * have a Looper, or the !! throws.
     */
    private val handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            // 1: tick, 2: app in foreground, 3: app in background
            when (msg.what) {
                1 -> tick()
                2-> resume()
                3-> pause()
            }
        }
    }

    @Synchronized
    private fun resume() {
        stopped = false
        lastTickTime = SystemClock.elapsedRealtime()
        // Session time restarts with each foreground entry, while totalMillis keeps growing for
        // the life of the process.
        sessionMillis = 0L
        handler.sendMessage(handler.obtainMessage(1))
    }

    @Synchronized
    private fun pause() {
        stopped = true
        // Pending ticks are removed before the remainder is added, so no interval is counted
        // twice.
        handler.removeMessages(1)
        val currentTime = SystemClock.elapsedRealtime()
        val incTime = currentTime - lastTickTime
        if (incTime > 0) {
            addUseTime(incTime)
        }
        lastTickTime = SystemClock.elapsedRealtime()
        SyncManager.syncProfile(false)
    }

    @Synchronized
    private fun tick() {
        if (stopped) {
            return
        }
        val currentTime = SystemClock.elapsedRealtime()
        // For example, a last tick at 10000 ms and now at 20050 ms adds 10050 ms. elapsedRealtime
        // keeps counting through device sleep.
        val incTime = currentTime - lastTickTime
        lastTickTime = currentTime
        addUseTime(incTime)
        handler.sendMessageDelayed(
            handler.obtainMessage(1), intervalMillis
        )
    }

    private fun addUseTime(incTime: Long) {
        sessionMillis += incTime
        totalMillis += incTime

        // The persisted counter is read, increased by incTime and written back, so the time adds
        // up across launches.
        var unsyncedTime = AppPrefs.getLongPref("app_use_time_unsync")
        unsyncedTime += incTime

        val mst = AppPrefs.getLongPref("app_use_time")

        AppPrefs.setLongPref("app_use_time_unsync", unsyncedTime)
    }

    inner class LifecycleChecker : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onAppBackground() {
            XLog.d("Thread:${Thread.currentThread()} onAppBackground")
            handler.sendEmptyMessage(3)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onAppForeground() {
            XLog.d("Thread:${Thread.currentThread()} onAppForeground")
            handler.sendEmptyMessage(2)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onAppDESTROY() {
            // Destroy is handled like going to the background, so the remaining time is still
            // counted.
            handler.sendEmptyMessage(3)
        }
    }

    fun registerLifecycle() {
        // Posted to the main thread, because lifecycle observers must be added there.
        Handler(Looper.getMainLooper()).post {
            ProcessLifecycleOwner.get().lifecycle.addObserver(LifecycleChecker())
        }
    }
}
