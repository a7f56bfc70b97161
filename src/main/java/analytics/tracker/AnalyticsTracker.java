/*
 * Common contract for analytics backends: each reports its AnalyticTrackerType and accepts user
 * properties and events.
 */
package analytics.tracker;

import com.cyridex.lib_analytics.trackers.AnalyticTrackerType;

import analytics2.AnalyticsEvent;
import analytics2.UserProperty;

public interface AnalyticsTracker {
    AnalyticTrackerType getType();

    void setUserProperty(UserProperty userProperty);

    void trackEvent(AnalyticsEvent analyticsEvent);
}
