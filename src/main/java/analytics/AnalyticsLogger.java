package analytics;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import manager.AnalyticsManager;

import analytics2.AnalyticsEvent;

public final class AnalyticsLogger {
    public final AnalyticsManager analyticsManager;

    public AnalyticsLogger(AnalyticsManager analyticsManager) {
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        this.analyticsManager = analyticsManager;
    }

    public final void logEvent(String str, Pair<String, String>... pairs) {
        AnalyticsManager manager = this.analyticsManager;
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(str);
        int length = pairs.length;
        int i = 0;
        while (i < length) {
            Pair<String, String> pair = pairs[i];
            i++;
            // Pairs are applied in argument order, with r as the key and s as the value.
            analyticsEvent.addParam((String) pair.getFirst(), (String) pair.getSecond());
        }
        // The event is tracked once, after all properties are set. With no pairs it is tracked
        // without added properties.
        manager.trackEvent(analyticsEvent);
    }
}
