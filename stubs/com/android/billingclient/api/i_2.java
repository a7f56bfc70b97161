// Stand-in for the Play Billing client's fixed billing results (not served), shrunk i_2: m is SERVICE_TIMEOUT (-3).
package com.android.billingclient.api;

public final class i_2 {
    public static final e_2 m = new e_2(-3);
}
