/* Stand-in for Google Play Billing's BillingClient, with no Play Store. It answers unpaid: no purchases,
   product details for the ids asked (with no offers), and a purchase flow that ends USER_CANCELED
   through the PurchasesUpdatedListener. Only a test's own call to setTestPurchase gives a purchase.
   Answers to the listeners come on the main looper; the ktx suspend functions are in BillingClientKotlin.kt. */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class BillingClient {

    private static volatile Purchase testPurchase;

    private final PurchasesUpdatedListener listener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * Test only: makes the store hold one purchased, unacknowledged product of the given type
     * ("subs" or "inapp"); a null productId takes it away again.
     */
    public static void setTestPurchase(String productId, String productType) {
        testPurchase = productId == null ? null : new Purchase(productId, productType, UUID.randomUUID().toString());
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
        });
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        Purchase purchase = testPurchase;
        post(() -> {
            if (purchase == null) {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, ""), null);
            } else {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""),
                        Collections.singletonList(purchase));
            }
        });
        return new BillingResult(BillingResponseCode.OK, "");
    }

    List<ProductDetails> productDetailsFor(QueryProductDetailsParams params) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            details.add(new ProductDetails(product.productId, product.productType));
        }
        return details;
    }

    List<Purchase> purchasesOfType(String productType) {
        Purchase purchase = testPurchase;
        return purchase != null && purchase.productType.equals(productType)
                ? Collections.singletonList(purchase) : Collections.emptyList();
    }

    BillingResult acknowledge(AcknowledgePurchaseParams params) {
        Purchase purchase = testPurchase;
        if (purchase == null || !purchase.getPurchaseToken().equals(params.purchaseToken)) {
            return new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.");
        }
        purchase.acknowledged = true;
        return new BillingResult(BillingResponseCode.OK, "");
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static final class Builder {

        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponseCode {

        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }
}
