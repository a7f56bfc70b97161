// Stand-in for the Play Billing client's SkuDetails (not served): a product's details as the store's
// JSON holds them; b() is getSku under its shrunk name.
package com.android.billingclient.api;

import org.json.JSONObject;

import java.util.Map;

public class SkuDetails {
    private final JSONObject json;

    /**
     * Built from a field map, where Play Billing's public constructor parses a JSON string and may
     * throw JSONException.
     */
    SkuDetails(Map<String, ?> fields) {
        this.json = new JSONObject(fields);
    }

    public String b() {
        return json.optString("productId");
    }

    public String getType() {
        return json.optString("type");
    }

    public String getPrice() {
        return json.optString("price");
    }

    public long getPriceAmountMicros() {
        return json.optLong("price_amount_micros");
    }

    public String getPriceCurrencyCode() {
        return json.optString("price_currency_code");
    }

    public String getSubscriptionPeriod() {
        return json.optString("subscriptionPeriod");
    }

    public String getFreeTrialPeriod() {
        return json.optString("freeTrialPeriod");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + json;
    }
}
