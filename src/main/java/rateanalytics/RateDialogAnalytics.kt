/*
 * Gives the rate dialog its own AnalyticsHelper over the injected AnalyticsManager, adding nothing
 * of its own.
 */
package rateanalytics

import analytics.AnalyticsHelper
import manager.AnalyticsManager

class RateDialogAnalytics(analyticsManager: AnalyticsManager) : AnalyticsHelper(analyticsManager)
