// Stand-in for the AppsFlyer SDK's conversion listener: the served SDK fails under the test host
// (it needs referrer libraries that no registry serves).
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> data);

    void onConversionDataFail(String error);

    void onAppOpenAttribution(Map<String, String> data);

    void onAttributionFailure(String error);
}
