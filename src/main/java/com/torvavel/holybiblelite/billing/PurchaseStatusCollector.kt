/*
 * Mirrors the latest purchase list into the local database. SubscribeRepository collects its
 * purchase StateFlow with this object, so each new list either clears the stored rows or inserts
 * one SubscriptionStatus per purchase.
 */
package com.torvavel.holybiblelite.billing

import com.android.billingclient.api.Purchase
import com.torvavel.holybiblelite.data.SubscriptionStatus
import kotlinx.coroutines.flow.FlowCollector

object PurchaseStatusCollector : FlowCollector<List<Purchase>> {

    override suspend fun emit(purchases: List<Purchase>) {
        if (purchases.isEmpty()) {
            /**
             * Cleanup when there are no purchases
             */
            SubscribeRepository.dataDao.deleteAll()
        } else {
            // Each purchase becomes one row keyed on its first product id, so a purchase with an
            // empty products list throws here. Both flags are true only in the PURCHASED state.
            SubscribeRepository.dataDao.insertAll(*purchases
                    .map {
                        StringBuilder().append("Collected purchases...purchase:$it")
                        SubscriptionStatus(
                            subAlreadyOwned = it.purchaseState == Purchase.PurchaseState.PURCHASED, // 用户是否订阅
                            isLocalPurchase = it.purchaseState == Purchase.PurchaseState.PURCHASED,
                            product = it.products.get(0), // 用户订阅的商品id
                            purchaseToken = it.purchaseToken,

                        )
                    }
                    .toTypedArray())
        }
    }
}
