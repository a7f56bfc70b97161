/*
 * Callbacks for the end of billing setup and for a lost service connection.
 */
package billing;

public interface BillingSetupListener {
    void onBillingSetupFinished(com.android.billingclient.api.e_2 billingResult);

    void onBillingServiceDisconnected();
}
