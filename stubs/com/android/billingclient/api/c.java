// Stand-in for the Play Billing client's BillingFlowParams (not served), under its shrunk name c:
// a() gives the builder, whose field c holds the products to buy and whose a() builds the params.
package com.android.billingclient.api;

import java.util.ArrayList;

public final class c {
    final ArrayList<SkuDetails> skuDetails;

    c(ArrayList<SkuDetails> skuDetails) {
        this.skuDetails = skuDetails;
    }

    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        public ArrayList<SkuDetails> c;

        /**
         * Builds without a check, while Play Billing's build throws when no products are set.
         */
        public c a() {
            return new c(c);
        }
    }
}
