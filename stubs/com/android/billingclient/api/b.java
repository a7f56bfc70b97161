// Stand-in for the Play Billing client (com.android.billingclient:billing, not served), its
// BillingClientImpl under the shrunk name b: a store on this machine with no payment service. It
// connects, offers the products of its catalogue, lists and acknowledges the purchases made through
// it, and answers like the real client on the main thread. A billing flow ends unpaid
// (BILLING_UNAVAILABLE) unless a test has called payNextBillingFlow() first; then the flow ends in
// a purchase, delivered unacknowledged through the purchases listener.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import billing.AcknowledgePurchaseResponseListener;
import billing.BillingSetupListener;
import billing.PurchasesUpdatedListener;
import billing.ReferrerState;
import billing.SkuDetailsResponseListener;

public final class b {
    private static final int OK = 0;
    private static final int BILLING_UNAVAILABLE = 3;
    private static final int ITEM_NOT_OWNED = 8;
    private static final int SERVICE_DISCONNECTED = -1;

    // The store's catalogue, as a Play Console would hold it: the placeholder product ids of
    // config.BillingConfig as a week subscription with a 3-day trial and a year subscription.
    private static final Map<String, SkuDetails> CATALOGUE = new LinkedHashMap<>();

    static {
        product("week_subscription_placeholder", "$4.99", 4_990_000L, "P1W", "P3D");
        product("year_subscription_placeholder", "$29.99", 29_990_000L, "P1Y", "");
    }

    private static void product(String id, String price, long micros, String period, String trial) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("productId", id);
        fields.put("type", "subs");
        fields.put("price", price);
        fields.put("price_amount_micros", micros);
        fields.put("price_currency_code", "USD");
        fields.put("subscriptionPeriod", period);
        fields.put("freeTrialPeriod", trial);
        CATALOGUE.put(id, new SkuDetails(fields));
    }

    private static final AtomicBoolean paid = new AtomicBoolean();

    /** A test's own payment: the next billing flow ends in a purchase instead of unpaid. */
    public static void payNextBillingFlow() {
        paid.set(true);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    // Purchases made through this client, by product type.
    private final Map<String, List<Purchase>> owned = new ConcurrentHashMap<>();
    private volatile boolean ready;

    /**
     * Both enablePendingPurchases and the context are ignored, while the Play Billing client binds
     * to Google Play's billing service through that context.
     */
    public b(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    /** isReady */
    public boolean c() {
        return ready;
    }

    /** startConnection */
    public void h(BillingSetupListener listener) {
        // Ready at once, while the Play Billing client becomes ready only after its billing
        // service is bound.
        ready = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(new e_2(OK)));
    }

    /** querySkuDetailsAsync: the catalogue's products of the asked type among the asked ids. */
    public void g(f params, SkuDetailsResponseListener listener) {
        ArrayList<SkuDetails> found = new ArrayList<>();
        for (String sku : params.skus) {
            SkuDetails details = CATALOGUE.get(sku);
            if (details != null && details.getType().equals(params.skuType)) {
                found.add(details);
            }
        }
        e_2 result = new e_2(ready ? OK : SERVICE_DISCONNECTED);
        mainHandler.post(() -> listener.onSkuDetailsResponse(result, ready ? found : null));
    }

    /** launchBillingFlow: the flow's outcome reaches the purchases listener. */
    public e_2 d(Activity activity, c params) {
        if (!ready) {
            return new e_2(SERVICE_DISCONNECTED);
        }
        SkuDetails product = params.skuDetails.get(0);
        if (!paid.getAndSet(false)) {
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(new e_2(BILLING_UNAVAILABLE), null));
            return new e_2(OK);
        }
        Map<String, Object> fields = new HashMap<>();
        fields.put("orderId", "GPA." + UUID.randomUUID());
        fields.put("packageName", activity.getPackageName());
        fields.put("productId", product.b());
        fields.put("purchaseTime", System.currentTimeMillis());
        fields.put("purchaseState", 0);
        fields.put("purchaseToken", UUID.randomUUID().toString());
        fields.put("acknowledged", false);
        Purchase purchase = new Purchase(fields);
        owned.computeIfAbsent(product.getType(), type -> new CopyOnWriteArrayList<>()).add(purchase);
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(new e_2(OK), Collections.singletonList(purchase)));
        return new e_2(OK);
    }

    /** queryPurchases: the purchases of that product type made through this client. */
    public Purchase.PurchasesResult i(String skuType) {
        if (!ready) {
            // Not ready gives a null list with no response code, where Play Billing's result also
            // carries SERVICE_DISCONNECTED.
            return new Purchase.PurchasesResult(null);
        }
        List<Purchase> purchases = owned.get(skuType);
        return new Purchase.PurchasesResult(purchases == null ? new ArrayList<>() : new ArrayList<>(purchases));
    }

    /** acknowledgePurchase: marks the purchase with the params' token acknowledged. */
    public void a(ReferrerState params, AcknowledgePurchaseResponseListener listener) {
        // An unknown token answers ITEM_NOT_OWNED from this client's own purchases, while the Play
        // Billing client asks Google Play instead.
        int code = ready ? ITEM_NOT_OWNED : SERVICE_DISCONNECTED;
        for (List<Purchase> purchases : owned.values()) {
            for (Purchase purchase : purchases) {
                if (ready && purchase.c().equals(params.value)) {
                    try {
                        purchase.c.put("acknowledged", true);
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    code = OK;
                }
            }
        }
        e_2 result = new e_2(code);
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(result));
    }
}
