/*
 * Builds analytics events for prompt interactions and hands them to the injected AnalyticsManager.
 * track puts an event name and any number of key/value pairs into one AnalyticsEvent, adding the
 * params in argument order. trackPromptClick is a fixed use of track.
 */
package analytics.prompt;

import com.cyridex.feature_main_screen.analytics.PromptClickSource;

import analytics2.AnalyticsEvent;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import manager.AnalyticsManager;

public final class PromptAnalytics {

    public final AnalyticsManager analyticsManager;

    public PromptAnalytics(AnalyticsManager analyticsManager) {
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        this.analyticsManager = analyticsManager;
    }

    /**
     * With no pairs the event is still sent, carrying only its name; for example, track("x")
     * yields an event with no params.
     */
    public final void track(String eventName, Pair<String, String>... params) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(eventName);
        for (Pair<String, String> pair : params) {
            analyticsEvent.addParam(pair.getFirst(), pair.getSecond());
        }
        this.analyticsManager.trackEvent(analyticsEvent);
    }

    public final void trackPromptClick(String title, PromptClickSource source) {
        Intrinsics.checkNotNullParameter(title, "title");
        // source is dereferenced without a check, so it must be non-null.
        track("prompt_click", new Pair("prompt_title", title), new Pair("src_screen", source.screenName));
    }
}
