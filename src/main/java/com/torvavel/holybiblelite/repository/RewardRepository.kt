/*
 * Reports a user action to a stats service over OkHttp and applies the gold reward in the JSON
 * reply. reportAction enqueues the request asynchronously with a GoldGainCallback. On a successful
 * reply, that callback stores the server's total in preferences. When gold was gained, it also
 * shows a toast and calls the caller's callback on the main thread.
 */
package com.torvavel.holybiblelite.repository

import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.base.callback.ApiResponse
import com.torvavel.holybiblelite.base.callback.JsonCallback
import com.torvavel.holybiblelite.data.pastor.GoldGain
import com.torvavel.holybiblelite.utils.AppExecutors
import com.torvavel.holybiblelite.utils.GoldGainToast
import com.torvavel.holybiblelite.view.pray.PrayResultFragment2
import com.torvavel.linearflow.FlowLinear
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

object RewardRepository {
    /** The names that callers use for this object. */
    @JvmField
    val instance = this

    val amenAction = "amen"
    val quizAction = "quiz"
    val adRewardAction = "adReward"
    private val adInterAction = "adInter"

    fun reportAction(action: String, callback: ((Int) -> Unit)? = null) {
        val actionStatsUrl2 = "https://stats.example/action".toHttpUrl().newBuilder()
        actionStatsUrl2.addQueryParameter("action", action)
        var request = Request.Builder().get().url(actionStatsUrl2.build()).build();
        FirebasePerfOkHttpClient.enqueue(FlowLinear.getClient().newCall(request), GoldGainCallback(action, callback))
    }

    /**
     * Backed by the total_gold preference and 0 when unset. It is overwritten with the server
     * total after each successful reply.
     */
    var totalGold: Int
        get() {
            return AppPrefs.getIntPref("total_gold", 0);
        }
        set(gold) {
            AppPrefs.setIntPref("total_gold", gold);
        }

    /**
     * The caller's callback runs only when delta is positive. A successful reply with no gain
     * still updates totalGold but invokes nothing.
     */
    class GoldGainCallback(private val action: String, private val callback: ((Int)->Unit)?) :
        JsonCallback<ApiResponse<GoldGain>>() {

        private fun notifyTotal(gain: GoldGain, callback: ((Int) -> Unit)?) {
            GoldGainToast.show(gain)
            callback?.invoke(gain.total);
        }

        override fun onSuccess(data: ApiResponse<GoldGain>) {
            if (data.isSuccess) {
                val gain = data.data
                if (gain.delta > 0) {

                    // For the amen action, the gain amount and tips are copied into
                    // PrayResultFragment2.gainGold and gainWord before the toast is posted.
                    if (action == amenAction) {
                        PrayResultFragment2.gainGold = gain.delta
                        PrayResultFragment2.gainWord = gain.tips
                    }

                    AppExecutors.getInstance().runOnMainThread {
                        notifyTotal(gain, callback)
                    }
                }
                totalGold = gain.total
            }
        }

    }
}
