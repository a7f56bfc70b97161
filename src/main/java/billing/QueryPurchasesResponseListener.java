/*
 * Callback receiving a purchases query result and its Purchase list; BillingTaskRunnable kind 0
 * calls it directly.
 */
package billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface QueryPurchasesResponseListener {
    void onQueryPurchasesResponse(com.android.billingclient.api.e_2 billingResult,
                                  List<Purchase> purchases);
}
