/*
 * Callback that delivers the result of a purchase history query together with its
 * PurchaseHistoryRecord list.
 */
package billing;

import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.List;

public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(com.android.billingclient.api.e_2 billingResult,
                                   List<PurchaseHistoryRecord> history);
}
