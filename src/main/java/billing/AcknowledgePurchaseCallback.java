/*
 * Bridges the acknowledge-purchase listener to coroutines: the result received completes the
 * deferred given at construction, so a caller suspended on it resumes with that value.
 */
package billing;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletableDeferred;

public final class AcknowledgePurchaseCallback implements AcknowledgePurchaseResponseListener {
    public final CompletableDeferred<com.android.billingclient.api.e_2> callback;

    public AcknowledgePurchaseCallback(CompletableDeferred callback) {
        this.callback = callback;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(com.android.billingclient.api.e_2 it) {
        CompletableDeferred<com.android.billingclient.api.e_2> continuation = this.callback;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // A later response does not replace the first one, because complete on an already
        // completed deferred returns false.
        continuation.complete(it);
    }
}
