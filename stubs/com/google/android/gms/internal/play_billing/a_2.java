// Stand-in for the Play Billing client's logger (not served), shrunk a_2: g writes a warning.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class a_2 {
    public static void g(String tag, String message) {
        Log.w(tag, message);
    }
}
