/*
 * Turns a subscription-screen event into an AnalyticsEvent with screen and placement parameters,
 * then passes it to the analytics manager.
 */
package tracking

import analytics2.AnalyticsEvent
import com.cyridex.feature_subscription.domain.models.Placement
import manager.AnalyticsManager

class SubscriptionAnalyticsAdapter(private val analyticsManager: AnalyticsManager) {

    fun logEvent(screenId: String, placement: Placement, event: String, params: Map<String, String>?) {
        analyticsManager.trackEvent(AnalyticsEvent(event).apply {
            addParam("screen_id", screenId)
            // The enum name is lowercased.
            addParam("placement", placement.name.lowercase())
            // Caller params are added after the two fixed ones; a null map adds nothing.
            params?.forEach { (key, value) -> addParam(key, value) }
        })
    }
}
