package com.torvavel.holybiblelite.ad

import android.app.Activity
import android.content.Context
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.utils.DateUtils
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/**
 * Starts the ads SDK, asks for ad consent and keeps the daily ad counters. Each counter is stored
 * as "date|count" and only counts on that date. The caps come from /AppProfile
 * (MainViewModel.initAppProfile): 50 banners, 20 interstitials and 100 page views a day until the
 * profile sets others. No ads are allowed once today's page views reach their cap.
 */
object AdManager {

    private const val KEY_BANNER_COUNT = "Ad_Banner_Show_Day"
    private const val KEY_INTER_COUNT = "Ad_INTER_Show_Day"
    private const val KEY_PV_COUNT = "PV_Show_Day"

    private var sdkStarted = false

    /**
     * Starts the Mobile Ads SDK once, when isAdSdk is true.
     */
    @JvmStatic
    fun initAds(context: Context, isAdSdk: Boolean) {
        if (!isAdSdk || sdkStarted) return
        sdkStarted = true
        MobileAds.initialize(context.applicationContext)
    }

    /**
     * Updates the consent information and shows the consent form when one is required; ads are
     * started once they may be requested.
     */
    @JvmStatic
    fun requestConsent(activity: Activity) {
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        consentInformation.requestConsentInfoUpdate(activity, ConsentRequestParameters.Builder().build(), {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) {
                if (consentInformation.canRequestAds()) initAds(activity, true)
            }
        }, {})
    }

    @JvmStatic
    fun canShowBannerAd(): Boolean {
        return todayCount(KEY_BANNER_COUNT) < AppPrefs.getIntPref("Ad_Banner_Show_Day_CONFIG", 50) && isUnderPvCap()
    }

    @JvmStatic
    fun canShowInterstitialAd(): Boolean {
        return todayCount(KEY_INTER_COUNT) < AppPrefs.getIntPref("Ad_INTER_Show_Day_CONFIG", 20) && isUnderPvCap()
    }

    private fun isUnderPvCap(): Boolean {
        return todayCount(KEY_PV_COUNT) < AppPrefs.getIntPref("PV_Show_Day_CONFIG", 100)
    }

    @JvmStatic
    fun incrementPvShowCount() {
        increment(KEY_PV_COUNT)
    }

    @JvmStatic
    fun incrementBannerShowCount() {
        increment(KEY_BANNER_COUNT)
    }

    @JvmStatic
    fun incrementInterShowCount() {
        increment(KEY_INTER_COUNT)
    }

    /**
     * The old banner unit ids (AdSlot.OLD_BANNER), 1 = the first.
     */
    @JvmStatic
    fun getBannerAdUnitId(id: Int): String {
        return AdConfigManager.getBannerAdUnitId(AdSlot.OLD_BANNER.id, id)
    }

    /**
     * The old rewarded unit ids (AdSlot.OLD_REWARD), 1 = the first; RewardedAdManager loads its ads
     * with them.
     */
    @JvmStatic
    fun getRewardedAdUnitId(id: Int): String {
        return AdConfigManager.getNativeAdUnitId(AdSlot.OLD_REWARD.id, id)
    }

    private fun todayCount(key: String): Int {
        val split = AppPrefs.getStringPref(key, "").split("|")
        if (split.size != 2 || split[0] != DateUtils.getTodayDate()) return 0
        return split[1].toIntOrNull() ?: 0
    }

    @Synchronized
    private fun increment(key: String) {
        AppPrefs.setStringPref(key, DateUtils.getTodayDate() + "|" + (todayCount(key) + 1))
    }
}
