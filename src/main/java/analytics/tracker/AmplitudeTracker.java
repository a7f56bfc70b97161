/*
 * Forwards analytics events and user properties to the Amplitude SDK as one AnalyticsTracker
 * implementation. The constructor configures the shared default Amplitude client, and both send
 * methods then go through that client. trackEvent merges the event's scalar params with the array
 * properties routed to AMPLITUDE into one JSON object. Any Throwable raised while building or
 * sending is rethrown unchanged.
 */
package analytics.tracker;

import android.app.Application;
import android.util.Log;

import com.cyridex.lib_analytics.trackers.AnalyticTrackerType;

import analytics2.AnalyticsEvent;
import analytics2.UserProperty;

import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import logging.AppLogger;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AmplitudeTracker implements AnalyticsTracker {

    public final AmplitudeClient amplitude;

    public AmplitudeTracker(Application application, String apiKey) {
        // Reuse the registered default instance or register a new one.
        AmplitudeClient instance = Amplitude.getInstance();
        // Locks on the shared client while initializing, so two trackers built on different
        // threads don't run initialize on it at the same time.
        synchronized (instance) {
            instance.initialize(application, apiKey);
        }
        instance.enableForegroundTracking(application);
        // Session start and end events are not logged automatically.
        instance.trackSessionEvents(false);
        instance.enableLogging(false);
        instance.setLogLevel(Log.VERBOSE);
        this.amplitude = instance;
        AppLogger.log.info("Amplitude initialized!");
    }

    @Override // analytics.tracker.AnalyticsTracker
    public final AnalyticTrackerType getType() {
        return AnalyticTrackerType.AMPLITUDE;
    }

    @Override // analytics.tracker.AnalyticsTracker
    public final void setUserProperty(UserProperty userProperty) {
        try {
            String key = userProperty.key;
            String value = userProperty.value;
            JSONObject properties = new JSONObject();
            properties.put(key, value);
            // org.json removes a key when its value is null, so a null property value leaves the
            // object empty and no call is made.
            if (properties.length() != 0) {
                this.amplitude.setUserProperties(properties);
            }
        } catch (Throwable throwable) {
            // JSONException is checked, and sneakyThrow lets it escape this interface method
            // without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    @Override // analytics.tracker.AnalyticsTracker
    public final void trackEvent(AnalyticsEvent event) {
        try {
            // Scalar params come from paramsFor. Array params are kept only for keys whose tracker
            // set contains AMPLITUDE, in propertyTrackers order.
            LinkedHashMap params = event.paramsFor(AnalyticTrackerType.AMPLITUDE);
            ArrayList<String> amplitudeKeys = new ArrayList<>();
            Set<Map.Entry<String, Set<AnalyticTrackerType>>> propertyTrackers = event.getPropertyTrackers().entrySet();
            LinkedHashMap amplitudeTrackers = new LinkedHashMap();
            for (Object tracked : propertyTrackers) {
                if (((Set) ((Map.Entry) tracked).getValue()).contains(AnalyticTrackerType.AMPLITUDE)) {
                    amplitudeTrackers.put(((Map.Entry) tracked).getKey(), ((Map.Entry) tracked).getValue());
                }
            }
            Set amplitudeEntries = amplitudeTrackers.entrySet();
            for (Object entry : amplitudeEntries) {
                amplitudeKeys.add((String) ((Map.Entry) entry).getKey());
            }
            // Keys keep propertyTrackers order, so the JSON arrays are added in that order. A key
            // routed to AMPLITUDE but absent from getArrayProperties is skipped.
            LinkedHashMap arrayParams = new LinkedHashMap();
            for (String key : amplitudeKeys) {
                if (event.getArrayProperties().containsKey(key)) {
                    arrayParams.put(key, event.getArrayProperties().get(key));
                }
            }
            // With neither scalar nor array params, the event is logged with null properties
            // rather than an empty object.
            if (params.isEmpty() && arrayParams.isEmpty()) {
                this.amplitude.logEvent(event.name, null);
            } else {
                JSONObject properties = new JSONObject();
                for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                    properties.put((String) entry.getKey(), entry.getValue());
                }
                for (String key : (Set<String>) arrayParams.keySet()) {
                    String[] values = (String[]) arrayParams.get(key);
                    // A key mapped to a null array is left out of the properties, and the array's
                    // values are copied in order.
                    if (values != null) {
                        JSONArray array = new JSONArray();
                        for (String value : values) {
                            array.put(value);
                        }
                        // If a scalar param shares a key with an array property, the array
                        // overwrites it because it is put second.
                        properties.put(key, array);
                    }
                }
                this.amplitude.logEvent(event.name, properties);
            }
            AppLogger.log.debug("trackEvent: event=" + event);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
