/*
 * Loads Google Mobile Ads native ads into TemplateView banners, pairing a per-screen controller
 * with a process-wide cache of preloaded ads. Callers enter through loadNativeAd,
 * loadNativeAdDelayed, loadNativeAdWhenVisible or enqueueLoad, and all of them reach loadBanner.
 * loadBanner first redisplays the ad already stored for the view, then takes the highest-level
 * fresh ad from the shared cache, and only otherwise requests one, stepping to the next ad unit
 * level on each failure. Every ad loaded or taken from the cache for display goes through
 * showBanner and is followed by a preload for the same position, so the cache is refilled for the
 * next view. The companion's maps and load counter are shared by all instances, while the
 * lifecycle observer registered at construction hides ads on resume when ads are not allowed and
 * releases this instance's ads on destroy.
 */
package com.torvavel.holybiblelite.ad

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.torvavel.holybiblelite.BooleanConstants
import com.torvavel.holybiblelite.application.BibleApp
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.LogUtils
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import java.util.Collections

/**
 * Each instance observes the lifecycle passed in for its whole life; after ON_DESTROY it only
 * returns late-arriving ads to the shared cache.
 */
class AdNativeControlNew(lifeCycle: Lifecycle) {
    /**
     * Set on ON_DESTROY and never cleared. From then on showBanner returns ads to the shared cache
     * instead of displaying them, and failed requests are not retried.
     */
    private var cacheOnly = false
    /**
     * Queue of views waiting for a request, drained head-first by removeAdLoopAndLoadNext. A view
     * enqueued twice appears twice, and all of its entries are removed together.
     */
    private val adLoops = ArrayList<AdLoop>()
    /**
     * Appended on every showBanner call, so a view can be listed several times; only the lifecycle
     * observer reads it, to hide or empty these views.
     */
    private val visibleViews = ArrayList<TemplateView?>()
    /**
     * Per-view throttling state keyed by TemplateView.innerId, created lazily by loadBanner.
     */
    private val loadStates = HashMap<String, LoadState>()
    /**
     * The ad currently owned by each view, keyed by innerId; showBanner destroys a replaced ad,
     * and ON_DESTROY destroys all of them.
     */
    private val adsByInnerId = HashMap<String, NativeAd?>()

    /**
     * inProgress is true only while loadBanner has a network request out for this view, and
     * enqueueLoad checks it on the queue head.
     */
    class AdLoop(var templateView: TemplateView, var inProgress: Boolean, val position: Int)

    /**
     * loadTime is when the ad was fetched and drives the 50-minute expiry; vipLevel is the level
     * it was requested at and orders pollCachedAd.
     */
    class CachedAd(val nativeAd: NativeAd, val unitId: String, val loadTime: Long, val vipLevel: Int)

    class LoadState {
        var inProgress = false
        // When loadBanner last put an ad into this view. It stays 0 until then, so the first call
        // passes both time checks in step 3.
        var adLoadTime: Long = 0
        // Start of the current request, used to expire a stuck inProgress flag after 60 seconds.
        var requestStartMillis: Long = 0
        // Overwritten on every loadBanner call, including retries, which pass 0.
        var intervalTime: Long = 0
    }


    init {
        lifeCycle.addObserver(LifecycleEventObserver { source: LifecycleOwner, event: Lifecycle.Event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                log("【Banner】OnLifecycleEvent : ON_RESUME")
                // The same three-way gate used before every load. When any check fails, ads
                // already on screen are hidden, not removed.
                if (!AdManager.canShowBannerAd() || !AdManager.canShowInterstitialAd() || AdConfigManager.isAdFree()) {
                    for (templateView in visibleViews) {
                        if (templateView != null) {
                            templateView.hideAd()
                        }
                    }
                }
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                log("【Banner】OnLifecycleEvent : ON_DESTROY")
                // Set before anything is released so that request callbacks still in flight take
                // the cacheOnly paths.
                cacheOnly = true
                // Destroys only ads owned by this instance; ads in the shared companion cache stay
                // available to other screens.
                for ((_, ad) in adsByInnerId) {
                    ad?.destroy()
                }
                for (group in visibleViews) {
                    if (group != null) group.removeAllViews()
                }
                // With the queue empty, removeAdLoopAndLoadNext starts nothing when late callbacks
                // arrive.
                adLoops.clear()
            }
        })
    }

    /**
     * Reached after a successful load, after a cache hit, or once every level failed for a view.
     * It drops every queue entry for the finished view, then starts the new head, passing the
     * finished view's context together with the head's view.
     */
    private fun removeAdLoopAndLoadNext(templateView: TemplateView) {
        val iterator = adLoops.listIterator()
        while (iterator.hasNext()) {
            if (iterator.next().templateView == templateView) {
                iterator.remove()
            }
        }
        // 如果列表不为空，立即加载下一个广告
        if (!adLoops.isEmpty()) {
            preloadLog("【Banner】Banner加载-> 等待队列成功 加载广告")
            val next = adLoops[0]
            loadNativeAd(templateView.context, next.position, next.templateView)
        }
    }

    /**
     * Returns null when the view was loaded directly rather than through enqueueLoad.
     */
    private fun findAdLoop(templateView: TemplateView): AdLoop? {
        for (loop in adLoops) {
            if (loop.templateView == templateView) {
                return loop
            }
        }
        return null
    }

    /**
     * Runs its numbered steps in order. retryCount is the number of ad unit levels left: the level
     * tried is adIds.size - retryCount + 1. With three ids and a starting retryCount of 3, it
     * tries level 1, and each failure recurses with retryCount - 1 to try levels 2 and then 3. A
     * cache hit finishes without a request; otherwise the outcome arrives in onBannerAdLoaded or
     * onAdFailedToLoad.
     */
    private fun loadBanner(context: Context, position: Int, templateView: TemplateView, intervalTime: Long, retryCount: Int) {
        if (!AdManager.canShowBannerAd() || !AdManager.canShowInterstitialAd() || AdConfigManager.isAdFree()) {
            return
        }

        val innerId = templateView.innerId
        val loadState = loadStates.getOrPut(innerId) { LoadState() }

        // 更新间隔时间设置
        loadState.intervalTime = intervalTime

        // 1. 正在加载中且未超过60秒则不重复加载，超过60秒则重置加载状态
        if (loadState.inProgress) {
            if (System.currentTimeMillis() - loadState.requestStartMillis < 60000) {
                return
            }
            loadState.inProgress = false
        }

        // 2. 先显示已缓存的广告
        val cachedAd = adsByInnerId[innerId]
        // This runs even when a later time check returns early, so a rebound view shows its
        // previous ad immediately.
        if (cachedAd != null) {
            templateView.setNativeAd(cachedAd)
        }

        // 3. 在间隔时间内或距上次加载不足50分钟，不加载新广告
        if (System.currentTimeMillis() - loadState.adLoadTime < loadState.intervalTime) {
            return
        }
        // Both checks must pass, so the effective gap is the larger of intervalTime and 50
        // minutes. Example: with intervalTime of 5 minutes, an ad placed 20 minutes ago still
        // blocks here, because 20 < 50.
        if (System.currentTimeMillis() - loadState.adLoadTime < 50 * 60 * 1000) {
            return
        }

        // 4. 开始加载
        loadState.inProgress = true
        loadState.requestStartMillis = System.currentTimeMillis()

        // 5. 尝试从缓存获取广告
        val cached = pollCachedAd(position)
        if (cached != null) {
            preloadLog("【Banner】尝试显示Banner 广告位ID->" + position + " 广告层级->:" + AdLevelHelper.getLevelName(cached.vipLevel) + " 广告ID->:" + cached.nativeAd + " 有缓存")
            loadState.inProgress = false
            // This records the display time, not the ad's fetch time, and step 3 compares against
            // it on the next call.
            loadState.adLoadTime = System.currentTimeMillis()
            showBanner(templateView, position, cached)

            // 从缓存列表移除
            val list = bannerAdList[cached.unitId]
            list?.remove(cached)
            removeAdLoopAndLoadNext(templateView)
            // Each cache hit immediately requests a replacement for this position through the
            // shared preload path.
            preloadForLevel(position)
        } else {
            val adIds = AdConfigManager.findAdIdsByType(position)
            // Recorded so that pollCachedAd and hasCachedAd know which cache lists belong to this
            // position.
            bannerAdIdMap[position] = adIds
            val vipLevel = adIds.size - retryCount + 1
            val levelName = AdLevelHelper.getLevelName(vipLevel)
            val adId = AdConfigManager.getNativeAdUnitId(position, vipLevel)
            preloadLog("【Banner】尝试加载Banner 广告位ID->" + position + " 广告层级->:" + levelName + " 广告ID->:" + adId)
            // A missing unit id ends the chain here; the remaining levels are not tried.
            if (TextUtils.isEmpty(adId)) {
                loadState.inProgress = false
                return
            }
            // loadCount is shared across all instances, so this class runs at most three on-screen
            // requests at once. A call over the limit gives up without queuing or retrying.
            if (loadCount >= 3) {
                preloadLog("【Banner】尝试加载Banner 加载次数大于3 取消本次加载")
                loadState.inProgress = false
                return
            }
            val adLoop = findAdLoop(templateView)
            // While this is true, enqueueLoad holds other views back in the queue.
            adLoop?.inProgress = true
            val videoOptions: VideoOptions = VideoOptions.Builder().setStartMuted(true).build()
            // Success goes to the companion's onBannerAdLoaded with this instance as manager,
            // which shows the ad and advances this queue.
            val loader = AdLoader.Builder(context, adId).withNativeAdOptions(NativeAdOptions.Builder().setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE).setVideoOptions(videoOptions).build()).forNativeAd { nativeAd -> onBannerAdLoaded(adLoop, loadState, position, levelName, adId, this@AdNativeControlNew, templateView, vipLevel, nativeAd) }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        adLoop?.inProgress = false
                        // Balances the increment after loadAd, freeing a slot under the
                        // three-request limit.
                        loadCount--
                        loadState.inProgress = false
                        preloadLog("【Banner】尝试加载Banner失败 广告位ID->" + position + " 广告层级->:" + levelName + " 广告ID->:" + adId + " 错误:" + loadAdError.toString())
                        // After ON_DESTROY, nothing further is requested, and the queue, already
                        // cleared, is not advanced.
                        if (!cacheOnly) {
                            // 传播重试次数
                            if (retryCount > 1) {
                                // Because adLoadTime is unchanged and inProgress was just cleared,
                                // the retry passes the early checks and reaches the cache lookup,
                                // then the next level.
                                loadBanner(context, position, templateView, 0, retryCount - 1)
                            } else {
                                // 重试次数用完，移出队列并加载下一个
                                removeAdLoopAndLoadNext(templateView)
                            }
                        }
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        loadState.inProgress = false
                    }
                }).build()
            // On-screen loads use a 10-second HTTP timeout, shorter than the 15 seconds used for
            // preloads.
            val request: AdRequest = AdRequest.Builder().setHttpTimeoutMillis(10000).build()
            loader.loadAd(request)
            // Counted after loadAd returns; the success or the failure callback decrements it
            // again.
            loadCount++
        }
    }

    /**
     * Adds no extra interval, but the 50-minute rule and the visibility handling still apply.
     */
    fun loadNativeAd(context: Context, position: Int, templateView: TemplateView) {
        loadNativeAdDelayed(context, position, templateView, 0)
    }

    fun loadNativeAdDelayed(context: Context, position: Int, templateView: TemplateView, intervalTime: Long) {
        loadNativeAdWhenVisible(context, position, templateView, intervalTime, false)
    }


    /**
     * With forceLoad the load starts at once. Otherwise it starts now only if the view's global
     * layout is already initialised, and a listener loads when layout initialises or when the view
     * becomes visible with an ad older than 50 minutes or no recorded load time. The retry budget
     * is the slot's id count, and first() throws NoSuchElementException when no AdSlot has this
     * id.
     */
    fun loadNativeAdWhenVisible(context: Context, position: Int, templateView: TemplateView, intervalTime: Long, forceLoad: Boolean) {
        // 广告位对应的广告ID数量作为重试次数
        val slot = AdSlot.values().first { it.id == position }
        val retryCount = slot.idList.size
        if (forceLoad) {
            loadBanner(context, position, templateView, intervalTime, retryCount)
        } else {
            if (templateView.isGlobalLayoutInit) {
                log("【Banner】loadNativeAd isLayoutInit isViewVisibleInWindow 直接加载广告")
                loadBanner(context, position, templateView, intervalTime, retryCount)
            }
            // The listener is installed even when the load already ran above; loadBanner's own
            // checks drop calls that arrive too soon.
            templateView.setVisibleListener(object : TemplateView.onViewVisibleListener {
                override fun onGlobalInit(visible: Boolean) {
                    loadBanner(context, position, templateView, intervalTime, retryCount)
                }

                override fun onVisibleChange(visible: Boolean) {
                    log("【Banner】loadNativeAd onVisibleChange:$visible")
                    if (visible) {
                        // 判断广告是否已经超过50分钟
                        val adLoadTime = templateView.adLoadTime

                        if (adLoadTime > 0) {
                            // 计算广告加载时间到现在的时间差
                            val currentTime = System.currentTimeMillis()
                            val timeDiff = currentTime - adLoadTime

                            // 如果广告加载时间超过50分钟，重新加载并刷新
                            if (timeDiff >= 50 * 60 * 1000) {
                                loadBanner(context, position, templateView, intervalTime, retryCount)
                            }
                        } else {
                            // 如果没有记录加载时间，也重新加载
                            loadBanner(context, position, templateView, intervalTime, retryCount)
                        }
                    }
                }
            })
        }

    }

    /**
     * Appends the view, then loads it only if the queue head has no request out. The load is for
     * the newly added view, not the head; when the head is busy, this view waits until
     * removeAdLoopAndLoadNext reaches it.
     */
    fun enqueueLoad(context: Context, position: Int, templateView: TemplateView) {
        adLoops.add(AdLoop(templateView, false, position))
        val next = adLoops[0]
        if (next.inProgress) {
            preloadLog("【Banner】Banner加载-> 等待队列中")
        } else {
            loadNativeAd(context, position, templateView)
        }
    }

    /**
     * After ON_DESTROY the ad goes back into the shared cache under its unit id so another screen
     * can use it; otherwise it is displayed and becomes the view's owned ad.
     */
    private fun showBanner(templateView: TemplateView, position: Int, cached: CachedAd) {
        // 处理cacheOnly情况
        if (cacheOnly) {
            // 放回缓存列表
            val list = bannerAdList[cached.unitId] ?: ArrayList<CachedAd>().also { bannerAdList[cached.unitId] = it }
            list.add(cached)
            return
        }

        // 正常显示
        visibleViews.add(templateView)
        preloadLog("【Banner】显示Banner成功 广告位ID->" + position + " 广告层级->:" + cached.vipLevel + " 广告ID->:" + cached.unitId)
        // Revenue reporting is attached just before display, for both freshly loaded and cached
        // ads.
        cached.nativeAd.setOnPaidEventListener(
            AdEvents.PaidEventListener(
            "【Banner】",
            cached.nativeAd.responseInfo,
            "NativeBanner",
            "NativeBanner",
            cached.unitId
        ))

        templateView.setStyles(NativeTemplateStyle.Builder().build())
        templateView.setNativeAd(cached.nativeAd)
        // The view keeps the ad's fetch time, which onVisibleChange uses to decide when to
        // refresh.
        templateView.setAdLoadTime(cached.loadTime)

        // 存储广告
        val innerId = templateView.innerId
        val previousAd = adsByInnerId.put(innerId, cached.nativeAd)
        // The identity check keeps the ad just set from being destroyed when the same ad is shown
        // again.
        if (previousAd != null && previousAd !== cached.nativeAd) {
            previousAd.destroy()
        }
        AdManager.incrementBannerShowCount()
    }

    companion object {
        /**
         * Maps each position to its configured ad unit ids, filled by loadBanner and
         * preloadBanner. Until one of them runs for a position, cache lookups for it find nothing.
         */
        private val bannerAdIdMap: MutableMap<Int, List<String>?> = Collections.synchronizedMap(HashMap())
        /**
         * Shared cache of ads that were fetched but not yet shown, keyed by unit id.
         */
        private val bannerAdList: MutableMap<String, ArrayList<CachedAd>> = Collections.synchronizedMap(HashMap())
        /**
         * Marks a position while a preload is out, blocking a second preload for it until the
         * first succeeds or fails.
         */
        private val preloadingMap: MutableMap<Int, Boolean> = Collections.synchronizedMap(HashMap())
        /**
         * On-screen requests in flight across all instances, capped at 3 by loadBanner.
         */
        private var loadCount = 0

        private fun log(message: String) {
            if (BooleanConstants.LogDebug) {
            }
        }

        private fun preloadLog(message: String) {
            LogUtils.saveLog(message)
        }


        fun createInstance(lifeCycle: Lifecycle): AdNativeControlNew {
            return AdNativeControlNew(lifeCycle)
        }

        /**
         * Gathers the lists for all of the position's unit ids and sorts them by vipLevel, highest
         * first. Ads older than 50 minutes are deleted along the way, and the first fresh one is
         * removed and returned. Example: cached levels 1, 3 and 2, with the level-3 ad expired,
         * yields the level-2 ad and deletes the level-3 one.
         */
        private fun pollCachedAd(position: Int): CachedAd? {
            val now = System.currentTimeMillis()
            val adIds: List<String>? = bannerAdIdMap[position]
            if (adIds != null) {
                val allCached = ArrayList<CachedAd>()
                for (id in adIds) {
                    val list = bannerAdList[id] ?: ArrayList()
                    allCached.addAll(list)
                }

                // 按广告层级从高到低排序
                val sortedCached = allCached.toMutableList()
                if (sortedCached.size > 1) {
                    sortedCached.sortWith(CachedAdComparator())
                }

                // 优先返回层级最高的有效广告
                for (ad in sortedCached) {
                    if (now - ad.loadTime > 50 * 60 * 1000) {
                        // 过期广告从缓存列表移除
                        val list = bannerAdList[ad.unitId]
                        list?.remove(ad)
                    } else {
                        // 从缓存列表移除
                        val list = bannerAdList[ad.unitId]
                        list?.remove(ad)
                        return ad
                    }
                }
            }
            return null
        }

        /**
         * Optionally counts only one level, and deletes expired ads that match the filter. The
         * break leaves only the current list, so later ids' lists are still scanned and pruned.
         */
        fun hasCachedAd(position: Int, vipLevel: Int? = null): Boolean {
            val now = System.currentTimeMillis()
            val adIds: List<String>? = bannerAdIdMap[position]
            var cached: CachedAd? = null
            if (adIds != null) {
                for (id in adIds) {
                    val list = bannerAdList[id]
                    if (list != null) {
                        val iterator = list.iterator()
                        while (iterator.hasNext()) {
                            val ad = iterator.next()
                            if (vipLevel != null && ad.vipLevel != vipLevel) {
                                continue
                            }
                            if (now - ad.loadTime <= 50 * 60 * 1000) {
                                cached = ad
                                break
                            } else {
                                // 清理过期广告
                                iterator.remove()
                            }
                        }
                    }
                }
            }
            return cached != null
        }

        /**
         * Entries are only stored under their own unitId, by onPreloaded and showBanner, so the
         * last clause holds for every entry and vipLevel does not narrow the search. The first
         * fresh entry ends the scan; expired entries before it are deleted.
         */
        fun hasCachedAdForId(adId: String, vipLevel: Int?): Boolean {
            val now = System.currentTimeMillis()
            val list = bannerAdList[adId]
            var cached: CachedAd? = null
            if (list != null) {
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    val ad = iterator.next()
                    if (vipLevel == null || ad.vipLevel == vipLevel || ad.unitId == adId) {
                        if (now - ad.loadTime <= 50 * 60 * 1000) {
                            cached = ad
                            break
                        } else {
                            // 清理过期广告
                            iterator.remove()
                        }
                    }
                }
            }
            return cached != null
        }

        /**
         * Starts a preload from the first level, using the application context so the request is
         * not tied to any screen.
         */
        fun preloadForLevel(position: Int) {
            val slot = AdSlot.values().first { it.id == position }
            val retryCount = slot.idList.size
            preloadBanner(BibleApp.instance, position, retryCount)
        }

        /**
         * 预加载功能
         */
        private fun preloadBanner(context: Context, position: Int, retryCount: Int) {
            // Steps through levels the same way as loadBanner. Unlike loadBanner, it ignores the
            // three-request cap, skips when this unit id already has a fresh ad cached, and on
            // success only caches the ad.
            if (!AdManager.canShowBannerAd() || !AdManager.canShowInterstitialAd() || AdConfigManager.isAdFree()) {
                return
            }

            // Only one preload per position can be out at a time; a call made during it is
            // dropped, not queued.
            val isPreloading = preloadingMap[position]
            if (isPreloading == true) {
                return
            }

            val adIds = AdConfigManager.findAdIdsByType(position)
            bannerAdIdMap[position] = adIds

            val vipLevel = adIds.size - retryCount + 1
            val levelName = AdLevelHelper.getLevelName(vipLevel)
            val adId = AdConfigManager.getNativeAdUnitId(position, vipLevel)

            preloadLog("【Banner】Banner预加载 广告位Id->" + position + " 广告层级->" + levelName + " 广告ID:" + adId)
            if (TextUtils.isEmpty(adId)) {
                return
            }

            if (hasCachedAdForId(adId, vipLevel)) {
                preloadLog("【Banner】Banner预加载 广告位Id->" + position + " 广告层级->" + levelName + " 有缓存了")
                return
            }

            // Set only after every early return, so a skipped preload never leaves the position
            // marked busy.
            preloadingMap[position] = true
            val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
            val loader = AdLoader.Builder(context, adId).forNativeAd { nativeAd -> onPreloaded(position, adId, vipLevel, levelName, nativeAd) }.withNativeAdOptions(NativeAdOptions.Builder().setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE).setVideoOptions(videoOptions).build()).withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    // Cleared before the recursive retry so that the retry is not blocked by the
                    // busy check.
                    preloadingMap[position] = false
                    preloadLog("【Banner】Banner预加载失败 广告位Id->" + position + " 广告层级->" + levelName + " 错误:" + loadAdError.toString())
                    // 传播重试次数
                    if (retryCount > 1) preloadBanner(context, position, retryCount - 1)
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    preloadingMap[position] = false
                }
            }).build()
            val request = AdRequest.Builder().setHttpTimeoutMillis(15000).build()
            loader.loadAd(request)
        }

        /**
         * Appends the ad to its unit id's list with the current time as its fetch time, which
         * starts the 50-minute expiry.
         */
        private fun onPreloaded(position: Int, adId: String, vipLevel: Int, levelName: String, nativeAd: NativeAd) {
            preloadingMap[position] = false
            val loadTime = System.currentTimeMillis()
            val list = bannerAdList[adId] ?: ArrayList<CachedAd>()
            list.add(CachedAd(nativeAd, adId, loadTime, vipLevel))
            bannerAdList[adId] = list

            val adapterName = nativeAd.responseInfo?.mediationAdapterClassName ?: ""
            preloadLog("【Banner】Banner预加载成功 广告位Id->" + position + " 广告层级->" + levelName + " adapterName:" + adapterName)

            AdEvents.logEventWithFacebook(BibleApp.instance, "NativeBannerAdRequestSuccess_$vipLevel")
        }

        /**
         * Releases the concurrency slot and the view's load flag, stamps the display time, shows
         * the ad through the owning instance, advances that instance's queue and preloads for the
         * position. After ON_DESTROY, showBanner caches the ad instead, and the queue advance
         * finds nothing.
         */
        private fun onBannerAdLoaded(
            adLoop: AdLoop?,
            loadState: LoadState,
            position: Int,
            levelName: String,
            adId: String,
            manager: AdNativeControlNew,
            templateView: TemplateView,
            vipLevel: Int,
            nativeAd: NativeAd
        ) {
            adLoop?.inProgress = false
            loadCount--
            loadState.inProgress = false
            loadState.adLoadTime = System.currentTimeMillis()

            val adapterName = nativeAd.responseInfo?.mediationAdapterClassName ?: ""
            preloadLog("【Banner】尝试加载Banner成功 广告位ID->" + position + " 广告层级->:" + levelName + " 广告ID->:" + adId + " adapterName->:" + adapterName + " ")
            manager.showBanner(templateView, position, CachedAd(nativeAd, adId, loadState.adLoadTime, vipLevel))

            // 移除并加载下一个广告
            manager.removeAdLoopAndLoadNext(templateView)
            preloadForLevel(position)

            AdEvents.logEventWithFacebook(BibleApp.instance, "NativeBannerAdRequestSuccess_$vipLevel")
        }


        /**
         * Compares the arguments in reverse order, so higher vipLevel sorts first. Equal levels
         * compare as 0, and the stable sort keeps their list order.
         */
        internal class CachedAdComparator : java.util.Comparator<CachedAd> {
            override fun compare(o1: CachedAd, o2: CachedAd): Int {
                return compareValues(o2.vipLevel, o1.vipLevel)
            }
        }
    }
}
