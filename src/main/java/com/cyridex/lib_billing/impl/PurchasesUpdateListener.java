/*
 * Receives purchase-update callbacks and forwards their outcome to BillingManagerImpl. When field
 * a of the billing result is 0, the reported purchases go to the manager's processPurchases
 * through a block passed to a1.d_2.N with mainScope. Any other value resumes the manager's pending
 * purchase continuation with a PurchaseResult instead. The value 1 maps to PurchaseIdle, and every
 * other nonzero value maps to PurchaseCancelled. If no continuation is pending, a non-success
 * callback is dropped.
 */
package com.cyridex.lib_billing.impl;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import app.billing.PurchaseResult;

import com.android.billingclient.api.e_2;

import billing.PurchasesUpdatedListener;

import java.util.List;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

public final class PurchasesUpdateListener implements PurchasesUpdatedListener {
    public final CoroutineScope mainScope;
    public final BillingManagerImpl billingManager;

    public PurchasesUpdateListener(CoroutineScope scope, BillingManagerImpl billingManagerImpl) {
        this.mainScope = scope;
        this.billingManager = billingManagerImpl;
    }

    @Override // g4.j_2
    public final void onPurchasesUpdated(e_2 billingResult, List list) {
        CancellableContinuation continuation;
        PurchaseResult purchaseResult;
        CoroutineScope scope = this.mainScope;
        Intrinsics.checkNotNullParameter(scope, "$mainScope");
        BillingManagerImpl manager = this.billingManager;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Example: a = 1 gives PurchaseIdle, a = 7 gives PurchaseCancelled, and a = 0 skips both
        // and processes the purchase list.
        int i = billingResult.a;
        if (i != 0) {
            if (i != 1) {
                continuation = manager.purchaseContinuation;
                // No purchase is waiting for a result, so there is nothing to resume.
                if (continuation == null) {
                    return;
                }
                purchaseResult = PurchaseResult.PurchaseCancelled.instance;
            } else {
                continuation = manager.purchaseContinuation;
                if (continuation == null) {
                    return;
                }
                purchaseResult = PurchaseResult.PurchaseIdle.instance;
            }
            // Both non-success branches end here with the continuation they read from the manager.
            manager.resumeSafely(purchaseResult, continuation);
            return;
        }
        // A null list becomes an empty set, and toSet collapses duplicate entries before
        // processPurchases sees them.
        a1.d_2.N(scope, null, (s, c) -> manager.processPurchases(list == null ? SetsKt.emptySet() : CollectionsKt.toSet(list), c), 3);
    }
}
