/** Stand-in for Play Billing's QueryProductDetailsParams: the products (id and type) to look up. */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QueryProductDetailsParams {

    final List<Product> products;

    private QueryProductDetailsParams(List<Product> products) {
        this.products = products;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        private List<Product> productList;

        private Builder() {
        }

        public Builder setProductList(List<Product> productList) {
            this.productList = productList;
            return this;
        }

        /** Throws IllegalArgumentException for a missing or empty product list. */
        public QueryProductDetailsParams build() {
            // Products of mixed types pass here, whereas the library's build also throws
            // IllegalArgumentException when the products are not all of one type.
            if (productList == null || productList.isEmpty()) {
                throw new IllegalArgumentException("Product list must be set to a non-empty list.");
            }
            return new QueryProductDetailsParams(Collections.unmodifiableList(new ArrayList<>(productList)));
        }
    }

    public static final class Product {

        final String productId;
        final String productType;

        private Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {

            private String productId;
            private String productType;

            private Builder() {
            }

            public Builder setProductId(String productId) {
                this.productId = productId;
                return this;
            }

            public Builder setProductType(String productType) {
                this.productType = productType;
                return this;
            }

            /** Throws IllegalArgumentException when the id or the type is missing. */
            public Product build() {
                if (productId == null) {
                    throw new IllegalArgumentException("Product id must be provided.");
                }
                if (productType == null) {
                    throw new IllegalArgumentException("Product type must be provided.");
                }
                return new Product(productId, productType);
            }
        }
    }
}
