/*
 * Keeps a tiered cache of loaded AdMob interstitials for each ad slot and shows the best fresh one
 * on request. preload starts a chain in preloadAd that loads the slot's unit ids one tier at a
 * time. Each successful load, or a cache hit, moves on to the next tier until the last one; a
 * failure ends the chain. Loaded ads go into cachedAdMap keyed by unit id, while adIdMap records
 * which unit ids belong to a slot. showAd pops the highest-tier fresh ad through popCachedAd and
 * forwards its full-screen events to the caller. Both maps live in the companion and are shared,
 * and cached ads expire after 3,000,000 ms (50 minutes).
 */
package com.torvavel.holybiblelite.ad

import android.app.Activity
import android.text.TextUtils
import com.torvavel.holybiblelite.BooleanConstants
import com.torvavel.holybiblelite.application.BibleApp
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.utils.ActivityTracker
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.AppExecutors
import com.torvavel.holybiblelite.utils.LogUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.util.Collections
import kotlin.jvm.internal.Ref

class InterstitialAdManager {

    companion object {
        private var sInstance: InterstitialAdManager? = null

        /**
         * Created on first access and reused afterwards.
         */
        val instance: InterstitialAdManager
            get() {
                if (sInstance == null) {
                    sInstance = InterstitialAdManager()
                }
                return sInstance!!
            }

        /**
         * The same object as instance, under the accessor name most callers use.
         */
        @JvmName("obtainInstance")
        fun getInstance(): InterstitialAdManager = instance

        /**
         * Maps a slot id to the unit ids found for that slot. It is filled only by preloadAd, so
         * popCachedAd and hasCachedAd see nothing for a slot that was never preloaded.
         */
        private val adIdMap = Collections.synchronizedMap(mutableMapOf<Int, List<String>>())

        //广告缓存table key=IDmap中的广告位List 内存缓存超时 3000S 缓存内的广告品阶（low,mid,hight）
        private val cachedAdMap = Collections.synchronizedMap(mutableMapOf<String, MutableList<CachedInterstitial>>())
    }

    /**
     * Per slot, the start time of the load in flight. preloadAd refuses a new load within 60 s of
     * it, and both load outcomes reset it to 0 to lift that block.
     */
    private val lastLoadTimes = HashMap<Int, Long>()

    interface InterstitialPreloadCallback {
        fun onLoadResult(success: Boolean, level: Int)
    }

    interface InterstitialShowCallback {
        fun onDismissed()
        fun onShowResult(success: Boolean)
    }

    /**
     * Reports whether any unit id of the slot holds a fresh ad, optionally of one tier. Expired
     * entries met along the way are removed, while entries of another tier are skipped without
     * being purged. The break only ends the scan of the current unit's list, so later unit ids are
     * still scanned and purged.
     */
    fun hasCachedAd(adSlotId: Int, level: Int? = null): Boolean {
        val now = System.currentTimeMillis()
        var validAd: CachedInterstitial? = null

        adIdMap[adSlotId]?.forEach { adId ->
             cachedAdMap[adId]?.let { ads ->

                 val iterator = ads.iterator()
                 while (iterator.hasNext()) {
                     val cached = iterator.next()

                     // 如果指定了 level，只检查对应的广告位
                     if (level != null && cached.level != level) continue

                     // 过期广告移除
                     if (now - cached.loadTime > 3_000_000L) {
                         iterator.remove()
                         continue
                     }

                     // 找到未过期广告就可以跳出循环
                     validAd = cached
                     break
                 }
             }
        }

        return validAd != null
    }

    /**
     * Does the same freshness check for a single unit id; preloadAd uses it to avoid reloading a
     * unit that already has a fresh ad. An entry is skipped only when a level is given, differs
     * from the entry's level, and the entry's unitId also differs from adId.
     */
    fun hasCachedAdForId(adId: String, level: Int? = null): Boolean {
        val now = System.currentTimeMillis()
        var validAd: CachedInterstitial? = null

        // 直接查 cachedAdMap
        cachedAdMap[adId]?.let { ads ->
            val iterator = ads.iterator()
            while (iterator.hasNext()) {
                val cached = iterator.next()

                // 如果指定了 level 且不匹配，跳过
                if (level != null && cached.level != level && cached.unitId != adId) continue

                // 过期广告移除
                if (now - cached.loadTime > 3_000_000L) {
                    iterator.remove()
                    continue
                }

                // 找到未过期广告
                validAd = cached
                break
            }
        }

        return validAd != null
    }


    /**
     * Holds one loaded interstitial with its source unit id and its store time, which is the base
     * for the 3,000,000 ms expiry. Its tier decides the show order.
     */
    class CachedInterstitial(
        val ad: InterstitialAd,
        val unitId: String,
        val loadTime: Long,
        val level: Int // 记录广告品阶 1=low 2=mid 3=high
    )

    /**
     * Gathers every cached ad of the slot's unit ids and tries them highest tier first, removing
     * each one it visits. Expired ones are dropped, and the first fresh one is removed and
     * returned, so no ad is handed out twice. For tiers 1, 3, 2 the order tried is 3, 2, 1.
     * Returns null when the slot has no unit id list yet or nothing is fresh.
     */
    private fun popCachedAd(adSlotId: Int): CachedInterstitial? {
        val now = System.currentTimeMillis()

        // 收集所有可用广告
        val allAds = adIdMap[adSlotId]?.flatMap { cachedAdMap[it] ?: listOf() } ?: return null

        // 按 level 从高到低排序（high -> mid -> low）
        val sortedAds = allAds.sortedWith(InterstitialCacheComparator())

        for (cached in sortedAds) {
            // 过期广告移除
            if (now - cached.loadTime > 3_000_000L) {
                cachedAdMap[cached.unitId]?.remove(cached)
                continue
            }

            // 移除缓存并返回
            cachedAdMap[cached.unitId]?.remove(cached)
            return cached
        }
        return null
    }

    /**
     * level counts down from the slot's id count, and currentCount turns it into the tier to load.
     * With three ids, level 3 gives tier 1 ("low"), level 2 gives tier 2 and level 1 gives tier 3.
     * Each call either stops with a result, recurses to the next tier, or starts one network load
     * whose listener continues the chain.
     */
    private fun preloadAd(adType: Int, level: Int, callback: InterstitialPreloadCallback?) {
        // The slot's unit id list is refreshed on every call, before any early return.
        adIdMap[adType] = AdConfigManager.findAdIdsByType(adType)

        val maxCount = adIdMap[adType]!!.size
        val currentCount = maxCount - level + 1
        // 使用 when 将索引数字转换为原始字符串
        val levelStr = when (currentCount) {
            1 -> "low"
            2 -> "mid"
            3 -> "high"
            else -> "high"
        }
        var startTime = lastLoadTimes[adType] ?: 0L

        if (AdConfigManager.isSubscribed()) {
            callback?.onLoadResult(false, currentCount)
            return
        }

        // 防抖处理
        if (System.currentTimeMillis() - startTime < 60_000) {
            callback?.onLoadResult(false, currentCount)
            return
        }

        val adId = AdConfigManager.getBannerAdUnitId(adType, currentCount)

        log("【插屏】插屏预加载 广告位Id->$adType 广告层级->$levelStr ID:$adId")

        // 判空处理
        if (TextUtils.isEmpty(adId)) {
            callback?.onLoadResult(false, currentCount)
            return
        }

        // 检查缓存中是否已经有有效广告
        if (hasCachedAdForId(adId, currentCount)) {
            log("【插屏】插屏预加载 广告位Id->$adType 广告层级->$levelStr 有缓存了")
            if (currentCount < maxCount) {
                // 继续往下级加载
                preloadAd(adType, level - 1, callback)
            } else {
                callback?.onLoadResult(true, currentCount)
            }
            return
        }

        // 记录时间
        startTime = System.currentTimeMillis()
        lastLoadTimes[adType] = startTime

        val adRequest = AdRequest.Builder()
            .setHttpTimeoutMillis(15000)
            .build()
        // Loads from the top activity when there is one, otherwise from the application.
        val context = ActivityTracker.getTopActivity() ?: BibleApp.instance
        // The listener gets both the tier (currentCount) and the countdown (level), so it can
        // resume the chain at the next tier.
        InterstitialAd.load(
            context,
            adId,
            adRequest,
            InterstitialLoadListener(Ref.LongRef().apply { element = startTime }, this, adType, adId, currentCount, callback, maxCount, level)
        )
    }

    /**
     * Receives one load result. A loaded ad is stored in the shared cache and the chain continues
     * to the next tier; a failure is reported and no later tier is tried.
     */
    private class InterstitialLoadListener(
        private val startTimeRef: Ref.LongRef,
        private val outer: InterstitialAdManager,
        private val slotType: Int,
        private val adUnitId: String,
        private val level: Int,
        private val callback: InterstitialPreloadCallback?,
        private val adCount: Int,
        private val remaining: Int
    ) : InterstitialAdLoadCallback() {
        override fun onAdLoaded(interstitialAd: InterstitialAd) {
            val cost = System.currentTimeMillis() - startTimeRef.element
            startTimeRef.element = 0L
            // Cleared before the recursive preloadAd below; otherwise the next tier would fall
            // inside the 60 s debounce and be refused.
            outer.lastLoadTimes[slotType] = 0L

            interstitialAd.onPaidEventListener =
                AdEvents.PaidEventListener("【插屏】",
                    interstitialAd.responseInfo,
                    "Interstitial",
                    "Interstitial",
                    adUnitId
                )

            val nowTime = System.currentTimeMillis()

            // Appends rather than replaces, so one unit id can hold several ads; the list is
            // written back in case it was just created.
            val currentList = cachedAdMap[adUnitId] ?: mutableListOf()
            currentList.add(CachedInterstitial(interstitialAd, adUnitId, nowTime, level))
            cachedAdMap[adUnitId] = currentList

            // Fires for every tier that loads, so one preload call can produce several results.
            callback?.onLoadResult(true, level)

            val adapterName = interstitialAd.responseInfo.mediationAdapterClassName
            outer.log("【插屏】插屏预加载->加载成功 耗时：$cost 缓存数量:${currentList.size} adapterName:$adapterName")

            AdEvents.logAdLoaded(
                interstitialAd.responseInfo,
                "Interstitial",
                "Interstitial",
                adUnitId,
                0
            )
            AppExecutors.getInstance().runInBackground {
                trackLoadSuccess(level)
            }

            // Example with adCount 3: tier 1 loads with remaining 3, so preloadAd gets 2 and loads
            // tier 2. Tier 3 is the last, so the chain stops there.
            if (level < adCount) {
                outer.preloadAd(slotType, remaining - 1, callback)
            }
        }

        private companion object {
            private fun trackLoadSuccess(level: Int) {
                AdEvents.logEventWithFacebook(
                    BibleApp.instance,
                    "InterstitialAdRequestSuccess_$level"
                )
            }
        }

        /**
         * Resets the debounce and reports the failed tier; no later tier is attempted after this.
         */
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            outer.lastLoadTimes[slotType] = 0L
            outer.log("【插屏】插屏预加载->加载失败:$loadAdError")
            callback?.onLoadResult(false, level)
        }
    }

    /**
     * Orders by tier, highest first.
     */
    private class InterstitialCacheComparator : Comparator<CachedInterstitial> {
        override fun compare(o1: CachedInterstitial, o2: CachedInterstitial): Int {
            // o2 - o1 表示 level 大的排前面
            return o2.level - o1.level
        }
    }

    /**
     * Starts the chain with the slot's id count as the countdown, so tier 1 loads first. first()
     * throws NoSuchElementException when no AdSlot has this id.
     */
    fun preload(adSlotId: Int, callback: InterstitialPreloadCallback? = null) {
        val slot = AdSlot.values().first { it.id == adSlotId }
        preloadAd(adSlotId, slot.idList.size, callback)
    }

    /**
     * Writes to the saved log only when LogDebug is set or the beta-mode preference is on.
     */
    private fun log(message:String){
        val isBetaMode= AppPrefs.getBooleanPref("app_beta_mode", false)
        if(BooleanConstants.LogDebug || isBetaMode){
            LogUtils.saveLog(message)
        }
    }

    private fun logDebugFlag(message:String){
        // 只读取调试开关，不输出日志
        if(BooleanConstants.LogDebug) {
        }
    }

    /**
     * Subscribers get onDismissed at once and no show result. The ad is taken out of the cache
     * before showing, even if the show later fails. With reload set, a new preload starts after
     * dismissal, after a failed show, or right away when no ad was cached.
     */
    fun showAd(adSlotId: Int, activity: Activity, reload: Boolean, callback: InterstitialShowCallback?) {
        if (AdConfigManager.isSubscribed()) {
            callback?.onDismissed()
            return
        }

        val cached = popCachedAd(adSlotId)
        if (cached != null) {

            val slotLevel= when (cached.level) {
                1 -> "low"
                2 -> "mid"
                3 ->"high"
                else -> "high"
            }

            log("【插屏】插屏尝试显示 广告位Id->$adSlotId 广告层级->:$slotLevel 有缓存")
            // Assigned before show() so no full-screen event is missed.
            cached.ad.fullScreenContentCallback = object : FullScreenContentCallback() {

                override fun onAdClicked() {
                    super.onAdClicked()
                    log("【插屏】onAdClicked")
                    AdEvents.logAdClick(
                        cached.ad.responseInfo,
                        "Interstitial",
                        "Interstitial",
                        cached.unitId
                    )
                }

                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    logDebugFlag("【插屏】onAdDismissedFullScreenContent")
                    callback?.onDismissed()
                    if (reload) preload(adSlotId)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    log("【插屏】插屏显示失败：$adError")
                    callback?.onShowResult(false)
                    if (reload) preload(adSlotId)
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    log("【插屏】onAdImpression 插屏显示成功")
                    AdEvents.logAdShow(
                        cached.ad.responseInfo,
                        "Interstitial",
                        "Interstitial",
                        cached.unitId
                    )
                }

                // Success is reported once the ad covers the screen, and AdManager's interstitial
                // show count is increased there.
                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()

                    AdManager.incrementInterShowCount()

                    callback?.onShowResult(true)
                }
            }
            cached.ad.show(activity)
        } else {
            callback?.onShowResult(false)
            if (reload) preload(adSlotId)
        }
    }
}
