// Stand-in for the Play Billing client's SkuDetailsParams (not served), under its shrunk name f:
// a() gives the builder, whose field a is the product type and b the product ids; a() builds.
package com.android.billingclient.api;

import java.util.ArrayList;

public final class f {
    final String skuType;
    final ArrayList<String> skus;

    f(String skuType, ArrayList<String> skus) {
        this.skuType = skuType;
        this.skus = skus;
    }

    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        public String a;
        public ArrayList<String> b;

        /**
         * Builds without a check, while Play Billing's build throws when the type or the id list
         * is missing.
         */
        public f a() {
            return new f(a, b);
        }
    }
}
