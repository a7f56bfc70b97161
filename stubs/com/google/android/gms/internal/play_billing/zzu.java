// Stand-in for the Play Billing client's immutable list (not served): l() is the empty list.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class zzu {
    public static List l() {
        return Collections.emptyList();
    }
}
