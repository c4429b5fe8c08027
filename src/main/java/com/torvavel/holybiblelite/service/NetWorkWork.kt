/*
 * A WorkManager job that calls NetworkHelper.onNetworkChanged and then reports success, whatever
 * that call did.
 */
package com.torvavel.holybiblelite.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.torvavel.holybiblelite.repository.NetworkHelper

class NetWorkWork(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        NetworkHelper.onNetworkChanged()
        return Result.success()
    }
}
