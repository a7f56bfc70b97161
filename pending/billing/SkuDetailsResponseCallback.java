package billing;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

import p9.f_2;

public final class SkuDetailsResponseCallback implements SkuDetailsResponseListener {
    public final wb.o_2<SkuDetailsResult> callback;

    public SkuDetailsResponseCallback(wb.p_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onSkuDetailsResponse(com.android.billingclient.api.e_2 billingResult,
                                           List<SkuDetails> skuDetailsList) {
        f_2.e(billingResult, "billingResult");
        // The list is cast to ArrayList, so any other List implementation fails with
        // ClassCastException. A null list passes through.
        callback.u(new SkuDetailsResult(billingResult, (ArrayList) skuDetailsList));
    }
}
