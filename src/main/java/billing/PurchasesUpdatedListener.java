/*
 * Callback invoked with a result and a Purchase list when purchases are updated.
 */
package billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(com.android.billingclient.api.e_2 billingResult,
                            List<Purchase> purchases);
}
