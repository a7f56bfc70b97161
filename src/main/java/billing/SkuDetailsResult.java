/*
 * Value pair of a billing result and an optional SkuDetails list, with equality, hashing and text
 * all built from both fields.
 */
package billing;

import androidx.annotation.RecentlyNonNull;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SkuDetailsResult {
    public final com.android.billingclient.api.e_2 billingResult;
    public final List<com.android.billingclient.api.SkuDetails> skuDetailsList;

    /**
     * billingResult is checked and must be non-null; the list may be null, and equals, hashCode
     * and toString each handle that case.
     */
    public SkuDetailsResult(@RecentlyNonNull com.android.billingclient.api.e_2 billingResult, ArrayList skuDetailsList) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        this.billingResult = billingResult;
        this.skuDetailsList = skuDetailsList;
    }

    @Override
    public final boolean equals(@RecentlyNonNull Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkuDetailsResult)) {
            return false;
        }
        SkuDetailsResult skuDetailsResult = (SkuDetailsResult) obj;
        // areEqual treats two nulls as equal and otherwise uses equals, so two results with null
        // lists are equal whenever their billing results are.
        if (!Intrinsics.areEqual(this.billingResult, skuDetailsResult.billingResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.skuDetailsList, skuDetailsResult.skuDetailsList);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with the multiplier 31: a billing hash of 5 and a list hash of 7
        // give 5 * 31 + 7 = 162, and a null list adds 0.
        int hash = this.billingResult.hashCode() * 31;
        List list = this.skuDetailsList;
        return hash + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        // Produces text such as SkuDetailsResult(billingResult=X, skuDetailsList=null).
        StringBuilder builder = new StringBuilder("SkuDetailsResult(billingResult=");
        builder.append(this.billingResult);
        builder.append(", skuDetailsList=");
        builder.append(this.skuDetailsList);
        builder.append(')');
        return builder.toString();
    }
}
