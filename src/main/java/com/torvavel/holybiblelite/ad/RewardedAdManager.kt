/*
 * Loads AdMob rewarded ads into a time-stamped pool and shows one behind a loading dialog, passing
 * the result and reward to a single stored RewardedCallback. showWithLoading uses a fresh pooled
 * ad at once when there is one. Otherwise it starts a load chain that retries across unit ids and,
 * on a background thread, polls the pool until an ad appears or about 5 s pass. It then hands back
 * to the main thread to show the ad or report failure. Pooled ads stay valid for 2,400,000 ms (40
 * minutes).
 */
package com.torvavel.holybiblelite.ad

import android.app.Activity
import com.torvavel.holybiblelite.application.BibleApp
import com.torvavel.holybiblelite.utils.AppExecutors
import com.torvavel.holybiblelite.utils.LogUtils
import com.torvavel.holybiblelite.utils.ToastUtils
import com.torvavel.holybiblelite.view.dialog.LoadingDialog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import java.util.Collections
import kotlin.jvm.internal.Ref

object RewardedAdManager {

    interface RewardedCallback {
        fun onAdFinished(success: Boolean)
        fun onRewardEarned(amount: Int, type: String)
    }

    private const val MAX_RETRY = 3

    /**
     * Keyed by the load time in ms, which getCachedAd uses to judge an ad's age.
     */
    private val rewardedAdPool = Collections.synchronizedMap(mutableMapOf<Long, RewardedAd>())

    private var lastShownTime = 0L

    private var loadStartTime = 0L

    private var lastRewardTime = 0L

    /**
     * Serves one caller at a time: showWithLoading replaces it, and the failure paths set it to
     * null.
     */
    private var callback: RewardedCallback? = null

    // 从第一次尝试开始加载激励广告
    private fun loadAd() { loadAdAttempt(0) }

    // 递归式尝试加载
    private fun loadAdAttempt(attempt: Int) {
        if (attempt == 0) loadStartTime = System.currentTimeMillis()

        // 已经有缓存了就不再加载
        getCachedAd()?.let { return }

        val adUnitId = AdManager.getRewardedAdUnitId(attempt + 1)

        logMessage("加载第 ：${attempt+1}次")

        val adRequest = AdRequest.Builder().build()

        RewardedAd.load(
            BibleApp.instance,
            adUnitId,
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    adError.toString()
                    logMessage("加载失败 ：$adError")
                    if (attempt <= MAX_RETRY-1) {
                        loadAdAttempt(attempt + 1)
                    }
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    // The key is taken at load time, so the ad's age counts from here.
                    rewardedAdPool[System.currentTimeMillis()] = ad
                    val costTime= System.currentTimeMillis() - loadStartTime
                    logMessage("加载成功 耗时:$costTime ")
                }
            })
    }

    fun showWithLoading(activity: Activity, rewardedAdCallback: RewardedCallback) {
        this.callback = rewardedAdCallback
        val dialog = LoadingDialog(activity)
        dialog.show()

        val pair = Ref.ObjectRef<Map.Entry<Long, RewardedAd>?>()
        pair.element = getCachedAd()
        if (pair.element == null) {
            loadAd()

            AppExecutors.getInstance().runInBackground {
                waitForAd(pair, dialog, activity)
            }
        } else {
            dialog.dismiss()
            showRewarded(activity, pair.element!!)
        }
    }

    /**
     * Runs off the main thread. It waits through the first second, then polls the pool until an ad
     * is found or more than 5,000 ms have passed since loadStartTime. The outcome is posted to the
     * main thread, where the dialog and the ad are handled.
     */
    private fun waitForAd(pair: Ref.ObjectRef<Map.Entry<Long, RewardedAd>?>, dialog: LoadingDialog, activity: Activity) {
        val startTime = System.currentTimeMillis()
        while (true) {
            // 先等待 1s，之后持续检查缓存直到取到广告或超时
            if (System.currentTimeMillis() - startTime < 1000L) continue
            // 检查缓存或超时
            pair.element = getCachedAd()
            val loadingTime = System.currentTimeMillis() - loadStartTime
            if (pair.element != null || loadingTime > 5000L) {
                AppExecutors.getInstance().runOnMainThread {
                    showWhenReady(dialog, pair, activity)
                }
                return
            }
        }
    }

    private fun showWhenReady(dialog: LoadingDialog, pair: Ref.ObjectRef<Map.Entry<Long, RewardedAd>?>, activity: Activity) {
        dialog.dismiss()
        val ad = pair.element
        if (ad != null) {
            showRewarded(activity, ad)
        } else {
            // 加载失败，返回 false
            ToastUtils.showToast( "Loading failed,please try again later")
            callback?.onAdFinished(false)
            callback = null
        }
    }

    /**
     * The ad stays in the pool while it is shown and leaves it on dismissal or a failed show. If
     * the activity is finishing or destroyed, nothing is shown and the callback is not called.
     */
    private fun showRewarded(activity: Activity, ad: Map.Entry<Long, RewardedAd>) {
        ad.value.fullScreenContentCallback = object : FullScreenContentCallback() {

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                super.onAdFailedToShowFullScreenContent(error)
                rewardedAdPool.remove(ad.key)
                callback?.onAdFinished(false)
                callback = null
            }

            override fun onAdDismissedFullScreenContent() {
                rewardedAdPool.remove(ad.key)

            }

            override fun onAdShowedFullScreenContent() {
                lastShownTime = System.currentTimeMillis()
            }

            override fun onAdClicked() {}

            override fun onAdImpression() {}
        }

        if (!activity.isFinishing && !activity.isDestroyed) {
            ad.value.show(activity) {
                onUserEarnedReward(it)
            }
        }
    }

    /**
     * Reports finish, then reward. The callback is not cleared here.
     */
    private fun onUserEarnedReward(rewardItem: RewardItem) {
        lastRewardTime = System.currentTimeMillis()
        val rewardAmount = rewardItem.amount
        val rewardType = rewardItem.type
        logMessage("获取奖励数量 ：$rewardAmount 奖励类型：$rewardType")

        callback?.onAdFinished(true)
        callback?.onRewardEarned(rewardAmount, rewardType)
    }

    /**
     * Returns the milliseconds left of a 60 s wait after the last reward; a reward 15 s ago gives
     * 45,000. The value goes negative once the wait is over.
     */
    fun getRemainingCooldown(): Long {
        return 60_000 - (System.currentTimeMillis() - lastRewardTime)
    }

    /**
     * Returns the first pool entry no older than 2,400,000 ms without removing it. Stale entries
     * met before it are removed.
     */
    fun getCachedAd(): Map.Entry<Long,RewardedAd>? {
        val now = System.currentTimeMillis()
        val iterator = rewardedAdPool.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (now - entry.key <= 2_400_000L) return entry // 取出一个符合条件的广告
            iterator.remove() // 过期就移除
        }
        return null
    }

    private fun logMessage(string: String){
        LogUtils.saveLog(string)
    }

}
