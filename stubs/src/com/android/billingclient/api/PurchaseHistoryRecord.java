/* Stand-in for Google Play Billing's PurchaseHistoryRecord: the record of the test purchase, if any. */
package com.android.billingclient.api;

public class PurchaseHistoryRecord {

    private final Purchase purchase;

    PurchaseHistoryRecord(Purchase purchase) {
        this.purchase = purchase;
    }

    @Override
    public String toString() {
        return "PurchaseHistoryRecord. Json: {\"productId\":\"" + purchase.productId + "\",\"purchaseToken\":\""
                + purchase.getPurchaseToken() + "\"}";
    }
}
