// Stand-in for GMS measurement's app metadata (not served): r is the app id.
package com.google.android.gms.measurement.internal;

public final class zzp {
    public final String r;

    public zzp(String r) {
        this.r = r;
    }
}
