/*
 * Records the shown page position and the total page count in view state. It also logs an
 * onboarding_screen_show analytics event for each selection.
 */
package com.cyridex.feature_onboarding.presentation

import androidx.lifecycle.viewModelScope
import analytics2.AnalyticsEvent
import kotlinx.coroutines.launch
import onboarding.OnboardingViewModel

internal fun OnboardingViewModel.onItemSelected(
    position: Int,
    count: Int,
) {
    viewModelScope.launch {
        reduceState { oldState ->
            oldState.copy(
                currentPage = position,
                pageCount = count,
            ).also {
                // The event is sent from inside the reducer, right after the new state is built.
                analytics.analyticsManager.trackEvent(
                    AnalyticsEvent("onboarding_screen_show").apply {
                        // Step is one-based, so position 0 is reported as step 1.
                        addParam("step", (position + 1).toString())
                        addParam("onboarding_id", "001")
                    },
                )
            }
        }
    }
}
