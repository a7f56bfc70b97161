/*
 * Two enum constants naming the analytics back ends, Firebase and Amplitude.
 */
package com.cyridex.lib_analytics.trackers

enum class AnalyticTrackerType {
    FIREBASE,
    AMPLITUDE
}
