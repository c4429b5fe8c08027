/*
 * Callback for the mood sync request sent by YouViewModel.syncMood.
 */
package com.torvavel.holybiblelite.view.you

import com.torvavel.holybiblelite.base.callback.JsonCallback2
import com.torvavel.holybiblelite.data.AppApiResponse
import com.lzy.okgo.model.Response

/**
 * Both overrides only call JsonCallback2, so the server reply is neither shown nor stored.
 */
class SyncMoodCallback : JsonCallback2<AppApiResponse<Any>>() {
    override fun onError(response: Response<AppApiResponse<Any>>) {
        super.onError(response)
    }

    override fun onData(response: AppApiResponse<Any>) {
        super.onData(response)
    }
}
