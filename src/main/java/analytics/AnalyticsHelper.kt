/*
 * Base type that only keeps an analytics manager for its subclasses.
 */
package analytics

import manager.AnalyticsManager

abstract class AnalyticsHelper(@JvmField val analyticsManager: AnalyticsManager)
