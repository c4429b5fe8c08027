/* Stand-in for Google Play Billing's Purchase: only a test's own BillingClient.setTestPurchase makes one. */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/**
 * Acknowledging here changes this same object's isAcknowledged, where a Play Billing Purchase
 * stays as parsed and only a fresh query shows it acknowledged.
 */
public class Purchase {

    final String productId;
    final String productType;
    private final String purchaseToken;
    volatile boolean acknowledged;

    Purchase(String productId, String productType, String purchaseToken) {
        this.productId = productId;
        this.productType = productType;
        this.purchaseToken = purchaseToken;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    @Override
    public String toString() {
        return "Purchase. Json: {\"productId\":\"" + productId + "\",\"purchaseToken\":\"" + purchaseToken
                + "\",\"purchaseState\":0,\"acknowledged\":" + acknowledged + "}";
    }

    public @interface PurchaseState {

        int PURCHASED = 1;
    }
}
