/* Stand-in for Google's User Messaging Platform (ad consent, com.google.android.ump): no consent is
   required here, so an update succeeds, no form is shown, and ads may be requested after the update.
   Listeners are called on the main looper, as the SDK's are. */
package com.google.android.ump

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class FormError(val errorCode: Int, val message: String)

class ConsentRequestParameters private constructor() {
    class Builder {
        fun build() = ConsentRequestParameters()
    }
}

interface ConsentForm {
    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(formError: FormError?)
    }
}

interface ConsentInformation {
    fun requestConsentInfoUpdate(activity: Activity, params: ConsentRequestParameters,
                                 onSuccess: OnConsentInfoUpdateSuccessListener, onFailure: OnConsentInfoUpdateFailureListener)

    fun canRequestAds(): Boolean

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(formError: FormError)
    }
}

object UserMessagingPlatform {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var updated = false

    private val consentInformation = object : ConsentInformation {
        override fun requestConsentInfoUpdate(activity: Activity, params: ConsentRequestParameters,
                                              onSuccess: ConsentInformation.OnConsentInfoUpdateSuccessListener,
                                              onFailure: ConsentInformation.OnConsentInfoUpdateFailureListener) {
            // This stub always posts success and never calls onFailure, whatever the params. The
            // SDK passes a FormError to onFailure when the update fails.
            mainHandler.post {
                updated = true
                onSuccess.onConsentInfoUpdateSuccess()
            }
        }

        override fun canRequestAds() = updated
    }

    @JvmStatic
    fun getConsentInformation(context: Context): ConsentInformation = consentInformation

    @JvmStatic
    fun loadAndShowConsentFormIfRequired(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
        // No form is ever shown here, while the SDK shows one where consent is required.
        mainHandler.post { listener.onConsentFormDismissed(null) }
    }
}
