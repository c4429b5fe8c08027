package com.torvavel.holybiblelite.billing

import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingFlowParams
import com.torvavel.holybiblelite.base.viewmodel.BaseViewModel

/**
 * Turns the plan picked on BillingActivity into the parameters of a purchase flow (buyEvent);
 * openPlayStoreSubscriptionsEvent asks for the Play Store's subscriptions page (a product id, or
 * null for all).
 */
class BillingViewModel : BaseViewModel() {

    val buyEvent = MutableLiveData<BillingFlowParams?>()
    val openPlayStoreSubscriptionsEvent = MutableLiveData<String?>()

    /**
     * Buys the offer at offerIndex of productId. With no such offer (no product details yet, or
     * none offered) nothing is bought.
     */
    fun buyBasePlans(tag: String, offerIndex: Int, productId: String, upDowngrade: Boolean) {
        val productDetails = BillingServer.getInstance().billingClientLifecycle
            .productsWithProductDetails.value?.get(productId) ?: return
        val offer = productDetails.subscriptionOfferDetails?.getOrNull(offerIndex) ?: return
        buyEvent.value = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offer.offerToken)
                        .build()
                )
            ).build()
    }
}
