package com.torvavel.holybiblelite.ad

import com.torvavel.holybiblelite.base.AppPrefs

/**
 * Ad configuration: the ad unit ids of each slot, by tier, and whether the user is subscribed.
 * Subscribers see no ads. The subscription is kept in prefs, so it holds from the first screen on,
 * before SubscribeRepository has asked the store again.
 */
object AdConfigManager {

    private const val KEY_SUBSCRIBED = "ad_subscribed"
    private const val KEY_SUBSCRIBED_PRODUCT = "ad_subscribed_product"

    /**
     * Slot id -> unit ids, lowest tier first. Filled by fetchAdConfig.
     */
    private val adIdsBySlot = HashMap<Int, List<String>>()

    /**
     * Takes the unit ids of every slot from the AdSlot table.
     */
    @JvmStatic
    fun fetchAdConfig() {
        synchronized(adIdsBySlot) {
            for (slot in AdSlot.values()) {
                adIdsBySlot[slot.id] = ArrayList(slot.idList)
            }
        }
    }

    /**
     * The unit ids of a slot, lowest tier first; empty for an unknown slot.
     */
    @JvmStatic
    fun findAdIdsByType(adType: Int): List<String> {
        synchronized(adIdsBySlot) {
            if (adIdsBySlot.isEmpty()) fetchAdConfig()
            return adIdsBySlot[adType] ?: emptyList()
        }
    }

    /**
     * The unit id of a slot's tier (1 = the first id); "" when the slot has no id for that tier.
     */
    @JvmStatic
    fun getBannerAdUnitId(adType: Int, level: Int): String {
        return findAdIdsByType(adType).getOrNull(level - 1) ?: ""
    }

    @JvmStatic
    fun getNativeAdUnitId(adType: Int, level: Int): String {
        return getBannerAdUnitId(adType, level)
    }

    @JvmStatic
    fun isSubscribed(): Boolean {
        return AppPrefs.getBooleanPref(KEY_SUBSCRIBED, false)
    }

    /**
     * Property form of isSubscribed() for the Kotlin readers that use it.
     */
    @get:JvmName("subscribed")
    val isSubscribed: Boolean
        get() = isSubscribed()

    @JvmStatic
    fun setSubscribed(subscribed: Boolean) {
        AppPrefs.setBooleanPref(KEY_SUBSCRIBED, subscribed)
    }

    /**
     * The product of the purchase that made the user a subscriber; null when there is none.
     */
    @JvmStatic
    fun setSubscribedProduct(productId: String?) {
        AppPrefs.setStringPref(KEY_SUBSCRIBED_PRODUCT, productId ?: "")
    }

    @JvmStatic
    fun isAdFree(): Boolean {
        return isSubscribed()
    }
}
