package analytics

import manager.AnalyticsManager

class BotLanguageAnalyticsAdapter(@JvmField val analyticsTracker: AnalyticsManager)
