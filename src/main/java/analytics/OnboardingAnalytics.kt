/*
 * Carries only an analytics manager, exposed to Java as a field.
 */
package analytics

import manager.AnalyticsManager

class OnboardingAnalytics(@JvmField val analyticsManager: AnalyticsManager)
