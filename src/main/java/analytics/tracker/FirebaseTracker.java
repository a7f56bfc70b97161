/*
 * Sends analytics events and user properties to Firebase Analytics as one AnalyticsTracker
 * implementation. Both methods build a call object and enqueue it on the MeasurementProxy held by
 * the FirebaseAnalytics instance, rather than calling the public logging API.
 */
package analytics.tracker;

import android.content.Context;
import android.os.Bundle;

import com.cyridex.lib_analytics.trackers.AnalyticTrackerType;
import com.google.firebase.analytics.FirebaseAnalytics;

import analytics2.AnalyticsEvent;
import analytics2.UserProperty;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import measurement.LogEventCall;
import measurement.MeasurementProxy;
import measurement.SetUserPropertyCall;

public final class FirebaseTracker implements AnalyticsTracker {

    public final FirebaseAnalytics firebaseAnalytics;

    public FirebaseTracker(Context context) {
        // getInstance returns the process-wide Firebase Analytics instance for the given context.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(context)");
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override // analytics.tracker.AnalyticsTracker
    public final AnalyticTrackerType getType() {
        return AnalyticTrackerType.FIREBASE;
    }

    @Override // analytics.tracker.AnalyticsTracker
    public final void setUserProperty(UserProperty userProperty) {
        String key = userProperty.key;
        String value = userProperty.value;
        MeasurementProxy proxy = this.firebaseAnalytics.a;
        proxy.enqueue(new SetUserPropertyCall(proxy, null, key, value, false));
    }

    @Override // analytics.tracker.AnalyticsTracker
    public final void trackEvent(AnalyticsEvent event) {
        String eventName = event.name;
        // Only the params routed to FIREBASE are used, and array properties are not sent. Every
        // value is stored in the Bundle as a string.
        Map<String, String> params = event.paramsFor(AnalyticTrackerType.FIREBASE);
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        MeasurementProxy proxy = this.firebaseAnalytics.a;
        proxy.enqueue(new LogEventCall(proxy, null, eventName, bundle, false));
    }
}
