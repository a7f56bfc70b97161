// Stand-in for Firebase Analytics (not served): one shared instance whose measurement proxy records
// every call the app queues on it.
package com.google.firebase.analytics;

import android.content.Context;

import measurement.MeasurementProxy;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final MeasurementProxy a = new MeasurementProxy();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
