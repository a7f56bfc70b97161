/*
 * Ends onboarding with one action: ToPlacement when state says a subscription is needed, otherwise
 * Close, which makes the fragment open the main screen.
 */
package com.cyridex.feature_onboarding.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import onboarding.OnboardingViewModel

internal fun OnboardingViewModel.finishOnboarding() {
    viewModelScope.launch {
        sendAction(
            if (viewState.value.isSubscriptionNeeded) {
                OnboardingViewModel.Action.ToPlacement()
            } else {
                OnboardingViewModel.Action.Close
            },
        )
    }
}
