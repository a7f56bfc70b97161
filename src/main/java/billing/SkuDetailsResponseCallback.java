/*
 * Turns a SKU details callback into a coroutine result: both arguments are packed into a
 * SkuDetailsResult, which completes the deferred given at construction.
 */
package billing;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletableDeferred;

public final class SkuDetailsResponseCallback implements SkuDetailsResponseListener {
    public final CompletableDeferred<SkuDetailsResult> callback;

    public SkuDetailsResponseCallback(CompletableDeferred callback) {
        this.callback = callback;
    }

    @Override
    public final void onSkuDetailsResponse(com.android.billingclient.api.e_2 billingResult,
                                           List<SkuDetails> skuDetailsList) {
        Intrinsics.checkNotNullExpressionValue(billingResult, "billingResult");
        // The list must be an ArrayList or null; any other List type throws ClassCastException
        // here, before the deferred completes.
        callback.complete(new SkuDetailsResult(billingResult, (ArrayList) skuDetailsList));
    }
}
