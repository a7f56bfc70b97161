/*
 * Callback for a consume response, given an e_2 value and a token string.
 */
package billing;

public interface ConsumeResponseListener {
    void onConsumeResponse(com.android.billingclient.api.e_2 purchase,
                           String outToken);
}
