// Stand-in for GMS measurement's dynamite service (not served): a is the measurement hub it serves.
package com.google.android.gms.measurement.internal;

import w5.p4_2;

public final class AppMeasurementDynamiteService {
    public final p4_2 a;

    public AppMeasurementDynamiteService(p4_2 a) {
        this.a = a;
    }
}
