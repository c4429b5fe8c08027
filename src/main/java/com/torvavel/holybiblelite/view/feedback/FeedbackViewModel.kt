/*
 * Sends feedback text to a remote endpoint and reports the outcome through LiveData. A loading
 * dialog is shown through `mDialogActionMutableLiveData` when the request starts and dismissed
 * when it finishes. A successful reply sets `feedbackLiveData` to true; a rejected reply or a
 * failed request shows a toast instead.
 */
package com.torvavel.holybiblelite.view.feedback

import androidx.lifecycle.MutableLiveData
import com.torvavel.holybiblelite.base.callback.JsonCallback2
import com.torvavel.holybiblelite.base.viewmodel.BaseViewModel
import com.torvavel.holybiblelite.base.viewmodel.BaseViewModel.DialogAction
import com.torvavel.holybiblelite.data.AppApiResponse
import com.torvavel.holybiblelite.utils.ToastUtils
import com.lzy.okgo.OkGo

class FeedbackViewModel() : BaseViewModel() {

    /**
     * Only ever set to true, on a successful reply; `FeedbackActivity` watches it to show its
     * success panel.
     */
    val feedbackLiveData = MutableLiveData<Boolean>()
    fun feedback(contentStr: String) {
        OkGo.get<AppApiResponse<String?>>("https://api.service.example/FeedBackGoogleMap")
            .params("google_map", contentStr)
            .execute(object : JsonCallback2<AppApiResponse<String?>?>() {
                override fun onStart(request: com.lzy.okgo.request.base.Request<AppApiResponse<String?>?, out com.lzy.okgo.request.base.Request<Any, com.lzy.okgo.request.base.Request<*, *>>>) {
                    super.onStart(request)
                    // The dialog is dismissed in both onData and onError, so each of those paths
                    // closes it.
                    mDialogActionMutableLiveData.value = DialogAction.SHOW
                }

                override fun onData(appApiResponse: AppApiResponse<String?>?) {
                    super.onData(appApiResponse)
                    mDialogActionMutableLiveData.value = DialogAction.DISMISS
                    if (appApiResponse!!.isSuccess) {
                        feedbackLiveData.value = true
                    } else {
                        ToastUtils.showToast(appApiResponse.message)
                    }
                }

                override fun onError(response: com.lzy.okgo.model.Response<AppApiResponse<String?>?>) {
                    super.onError(response)
                    mDialogActionMutableLiveData.value = DialogAction.DISMISS
                    // Every request failure gets this same fixed message, whatever the actual
                    // cause.
                    ToastUtils.showToast("Please check your network")
                }
            })
    }
}
