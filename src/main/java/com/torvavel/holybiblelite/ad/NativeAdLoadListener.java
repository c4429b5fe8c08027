/*
 * Loaded-ad callback that carries a request's context: the queue entry, load state, position, unit
 * id, tag, controller, view and retry count captured at construction. When the SDK delivers an ad,
 * it passes those values and the ad unchanged to the static
 * AdNativeControlNew.forwardBannerAdLoaded.
 */
package com.torvavel.holybiblelite.ad;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * 原生广告加载完成后，把保存的参数连同广告一起交给 AdNativeControlNew 处理。
 */
public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
        public final AdNativeControlNew.AdLoop     adLoop;
        public final AdNativeControlNew.LoadState  loadState;
        public final int                    position;
        public final String                  adUnitId;
        public final String                  tagName;
        public final AdNativeControlNew    controller;
        public final TemplateView      templateView;
        public final int                    retryCount;

        /**
         * Every field is final, so each listener serves only the request it was built for.
         */
        public NativeAdLoadListener(
        AdNativeControlNew.AdLoop adLoop, AdNativeControlNew.LoadState loadState, int position,
        String adUnitId, String tagName, AdNativeControlNew controller, TemplateView templateView, int retryCount
) {
        this.adLoop = adLoop;
        this.loadState = loadState;
        this.position = position;
        this.adUnitId = adUnitId;
        this.tagName = tagName;
        this.controller = controller;
        this.templateView = templateView;
        this.retryCount = retryCount;
    }

        /**
         * Holds no logic of its own; forwardBannerAdLoaded decides what happens with the ad.
         */
        @Override
        public final void onNativeAdLoaded(NativeAd nativeAd) {
        // 委派到 forwardBannerAdLoaded 处理
        AdNativeControlNew.forwardBannerAdLoaded(adLoop, loadState, position,
        this.adUnitId, tagName, controller, templateView, retryCount, nativeAd);
        }
        }
