// Stand-in for the AppsFlyer SDK (the served SDK fails under the test host): there is no attribution
// server, so start only marks the SDK started; the listener hears from nobody until a caller feeds it.
package com.appsflyer;

import android.content.Context;

import java.util.Random;

public final class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    public String devKey;
    public AppsFlyerConversionListener listener;
    public boolean started;
    private String uid;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        this.listener = listener;
        return this;
    }

    public void start(Context context) {
        started = true;
    }

    public synchronized String getAppsFlyerUID(Context context) {
        // Kept only in memory for this process, while AppsFlyer stores its id so it survives
        // restarts.
        if (uid == null) {
            uid = System.currentTimeMillis() + "-" + Math.abs(new Random().nextLong());
        }
        return uid;
    }
}
