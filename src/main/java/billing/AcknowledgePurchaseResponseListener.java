/*
 * Callback interface that receives the result of acknowledging a purchase.
 */
package billing;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(com.android.billingclient.api.e_2 billingResult);
}
