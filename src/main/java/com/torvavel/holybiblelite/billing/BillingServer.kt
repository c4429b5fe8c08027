package com.torvavel.holybiblelite.billing

import com.torvavel.holybiblelite.application.BibleApp

/**
 * Holds the one billing client of the "remove ads" screen (BillingActivity) for the whole app.
 */
class BillingServer private constructor() {

    val billingClientLifecycle = BillingClientLifecycle(BibleApp.instance)

    companion object {
        private val server by lazy { BillingServer() }

        @JvmStatic
        fun getInstance(): BillingServer = server
    }
}
