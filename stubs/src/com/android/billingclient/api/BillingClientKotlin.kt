/* Stand-in for Google Play Billing's ktx suspend functions (billing-ktx), answered by the BillingClient
   stand-in: unpaid unless a test has set a purchase. */
package com.android.billingclient.api

/**
 * Each function answers OK at once, even before startConnection, where Play Billing answers
 * SERVICE_DISCONNECTED from a client that is not ready.
 */
data class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

data class PurchaseHistoryResult(val billingResult: BillingResult, val purchaseHistoryRecordList: List<PurchaseHistoryRecord>?)

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult = acknowledge(params)

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    ProductDetailsResult(BillingResult(BillingClient.BillingResponseCode.OK, ""), productDetailsFor(params))

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    PurchasesResult(BillingResult(BillingClient.BillingResponseCode.OK, ""), purchasesOfType(params.productType))

suspend fun BillingClient.queryPurchaseHistory(params: QueryPurchaseHistoryParams): PurchaseHistoryResult =
    PurchaseHistoryResult(
        BillingResult(BillingClient.BillingResponseCode.OK, ""),
        purchasesOfType(params.productType).map { PurchaseHistoryRecord(it) }
    )
