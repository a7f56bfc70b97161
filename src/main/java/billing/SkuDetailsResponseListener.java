/*
 * Callback receiving a SKU details query result and the matching SkuDetails list;
 * SkuDetailsResponseCallback implements it.
 */
package billing;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(com.android.billingclient.api.e_2 billingResult,
                              List<SkuDetails> skuDetailsList);
}
