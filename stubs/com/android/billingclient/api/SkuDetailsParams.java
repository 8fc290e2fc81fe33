// Stand-in for Play Billing's product details query (not served here): the product ids and
// their type.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SkuDetailsParams {

    private final List<String> skusList;
    private final String type;

    private SkuDetailsParams(List<String> skusList, String type) {
        this.skusList = skusList;
        this.type = type;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<String> getSkusList() {
        return skusList;
    }

    public String getType() {
        return type;
    }

    public static class Builder {

        /**
         * Building without calling setSkusList succeeds here with an empty list, whereas Play
         * Billing's builder throws when no product list was set.
         */
        private List<String> skusList = Collections.emptyList();
        private String type;

        private Builder() {
        }

        public Builder setSkusList(List<String> skusList) {
            this.skusList = Collections.unmodifiableList(new ArrayList<>(skusList));
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public SkuDetailsParams build() {
            if (type == null) {
                throw new IllegalArgumentException("The product type must be set");
            }
            return new SkuDetailsParams(skusList, type);
        }
    }
}
