package analytics2

import com.cyridex.lib_analytics.trackers.AnalyticTrackerType

/**
 * A user property for the trackers it names; by default every tracker.
 */
class UserProperty(
    @JvmField val key: String,
    @JvmField val value: String,
    @JvmField val trackers: Array<AnalyticTrackerType> = AnalyticTrackerType.values()
)
