/*
 * The entry point for analytics: callers hand it events and user properties.
 */
package manager

import analytics2.AnalyticsEvent
import analytics2.UserProperty

interface AnalyticsManager {

    fun trackEvent(event: AnalyticsEvent)

    fun setUserProperty(userProperty: UserProperty)
}
