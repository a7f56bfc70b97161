// Stand-in for the Qonversion SDK's user property keys (not served).
package com.qonversion.android.sdk;

public enum QUserProperties {
    AppsFlyerUserId
}
