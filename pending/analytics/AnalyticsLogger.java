package analytics;

import kotlin.Pair;

import p9.f_2;

import manager.AnalyticsManager;

import analytics2.AnalyticsEvent;

public final class AnalyticsLogger {
    public final AnalyticsManager analyticsManager;

    public AnalyticsLogger(AnalyticsManager analyticsManager) {
        f_2.f(analyticsManager, "analyticsManager");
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
            AnalyticsEvent.putProperty(analyticsEvent, (String) pair.r, (String) pair.s);
        }
        // The event is tracked once, after all properties are set. With no pairs it is tracked
        // without added properties.
        manager.track(analyticsEvent);
    }
}
