/*
 * Builds Firebase Analytics events for ad clicks, shows, load results and paid impressions, each
 * with the same four keys: ad_network, ad_format, placement and adunit. The ad network is the
 * ResponseInfo's mediation adapter class name, or "default" when there is no response info or no
 * name. Ad events go through logFirebaseEvent with the application instance as context. logEvent2
 * and logEventWithFacebook instead send a bare event name to both Firebase and the Facebook app
 * events logger. PaidEventListener is attached to an ad and turns each paid event into an
 * ad_impression_revenue event with the same keys plus the value.
 */
package com.torvavel.holybiblelite.utils

import android.content.Context
import android.os.Bundle
import android.view.View
import com.torvavel.holybiblelite.application.BibleApp
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import com.google.firebase.analytics.FirebaseAnalytics

object AdEvents {

    @JvmStatic
    fun logAdClick(
        responseInfo: ResponseInfo?,
        adFormat: String,
        adPlacementName: String,
        adUnit: String
    ) {
        val params = Bundle()
        // The safe call and elvis cover both a null responseInfo and a null adapter name, so the
        // bundle never holds a null network string.
        val adNetwork = responseInfo?.mediationAdapterClassName ?: "default"
        params.putString("ad_network", adNetwork)
        params.putString("ad_format", adFormat)
        params.putString("placement", adPlacementName)
        params.putString("adunit", adUnit)
        logFirebaseEvent(BibleApp.instance, "ad_click", params)
    }

    @JvmStatic
    fun logAdShow(
        responseInfo: ResponseInfo?,
        adFormat: String,
        adPlacementName: String,
        adUnit: String
    ) {
        val params = Bundle()
        val adNetwork = responseInfo?.mediationAdapterClassName ?: "default"
        params.putString("ad_network", adNetwork)
        params.putString("ad_format", adFormat)
        params.putString("placement", adPlacementName)
        params.putString("adunit", adUnit)
        logFirebaseEvent(BibleApp.instance, "ad_show", params)
    }

    @JvmStatic
    fun logAdLoaded(
        responseInfo: ResponseInfo?,
        adFormat: String,
        adPlacementName: String,
        adUnit: String,
        errorCode: Int
    ) {
        val params = Bundle()
        val adNetwork = responseInfo?.mediationAdapterClassName ?: "default"
        params.putString("ad_network", adNetwork)
        params.putString("ad_format", adFormat)
        params.putString("placement", adPlacementName)
        params.putString("adunit", adUnit)
        // The code is stored as text rather than an int, so 3 is logged as "3".
        params.putString("error_code", errorCode.toString())
        logFirebaseEvent(BibleApp.instance, "ad_loaded", params)
    }

    /**
     * A fun interface, so a Kotlin lambda can be passed wherever this click callback is expected.
     */
    fun interface ViewClickListener {
        fun onClick(view: View?)
    }

    /**
     * The form some screens implement: onViewEvent runs on each click.
     */
    interface ViewListener : ViewClickListener {
        fun onViewEvent(view: View?)

        override fun onClick(view: View?) = onViewEvent(view)
    }

    @JvmStatic
    fun logEvent2(mContext: Context?, eventName: String?) {
        val params = Bundle()
        // Both the context and the event name are force-unwrapped, so a null for either throws
        // NullPointerException before anything is logged.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(mContext!!)
        firebaseAnalytics.logEvent(eventName!!, params)
        // The Facebook event carries no parameters; the empty Bundle is passed only to Firebase.
        AppEventsLogger.newLogger(mContext).logEvent(eventName)
    }

    @JvmStatic
    fun logEventWithFacebook(mContext: Context?, eventName: String?) {
        val params = Bundle()
        val firebaseAnalytics = FirebaseAnalytics.getInstance(mContext!!)
        firebaseAnalytics.logEvent(eventName!!, params)
        AppEventsLogger.newLogger(mContext).logEvent(eventName);
    }

    fun logFirebaseEvent(context: Context?, eventName: String?, params: Bundle?) {
        // params may be null and is passed to Firebase as given.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context!!)
        firebaseAnalytics.logEvent(eventName!!, params)
    }

    fun logInstallReferrer(context: Context?, params: Bundle?) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context!!)
        // The event name is fixed, and the caller supplies every parameter.
        firebaseAnalytics.logEvent("install_referrer", params)
    }

    /**
     * The response info and labels are captured when the listener is built, so every paid event it
     * reports uses these values.
     */
    class PaidEventListener(
        private val tag: String,
        private val responseInfo: ResponseInfo?,
        private val adFormat: String,
        private val placementName: String,
        private val adUnit: String
    ) : OnPaidEventListener {
        override fun onPaidEvent(adValue: AdValue) {
            // valueMicros is in millionths of the currency unit, so 1500000 becomes 1.5. The line
            // is prefixed with tag and written through LogUtils.saveLog.
            val log = "${tag}展示级广告收入:" + adValue.valueMicros / 1000000.0 + " " + adValue.currencyCode
            LogUtils.saveLog(log);
            val params = Bundle()
            params.putDouble("value", adValue.valueMicros / 1000000.0)
            params.putString("currency", adValue.currencyCode)
            // precisionType is an Int constant of AdValue, stored as its decimal text.
            params.putString("precision_type", "${adValue.precisionType}")
            val adNetwork = responseInfo?.mediationAdapterClassName ?: "default"
            params.putString("ad_network", adNetwork)
            params.putString("ad_format", adFormat)
            params.putString("placement", placementName)
            params.putString("adunit", adUnit)

            logFirebaseEvent(BibleApp.instance, "ad_impression_revenue", params)
        }
    }
}

/**
 * [AdEvents.logEvent2] as screens call it without naming the object.
 */
fun logEvent2(context: Context?, eventName: String?) = AdEvents.logEvent2(context, eventName)

@JvmName("logEvent2From")
fun Context.logEvent2(eventName: String?) = AdEvents.logEvent2(this, eventName)
