/*
 * Holds an analytics manager in a public field, with no behaviour.
 */
package analytics

import manager.AnalyticsManager

class BotLanguageAnalyticsAdapter(@JvmField val analyticsManager: AnalyticsManager)
