package analytics.tracker;

import android.app.Application;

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

/**
 * Sends events and user properties through the shared default Amplitude instance.
 */
public final class AmplitudeTracker implements AnalyticsTracker {

    public final AmplitudeClient amplitude;

    public AmplitudeTracker(Application application, String apiKey) {
        // Reuse the registered default instance or register a new one.
        AmplitudeClient instance = Amplitude.getInstance();
        // initialize holds the instance's own lock, so it cannot overlap other code synchronized
        // on that instance.
        synchronized (instance) {
            instance.initialize(application, apiKey);
        }
        // Skipped when foreground tracking is already on or the instance is not ready.
        instance.enableForegroundTracking(application);
        // These settings are applied after initialize and before the instance is stored for use.
        instance.trackSessionEvents(false);
        instance.enableLogging(false);
        instance.setLogLevel(2);
        this.amplitude = instance;
        AppLogger.log.info("Amplitude initialized!");
    }

    @Override // analytics.tracker.AnalyticsTracker
    public final AnalyticTrackerType getType() {
        return AnalyticTrackerType.AMPLITUDE;
    }

    @Override // analytics.tracker.AnalyticsTracker
    public final void setUserProperty(UserProperty userProperty) {
        // Any failure, including the checked JSONException from put, is rethrown unchanged to the
        // caller.
        try {
            AmplitudeClient amplitudeInstance = this.amplitude;
            String key = (String) userProperty.key;
            String value = (String) userProperty.value;
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(key, value);
            // A null value makes put store nothing, so the object stays empty and no identify is
            // sent.
            if (jSONObject.length() != 0) {
                amplitudeInstance.setUserProperties(jSONObject);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override // analytics.tracker.AnalyticsTracker
    public final void trackEvent(AnalyticsEvent event) {
        try {
            // Scalar params come from paramsFor. Array params are kept only for keys whose tracker
            // set contains AMPLITUDE, in paramTrackers order.
            LinkedHashMap params = event.paramsFor(AnalyticTrackerType.AMPLITUDE);
            ArrayList<String> arrayList = new ArrayList<>();
            Set<Map.Entry<String, Set<AnalyticTrackerType>>> entrySet = event.getPropertyTrackers().entrySet();
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (Object obj : entrySet) {
                if (((Set) ((Map.Entry) obj).getValue()).contains(AnalyticTrackerType.AMPLITUDE)) {
                    linkedHashMap.put(((Map.Entry) obj).getKey(), ((Map.Entry) obj).getValue());
                }
            }
            Set entrySet2 = linkedHashMap.entrySet();
            for (Object obj2 : entrySet2) {
                arrayList.add((String) ((Map.Entry) obj2).getKey());
            }
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
            for (String key : arrayList) {
                if (event.getArrayProperties().containsKey(key)) {
                    linkedHashMap2.put(key, event.getArrayProperties().get(key));
                }
            }
            // With no params of either kind, the event is tracked with null properties rather than
            // an empty object.
            if (params.isEmpty() && linkedHashMap2.isEmpty()) {
                this.amplitude.logEvent(event.name, null);
            } else {
                AmplitudeClient amplitudeInstance = this.amplitude;
                String eventName = event.name;
                JSONObject jSONObject = new JSONObject();
                for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                    jSONObject.put((String) entry.getKey(), entry.getValue());
                }
                // Array params are written after the scalar ones, so a key present in both ends up
                // holding the array. Null arrays are skipped.
                for (String key : (Set<String>) linkedHashMap2.keySet()) {
                    String[] values = (String[]) linkedHashMap2.get(key);
                    if (values != null) {
                        JSONArray jSONArray = new JSONArray();
                        for (String value : values) {
                            jSONArray.put(value);
                        }
                        jSONObject.put(key, jSONArray);
                    }
                }
                amplitudeInstance.logEvent(eventName, jSONObject);
            }
            // Reached only when tracking did not throw.
            AppLogger.log.debug("trackEvent: event=" + event);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
