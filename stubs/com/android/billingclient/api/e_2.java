// Stand-in for the Play Billing client's BillingResult (not served), under its shrunk name e_2:
// field a is the response code (0 OK, 1 user cancelled, 3 billing unavailable, 8 not owned, -1 disconnected).
package com.android.billingclient.api;

/**
 * Holds no debug message, unlike Play Billing's BillingResult.
 */
public final class e_2 {
    public final int a;

    public e_2(int responseCode) {
        this.a = responseCode;
    }

    @Override
    public String toString() {
        return "BillingResult(responseCode=" + a + ")";
    }
}
