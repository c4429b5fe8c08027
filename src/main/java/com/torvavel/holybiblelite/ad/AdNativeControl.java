/*
 * Loads native banner ads into TemplateView instances, keeps a small process-wide cache of
 * preloaded ads, and ties their cleanup to a lifecycle owner. Callers get an instance from get(),
 * then call loadNativeAd or loadNativeAdInLoop. The public overloads lead into a private loader
 * that first takes an unexpired ad from the shared cache and otherwise requests one, retrying
 * through up to three ad unit ids. Each cached or successful show calls preLoadNativeAd to refill
 * the cache. The cache, the preload flag and the in-flight request counter are static and shared
 * by all instances, while per-view throttling state, the wait queue and the shown ads belong to
 * one instance.
 */
package com.torvavel.holybiblelite.ad;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.torvavel.holybiblelite.BooleanConstants;
import com.torvavel.holybiblelite.application.BibleApp;
import com.torvavel.holybiblelite.utils.AdEvents;
import com.torvavel.holybiblelite.utils.LogUtils;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Observes a lifecycle owner: ON_DESTROY releases the ads this instance showed, and ON_RESUME
 * hides them once the AdManager gates or the subscription check turn against showing.
 */
@Deprecated
public class AdNativeControl implements LifecycleObserver {
    public static final String TAG = "【Banner】";
    public static final String AD_FORMAT = "NativeBanner";
    public final static int LOAD_AD_INTERVAL = 60000;
    public final static int LOAD_INTER_AD_INTERVAL = 180000;
    /**
     * A request flagged as in flight for longer than this many milliseconds (one minute) is
     * treated as lost, so a new load for the same view may start.
     */
    private final static long LOAD_AD_EXPIRE = 60000;
    /**
     * Age limit in milliseconds (3,000,000 = 50 minutes) for cached ads; it is also the minimum
     * gap between two shows in one view.
     */
    private final static long CACHE_AD_EXPIRE = 3000000;
    /**
     * Preloading stops once the shared cache holds this many unexpired ads.
     */
    private final static int CACHE_SIZE = 1;
    /**
     * Starting retry budget; the attempt number is FAIL_RETRY_TIME - retryCount + 1, so retryCount
     * 2, 1, 0 asks AdManager for banner unit id 1, 2, 3.
     */
    private final static int FAIL_RETRY_TIME = 2;

    public static final boolean adLoggable = true;

    private String mAdPositionTag = "";

    /**
     * Set by onDestroy; afterwards showNativeAd returns ads to the shared cache and failed loads
     * stop retrying.
     */
    private boolean isDestroy;

    /**
     * Per-view request state keyed by TemplateView.getInnerId(), created on the first load for
     * that view and reused after that.
     */
    private final Map<String, LoadStatus> viewLoadStatusMap = new HashMap<>();

    /**
     * Static, so only one preload runs at a time across all instances; each preload callback
     * clears it.
     */
    private static boolean isPreLoading = false;
    /**
     * Shared cache keyed by load time in milliseconds, so a second ad put under the same
     * millisecond replaces the first; HashMap order is not insertion order, so the first valid
     * entry a scan finds is not necessarily the oldest.
     */
    private final static Map<Long, CachedAd> mNativeViewMap = Collections.synchronizedMap(new HashMap<Long, CachedAd>());
    /**
     * Queue of views waiting for a load; the head item's loading flag decides whether
     * loadNativeAdInLoop waits.
     */
    private List<AdLoopItem> mAdLoops = new ArrayList<>();
    /**
     * Number of direct (non-preload) requests in flight across all instances, raised after loadAd
     * and lowered in the load and failure callbacks; it caps concurrent requests at three.
     */
    private static int RequestingCount = 0;

    /**
     * Views that displayed an ad, kept so onDestroy can clear them and onResume can hide them.
     */
    private final List<TemplateView> mShowedAdViewList = new ArrayList<>();
    /**
     * Ad currently bound to each view's inner id; used to re-bind it on later loads and to destroy
     * it when replaced or on destroy.
     */
    private final Map<String, NativeAd> mShowedNativeAdList = new HashMap<>();

    private void AdLogE(String content) {
        if (BooleanConstants.ALL_AD_LOGS) {
            content = "【"+mAdPositionTag+"】"+content;
        }
    }

    /**
     * Each call makes a new instance, so callers share only the static cache, flag and counter.
     */
    public static AdNativeControl get() {
        return new AdNativeControl();
    }

    public static AdNativeControl get(String tag) {
        AdNativeControl adControl = new AdNativeControl();
        adControl.mAdPositionTag = tag;
        return adControl;
    }

    /**
     * Binds a cached ad to a view and records it as this instance's ad for that view. After
     * onDestroy the ad goes back into the shared cache under its original load time, so another
     * instance can still show it.
     */
    private void showNativeAd(TemplateView adView, CachedAd cachedAd) {
        if (isDestroy) {
            mNativeViewMap.put(cachedAd.loadTime, cachedAd);
            return;
        }
        mShowedAdViewList.add(adView);
        // Show the ad.
        NativeAd nativeAd = cachedAd.nativeAd;
        // The paid-event listener is attached before display so revenue events carry the ad unit
        // that served this ad.
        OnPaidEventListener paidEvent = new AdEvents.PaidEventListener(TAG, nativeAd.getResponseInfo(), AD_FORMAT, AD_FORMAT, cachedAd.adUnitId);
        nativeAd.setOnPaidEventListener(paidEvent);
            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
            adView.setStyles(styles);
            adView.setNativeAd(cachedAd.nativeAd);
            // Stored so onVisibleChange can tell when the shown ad is older than CACHE_AD_EXPIRE.
            adView.setAdLoadTime(cachedAd.loadTime);
            // The previous ad of this view is destroyed only when it differs from the new one;
            // showing the same ad again must not destroy the ad now on screen.
            NativeAd previousAd = mShowedNativeAdList.put(adView.getInnerId(), cachedAd.nativeAd);
            if (previousAd != null && previousAd != cachedAd.nativeAd) {
                previousAd.destroy();
            }
            // 增加计数
            AdManager.incrementBannerShowCount();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        AdLogE(TAG+"OnLifecycleEvent : ON_CREATE");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Set first so callbacks still pending after destruction see it.
        isDestroy = true;
        for (Map.Entry<String, NativeAd> entry : mShowedNativeAdList.entrySet()) {
            NativeAd value = entry.getValue();
            if (value != null) {
                value.destroy();
        }
        }
        for (int i=0; i<mShowedAdViewList.size(); i++) {
            TemplateView render = mShowedAdViewList.get(i);
            if (render != null) {
                render.removeAllViews();
        }
        }
        AdLogE(TAG+"OnLifecycleEvent : ON_DESTROY");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        AdLogE(TAG+"OnLifecycleEvent : ON_RESUME");
        // Hides shown ads when banner or interstitial ads are no longer allowed or the user is
        // subscribed; every load path below uses the same gate.
        if (!AdManager.canShowBannerAd() || !AdManager.canShowInterstitialAd() || AdConfigManager.isSubscribed()) {
            for (int i = 0; i < mShowedAdViewList.size(); i++) {
                TemplateView adView = mShowedAdViewList.get(i);
                if (adView != null) {
                    adView.hideAd();
            }
        }
    }
    }

    /**
     * Returns the first unexpired cached ad, deleting expired entries met on the way, or null when
     * none is left; the returned ad stays in the cache.
     */
    public CachedAd getValidBanner() {
        CachedAd cachedAd = null;
        for (Iterator<Map.Entry<Long, CachedAd>> it = mNativeViewMap.entrySet().iterator(); it.hasNext();){
            Map.Entry<Long, CachedAd> item = it.next();
            long time = item.getKey();
            if (System.currentTimeMillis() - time > CACHE_AD_EXPIRE) {
                it.remove();
                continue;
            }
            cachedAd = item.getValue();
            break;
        }
        return cachedAd;
    }

    /**
     * Preloads with the full retry budget, using the application instance as context.
     */
    public void preLoadNativeAd(){
        preLoadNativeAd(BibleApp.instance, FAIL_RETRY_TIME);
    }

    /**
     * Fills the shared cache. It is skipped while gated, while another preload runs, or when the
     * cache already holds CACHE_SIZE ads after expired entries are pruned.
     */
    private void preLoadNativeAd(final Context context, final int retryCount){
        if (!AdManager.canShowBannerAd() || !AdManager.canShowInterstitialAd() || AdConfigManager.isSubscribed()) {
            return;
        }
        // 正在加载
        if (isPreLoading) {
            return;
        }
        // 有足够缓存的可用广告
        for (Iterator<Map.Entry<Long, CachedAd>> it = mNativeViewMap.entrySet().iterator(); it.hasNext();){
            Map.Entry<Long, CachedAd> item = it.next();
            long time = item.getKey();
            if (System.currentTimeMillis() - time > CACHE_AD_EXPIRE) {
                it.remove();
            }
        }
        if (mNativeViewMap.size() >= CACHE_SIZE) {
                return;
        }
        // Example: retryCount 2 gives id 1; after two failures retryCount 0 gives id 3, and no
        // further retry follows.
        final int id = FAIL_RETRY_TIME-retryCount+1;
        String adUnitId = AdManager.getBannerAdUnitId(id);
        recordLog(TAG+"Banner预加载->尝试加载第" + id + "次 ID:" + adUnitId);
        // An empty unit id ends the chain before the flag is set, so a later preload can still
        // start.
        if (TextUtils.isEmpty(adUnitId)) return;
        isPreLoading = true;

            final Map<Long, CachedAd> cache = mNativeViewMap;
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE).setVideoOptions(videoOptions)
                    .build();

            AdLoader adLoader = new AdLoader.Builder(context, adUnitId)
                    .withNativeAdOptions(adOptions)
                    .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            // The flag is cleared in every callback, so the next preload can start
                            // whatever the outcome.
                            isPreLoading = false;
                            long loadTime = System.currentTimeMillis();
                            // The ad is cached under its load time, which CachedAd also keeps so
                            // showNativeAd can re-cache it under the same key.
                            cache.put(loadTime, new CachedAd(nativeAd, adUnitId, loadTime));
                            String adapterName = nativeAd.getResponseInfo() != null ? nativeAd.getResponseInfo().getMediationAdapterClassName() : "";
                            recordLog(TAG+"Banner预加载->加载成功 "+"缓存数量:"+cache.size()+" adapterName:"+adapterName);
                            AdEvents.logEventWithFacebook(BibleApp.instance,"NativeBannerAdRequestSuccess_"+id);
                        }
                    }).withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            isPreLoading = false;
                            recordLog(TAG+"Banner预加载->加载失败:"+loadAdError);
                            // Retries with the next unit id; isPreLoading is already false, so the
                            // retry passes that check.
                            if (retryCount>0) {
                                preLoadNativeAd(context, retryCount-1);
                            }
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            isPreLoading = false;
                        }
                    }).build();
            // Preload requests time out after 15 seconds, direct loads after 10.
            adLoader.loadAd(new AdRequest.Builder().setHttpTimeoutMillis(15000).build());

    }

    /**
     * Loads with refresh interval 0 through the visibility-driven path.
     */
    public void loadNativeAd(final Context context, final TemplateView templateView) {
        loadNativeAd(context, templateView, 0);
    }

    public void loadNativeAd(final Context context, final TemplateView templateView, final long refreshInterval) {
        loadNativeAd(context, templateView, refreshInterval,false);
    }

    /**
     * 加入等待队列；队首正在加载时排队，否则直接加载
     */
    public void loadNativeAdInLoop(final Context context, final TemplateView templateView) {
        // The new item goes to the tail. The view loads at once unless the head item has a request
        // in flight; a waiting view is loaded later by executeLoop when an earlier view finishes.
        mAdLoops.add(new AdLoopItem(templateView,false));
        AdLoopItem adLoop = mAdLoops.get(0);
        if (adLoop.loading) {
            recordLog(TAG+"Banner加载-> 等待队列中");
            return;
        }
        // 直接加载
        loadNativeAd(context, templateView, 0);
    }

    /**
     * With checkLoad the load happens now. Otherwise it happens now only if the view's layout is
     * already initialised, and a listener is registered so that layout init and later visibility
     * changes start loads.
     */
    public void loadNativeAd(final Context context, final TemplateView templateView, final long refreshInterval , boolean checkLoad) {
            if(checkLoad){
                loadNativeAd(context, templateView, refreshInterval, FAIL_RETRY_TIME);
            } else {
                // 判断是否初始化
                if (templateView.isGlobalLayoutInit) {
                    //  初始化直接加载
                    AdLogE(TAG+"loadNativeAd isLayoutInit isViewVisibleInWindow 直接加载广告");
                    loadNativeAd(context, templateView, refreshInterval, FAIL_RETRY_TIME);
                }
                templateView.setVisibleListener(new TemplateView.onViewVisibleListener() {
                    @Override
                    public void onGlobalInit(boolean isViewVisibleInWindow) {
                        loadNativeAd(context, templateView, refreshInterval, FAIL_RETRY_TIME);
                    }

                    @Override
                    public void onVisibleChange(boolean visible) {
                        AdLogE(TAG+"loadNativeAd onVisibleChange:" + visible);
                        if (visible) {
                            // 判断加载的广告是否过期
                            long adLoadTime = templateView.getAdLoadTime();
                            // Only a positive load time, set by showNativeAd, is checked; a
                            // visible view whose ad is at least CACHE_AD_EXPIRE old gets a new
                            // one.
                            if (adLoadTime > 0) {
                                long nowTime = System.currentTimeMillis();
                                if (nowTime - adLoadTime >= CACHE_AD_EXPIRE) {
                                    // 加载广告
                                    loadNativeAd(context, templateView, refreshInterval, FAIL_RETRY_TIME);
                                }
                            }
                        }
                    }
                });
            }
    }

    /**
     * 加载原生广告
     *
     * @param context           上下文
     * @param templateView      原生TemplateView
     * @param refreshInterval   刷新间隔
     * @param retryCount        重试次数
     */
    private void loadNativeAd(final Context context, final TemplateView templateView, final long refreshInterval, final int retryCount) {
        // If this gate fails, nothing is requested and no status is created.
        if (!AdManager.canShowBannerAd() || !AdManager.canShowInterstitialAd() || AdConfigManager.isSubscribed()) {
            return;
        }
        // 加载状态
        LoadStatus existingStatus = viewLoadStatusMap.containsKey(templateView.getInnerId()) ? viewLoadStatusMap.get(templateView.getInnerId()) : null;
        if(existingStatus == null) {
            existingStatus = new LoadStatus();
            viewLoadStatusMap.put(templateView.getInnerId(), existingStatus);
        }
        final LoadStatus loadStatus = existingStatus;

        loadStatus.refreshInterval = refreshInterval;

        // Example: a request started 30 s ago makes this call return; one started 70 s ago exceeds
        // LOAD_AD_EXPIRE and is treated as lost.
        if (loadStatus.requesting) {
            if (System.currentTimeMillis() - loadStatus.requestTime < LOAD_AD_EXPIRE) {
                return;
            } else {
                loadStatus.requesting = false;
            }
        }

        // 渲染已展示过的广告
        NativeAd nativeAd = mShowedNativeAdList.get(templateView.getInnerId());
        if (nativeAd != null) {
            templateView.setNativeAd(nativeAd);
        }

        // A view refreshes no sooner than the larger of refreshInterval and CACHE_AD_EXPIRE after
        // its last show. Example: shown 10 minutes ago with a 60 s interval, the first check
        // passes but 600,000 < 3,000,000 returns. lastShowTime starts at 0, so a first load passes
        // both checks.
        if (System.currentTimeMillis() - loadStatus.lastShowTime < loadStatus.refreshInterval) {
            return;
        }
        if (System.currentTimeMillis() - loadStatus.lastShowTime < CACHE_AD_EXPIRE) {
            return;
        }

        // The request is marked in flight before the cache is read; the cache path clears the mark
        // again.
        loadStatus.requesting = true;
        loadStatus.requestTime = System.currentTimeMillis();

        CachedAd cachedAd = null;
        long loadTime = 0;
        // Takes the first unexpired cached ad and removes expired ones; loadTime keeps the key of
        // the taken entry so it can be removed below.
        for (Iterator<Map.Entry<Long, CachedAd>> it = mNativeViewMap.entrySet().iterator(); it.hasNext();){
            Map.Entry<Long, CachedAd> item = it.next();
            loadTime = item.getKey();
            if (System.currentTimeMillis() - loadTime > CACHE_AD_EXPIRE) {
                it.remove();
                continue;
            }
            cachedAd = item.getValue();
            break;
        }
        final Map<Long, CachedAd> cache = mNativeViewMap;
        recordLog(TAG+"Banner加载->缓存数量 :"+cache.size());
        if (cachedAd != null) {
            loadStatus.requesting = false;
            loadStatus.lastShowTime = System.currentTimeMillis();
            // The ad leaves the cache before it is shown, so no other view gets the same ad.
            cache.remove(loadTime);
            showNativeAd(templateView, cachedAd);
            // The served view leaves the wait queue, and preloading then refills the slot just
            // emptied.
            AdLoopItem removeAdItem = getLoop(templateView);
            if (removeAdItem !=null) {
                mAdLoops.remove(removeAdItem);
            }
            // 尝试预加载
            preLoadNativeAd(context, FAIL_RETRY_TIME);
            return;
        }
        // Same mapping as in preLoadNativeAd: id 1 on the first try, up to id 3 on the last retry.
        final int id = FAIL_RETRY_TIME-retryCount+1;
        String adUnitId = AdManager.getBannerAdUnitId(id);
        recordLog(TAG+"Banner加载->尝试加载第" + id + "次 ID:" + adUnitId);
        // Without a unit id the load ends; the queue advances only when this was a retry
        // (retryCount below FAIL_RETRY_TIME), not on the first attempt.
        if (TextUtils.isEmpty(adUnitId)) {
            loadStatus.requesting = false;
            if (retryCount < FAIL_RETRY_TIME) executeLoop(templateView);
            return;
        }

        // 同时最多3个请求
        if (RequestingCount>=3) {
            loadStatus.requesting = false;
            if (retryCount < FAIL_RETRY_TIME) executeLoop(templateView);
            return;
        }

            // Flags the queued item so loadNativeAdInLoop makes later views wait until this
            // request ends.
            final AdLoopItem loopItem = getLoop(templateView);
            if (loopItem != null) {
                loopItem.loading = true;
            }
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE).setVideoOptions(videoOptions)
                    .build();

            AdLoader adLoader = new AdLoader.Builder(context, adUnitId)
                    .withNativeAdOptions(adOptions)
                    .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            if (loopItem != null) {
                                loopItem.loading = false;
                            }
                            // Both callbacks lower the counter raised after loadAd, so it counts
                            // only requests still waiting for a result.
                            RequestingCount--;
                            loadStatus.requesting = false;
                            // lastShowTime serves as the ad's load time and starts the refresh
                            // throttle for this view.
                            loadStatus.lastShowTime = System.currentTimeMillis();
                            CachedAd cachedAd = new CachedAd(nativeAd, adUnitId, loadStatus.lastShowTime);
                            showNativeAd(templateView, cachedAd);
                            String adapterName = nativeAd.getResponseInfo() != null ? nativeAd.getResponseInfo().getMediationAdapterClassName() : "";
                            recordLog(TAG+"Banner加载->加载成功 adapterName:"+adapterName+" id:"+nativeAd.hashCode());
                            // 尝试预加载
                            preLoadNativeAd(context, FAIL_RETRY_TIME);
                            // Removes this view from the queue and starts the next waiting view.
                            executeLoop(templateView);
                            AdEvents.logEventWithFacebook(BibleApp.instance,"NativeBannerAdRequestSuccess_"+id);
                        }
                    }).withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            if (loopItem != null) {
                                loopItem.loading = false;
                            }
                            RequestingCount--;
                            recordLog(TAG+"Banner加载->加载失败:"+loadAdError);
                            loadStatus.requesting = false;
                            // After onDestroy a failure neither retries nor advances the queue.
                            if(isDestroy) {
                                return;
                            }
                            // Retries with the next unit id and interval 0, though the
                            // lastShowTime throttle still applies; once retries run out the queue
                            // moves on.
                            if (retryCount>0) {
                                loadNativeAd(context, templateView, 0, retryCount-1);
                            } else {
                                executeLoop(templateView);
                            }
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            loadStatus.requesting = false;
                        }
                    }).build();
            adLoader.loadAd(new AdRequest.Builder().setHttpTimeoutMillis(10000).build());
            // Counted once loadAd has been issued; the callbacks lower it again.
            RequestingCount++;
    }

    /**
     * Drops every queue item for the finished view, compared by reference, then loads the new head
     * through the visibility-driven overload, using the finished view's context.
     */
    private void executeLoop(TemplateView templateView) {
        Iterator<AdLoopItem> iterator = mAdLoops.listIterator();
        while (iterator.hasNext()) {
            AdLoopItem item = iterator.next();
            if (item.templateView == templateView) {
                iterator.remove();
            }
        }
        if(!mAdLoops.isEmpty()) {
            recordLog(TAG+"Banner加载-> 等待队列成功 加载广告");
            AdLoopItem adItem = mAdLoops.get(0);
            loadNativeAd(templateView.getContext(), adItem.templateView);
        }
    }

    /**
     * First queue item that holds this exact view, or null.
     */
    private AdLoopItem getLoop(TemplateView templateView){
        for (Iterator<AdLoopItem> it = mAdLoops.iterator(); it.hasNext();){
            AdLoopItem ad = it.next();
            if(ad.templateView == templateView) {
                return ad;
            }
        }
        return null;
    }

    /**
     * Writes the message through LogUtils with no logging switch in front of it.
     */
    private static void recordLog(String value) {
        LogUtils.INSTANCE.saveLog(value);
    }

    /**
     * Per-view request state: requestTime is when requesting was set, lastShowTime is the last
     * show (0 before any), and refreshInterval is the caller's minimum gap in milliseconds.
     */
    public static class LoadStatus{
        public long requestTime;
        public long lastShowTime;
        public boolean requesting;
        public long refreshInterval;
    }

    /**
     * Wait-queue entry; loading is true only while a direct request for its view is in flight.
     */
    public static class AdLoopItem {
        public TemplateView templateView;
        public boolean loading;

        public AdLoopItem(TemplateView templateView, boolean loading) {
            this.templateView = templateView;
            this.loading = loading;
        }
    }

    /**
     * Cached ad, with the unit id that served it (used for paid events) and its load time, which
     * equals its cache key.
     */
    public static class CachedAd {
        @NonNull
        NativeAd nativeAd;
        @NonNull
        String adUnitId;
        long loadTime;

        CachedAd(@NonNull NativeAd nativeAd, @NonNull String adUnitId, long loadTime) {
            this.nativeAd = nativeAd;
            this.adUnitId = adUnitId;
            this.loadTime = loadTime;
    }
}
}
