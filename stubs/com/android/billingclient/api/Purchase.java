// Stand-in for the Play Billing client's Purchase (not served), with the shrunk members the code
// calls: field c is the purchase JSON, b() the purchase state (1 purchased, 2 pending), c() the
// purchase token, d() the product ids. PurchasesResult (field a: the purchases) answers a query.
package com.android.billingclient.api;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Purchase {
    public final JSONObject c;

    Purchase(Map<String, ?> fields) {
        this.c = new JSONObject(fields);
    }

    public int b() {
        // The JSON state 4 is pending; any other state counts as purchased.
        return c.optInt("purchaseState") == 4 ? 2 : 1;
    }

    public String c() {
        return c.optString("purchaseToken", null);
    }

    /**
     * Reads only productId, while Play Billing also reads a productIds array and gives an empty
     * list when neither key exists.
     */
    public List<String> d() {
        return new ArrayList<>(Collections.singletonList(c.optString("productId")));
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + c;
    }

    public static final class PurchasesResult {
        public final List<Purchase> a;

        PurchasesResult(List<Purchase> purchases) {
            this.a = purchases;
        }
    }
}
