/* Stand-in for Google Play Billing's ProductDetails: the details of a product id that was asked for.
   There is no Play catalogue here, so a product has no offers (getSubscriptionOfferDetails() is null). */
package com.android.billingclient.api;

import java.util.List;

public final class ProductDetails {

    private final String productId;
    private final String productType;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() {
        return productId;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return null;
    }

    @Override
    public String toString() {
        return "ProductDetails{productId='" + productId + "', productType='" + productType + "'}";
    }

    /** Offer shapes only: with no catalogue the stand-in makes no offers. */
    public abstract static class SubscriptionOfferDetails {

        private SubscriptionOfferDetails() {
        }

        public abstract String getBasePlanId();

        public abstract String getOfferToken();

        public abstract PricingPhases getPricingPhases();
    }

    public abstract static class PricingPhases {

        private PricingPhases() {
        }

        public abstract List<PricingPhase> getPricingPhaseList();
    }

    public abstract static class PricingPhase {

        private PricingPhase() {
        }

        public abstract String getBillingPeriod();

        public abstract String getFormattedPrice();

        public abstract long getPriceAmountMicros();

        public abstract String getPriceCurrencyCode();
    }
}
