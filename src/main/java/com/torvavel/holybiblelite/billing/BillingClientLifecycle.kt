/*
 * Wraps the Play Billing client for buying and restoring the "remove_ads" subscription and reports
 * results through LiveData. Every request goes through whenReady, which runs it at once on a
 * connected client or queues it and starts a connection. onBillingSetupFinished then runs the
 * queue, or drops it when setup fails. Outcomes are 1 for a purchased item and 2 for none; a
 * purchase reports 3 for any failure other than a cancel. Each successful query or purchase also
 * asks SubscribeRepository to check purchases again.
 */
package com.torvavel.holybiblelite.billing

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The Play Billing client of BillingActivity: the "remove_ads" subscription's details, the purchase
 * flow and the restore. Results come as codes: 1 purchased, 2 nothing purchased, 3 the billing
 * service could not be reached. Whether the user is premium is left to SubscribeRepository, which
 * is asked to check the purchases after each purchase or restore.
 */
class BillingClientLifecycle(context: Context) : PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Maps product id to details, for example "remove_ads" to its ProductDetails, once
     * queryProductDetails returns.
     */
    val productsWithProductDetails = MutableLiveData<Map<String, ProductDetails>>()
    val connectLiveData = MutableLiveData<Boolean>()
    val restoreLiveData = MutableLiveData<Int>()
    val subscribeLiveData = MutableLiveData<Int>()

    /**
     * SupervisorJob keeps one failed query from cancelling the others. The work runs off the main
     * thread, which is why the LiveData fields are posted rather than set.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val billingClient = BillingClient.newBuilder(context.applicationContext)
        .setListener(this)
        .enablePendingPurchases()
        .build()
    /** Run once the client is connected. */
    private val pending = ArrayList<() -> Unit>()

    /**
     * Each call made while the client is not ready queues its action and starts a connection; the
     * result of that connection arrives in onBillingSetupFinished.
     */
    private fun whenReady(action: () -> Unit) {
        if (billingClient.isReady) {
            action()
        } else {
            pending.add(action)
            billingClient.startConnection(this)
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val connected = billingResult.responseCode == BillingResponseCode.OK
        connectLiveData.postValue(connected)
        // The queue is copied and cleared before running. An action that queues itself again is
        // therefore kept for the next connection instead of being added to the list being walked.
        // On a failed setup the queued actions are discarded.
        val actions = ArrayList(pending)
        pending.clear()
        if (connected) actions.forEach { it() }
    }

    override fun onBillingServiceDisconnected() {
        // Queued actions stay in place and run once a later whenReady call reconnects
        // successfully.
        connectLiveData.postValue(false)
    }

    fun queryProductDetails() = whenReady {
        scope.launch {
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId("remove_ads")
                .setProductType("subs")
                .build()
            val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
            // A null list becomes empty, so observers receive an empty map rather than nothing.
            val details = billingClient.queryProductDetails(params).productDetailsList.orEmpty()
            productsWithProductDetails.postValue(details.associateBy { it.productId })
        }
    }

    /** A restore (restore = true) reports its result in restoreLiveData. */
    fun queryPurchases(restore: Boolean) = whenReady {
        scope.launch {
            val params = QueryPurchasesParams.newBuilder().setProductType("subs").build()
            val purchases = billingClient.queryPurchasesAsync(params).purchasesList
            if (restore) {
                // Only the PURCHASED state counts, so a list holding just a pending purchase
                // reports 2.
                restoreLiveData.postValue(if (purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }) 1 else 2)
            }
            // Runs for both a restore and a plain query.
            SubscribeRepository.queryPurchases()
        }
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams) = whenReady {
        // The outcome of the flow arrives in onPurchasesUpdated, not as the result of this call.
        billingClient.launchBillingFlow(activity, params)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            BillingResponseCode.OK -> {
                subscribeLiveData.postValue(if (purchases.orEmpty().any { it.purchaseState == Purchase.PurchaseState.PURCHASED }) 1 else 2)
                SubscribeRepository.queryPurchases()
            }
            // A cancel posts nothing, so the screen keeps its current state.
            BillingResponseCode.USER_CANCELED -> {}
            else -> subscribeLiveData.postValue(3)
        }
    }
}
