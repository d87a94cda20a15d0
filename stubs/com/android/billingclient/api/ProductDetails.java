/** Stand-in for Play Billing's ProductDetails: one catalogue entry (id, type, formatted price). */
package com.android.billingclient.api;

public final class ProductDetails {

    private final String productId;
    final String productType;
    private final OneTimePurchaseOfferDetails oneTimeOffer;

    /**
     * Built from an id, type and price; the library's ProductDetails is parsed from its JSON
     * string instead.
     */
    ProductDetails(String productId, String productType, String formattedPrice) {
        this.productId = productId;
        this.productType = productType;
        this.oneTimeOffer = BillingClient.ProductType.INAPP.equals(productType)
                ? new OneTimePurchaseOfferDetails(formattedPrice) : null;
    }

    public String getProductId() {
        return productId;
    }

    /** The offer of a one-time product; null for a subscription. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimeOffer;
    }

    @Override
    public String toString() {
        return "ProductDetails{productId=" + productId + ", productType=" + productType + "}";
    }

    public static final class OneTimePurchaseOfferDetails {

        private final String formattedPrice;

        OneTimePurchaseOfferDetails(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }
}
