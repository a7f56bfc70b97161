/*
 * Builds one analytics event from a name and any number of key-value string pairs, then hands it
 * to the manager given at construction for tracking. The manager is null-checked when the logger
 * is built.
 */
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

    public final void logEvent(String eventName, Pair<String, String>... pairs) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(eventName);
        int length = pairs.length;
        int i = 0;
        while (i < length) {
            Pair<String, String> pair = pairs[i];
            i++;
            // Pairs are applied in argument order, with first as the key and second as the value.
            analyticsEvent.addParam(pair.getFirst(), pair.getSecond());
        }
        // Tracked exactly once, after all pairs are added; with no pairs the event carries only
        // its name.
        this.analyticsManager.trackEvent(analyticsEvent);
    }
}
