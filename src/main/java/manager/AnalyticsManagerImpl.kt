/*
 * Holds a fixed tracker list and filters it again on every call.
 */
package manager

import analytics.tracker.AnalyticsTracker
import analytics2.AnalyticsEvent
import analytics2.UserProperty

/**
 * Hands each event and user property to every tracker whose type it names.
 */
class AnalyticsManagerImpl(private val trackers: List<AnalyticsTracker>) : AnalyticsManager {

    override fun trackEvent(event: AnalyticsEvent) {
        // A tracker whose type is absent from event.trackers is skipped, and an empty list reaches
        // no tracker. Calls go out in the order of the constructor list.
        trackers.filter { it.type in event.trackers }.forEach { it.trackEvent(event) }
    }

    override fun setUserProperty(userProperty: UserProperty) {
        trackers.filter { it.type in userProperty.trackers }.forEach { it.setUserProperty(userProperty) }
    }
}
