// Stand-in for the Qonversion SDK (not served): records the properties and attribution it is given.
package com.qonversion.android.sdk;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Qonversion {
    public static final Map<QUserProperties, String> properties = new ConcurrentHashMap<>();
    public static final List<Map<String, Object>> attributions = new CopyOnWriteArrayList<>();

    public static void setProperty(QUserProperties key, String value) {
        properties.put(key, value);
    }

    public static void attribution(Map<String, Object> conversionInfo, AttributionSource from) {
        attributions.add(conversionInfo);
    }
}
