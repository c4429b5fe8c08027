/*
 * AppSystemClock serves a cached wall-clock time that one daemon thread refreshes every
 * millisecond, so now() reads an atomic value instead of calling System.currentTimeMillis. The
 * scheduler starts when the object is first used, and the daemon flag keeps it from holding the
 * process open.
 */
package com.google.android.ads.nativetemplates

import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

object AppSystemClock {

    private var now: AtomicLong = AtomicLong(System.currentTimeMillis())
    private var period = 1

    private fun scheduleClockUpdating() {
        val executor = ScheduledThreadPoolExecutor(1) { r ->
            Thread(r, THREAD_NAME).apply { isDaemon = true }
        }
        val runnable = Runnable { now.set(System.currentTimeMillis()) }
        executor.scheduleAtFixedRate(runnable, period.toLong(), period.toLong(), TimeUnit.MILLISECONDS)
    }

    private fun currentTimeMillis() = now.get()
    fun now() = currentTimeMillis()

    private const val THREAD_NAME = "system.clock"

    init {
        scheduleClockUpdating()
    }


}
