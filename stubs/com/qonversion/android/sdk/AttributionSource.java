// Stand-in for the Qonversion SDK's attribution sources (not served).
package com.qonversion.android.sdk;

public enum AttributionSource {
    AppsFlyer
}
