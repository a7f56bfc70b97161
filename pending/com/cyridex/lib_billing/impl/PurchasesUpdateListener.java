package com.cyridex.lib_billing.impl;

import bc.d_2;

import app.billing.PurchaseResult;

import com.android.billingclient.api.BillingResult;

import billing.j_2;

import java.util.List;

import p9.f_2;

import wb.h_2;
import wb.w;

/**
 * Turns a billing result into a PurchaseResult for the purchase waiting on the manager.
 */
public final class PurchasesUpdateListener implements j_2 {
    public final w mainScope;
    public final BillingManagerImpl billingManager;

    public PurchasesUpdateListener(d_2 scope, BillingManagerImpl billingManagerImpl) {
        this.mainScope = scope;
        this.billingManager = billingManagerImpl;
    }

    @Override // g4.j_2
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        h_2 continuation;
        PurchaseResult purchaseResult;
        w scope = this.mainScope;
        f_2.f(scope, "$mainScope");
        BillingManagerImpl manager = this.billingManager;
        f_2.f(manager, "this$0");
        f_2.f(billingResult, "billingResult");
        int i = billingResult.a;
        // Code 0 hands the purchase list to a coroutine on mainScope; code 1 yields PurchaseIdle
        // and every other code PurchaseCancelled.
        if (i != 0) {
            if (i != 1) {
                continuation = manager.purchaseContinuation;
                // No pending purchase means nobody is waiting, so the result is dropped.
                if (continuation == null) {
                    return;
                }
                purchaseResult = PurchaseResult.PurchaseCancelled.INSTANCE;
            } else {
                continuation = manager.purchaseContinuation;
                if (continuation == null) {
                    return;
                }
                purchaseResult = PurchaseResult.PurchaseIdle.INSTANCE;
            }
            BillingManagerImpl.resumeSafely(purchaseResult, continuation);
            return;
        }
        a1.d_2.N(scope, null, new BillingManagerImpl$purchasesUpdatedListener$1$1(manager, list, null), 3);
    }
}
