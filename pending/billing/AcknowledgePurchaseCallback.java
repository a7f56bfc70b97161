package billing;

import p9.f_2;

/**
 * Bridges the acknowledge listener to a callback that receives the billing result.
 */
public final class AcknowledgePurchaseCallback implements AcknowledgePurchaseResponseListener {
    public final wb.o_2<com.android.billingclient.api.e_2> callback;

    public AcknowledgePurchaseCallback(wb.p_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(com.android.billingclient.api.e_2 it) {
        wb.o_2<com.android.billingclient.api.e_2> continuation = this.callback;
        f_2.e(it, "it");
        // The billing result is handed straight to the stored callback with no other handling.
        continuation.u(it);
    }
}
