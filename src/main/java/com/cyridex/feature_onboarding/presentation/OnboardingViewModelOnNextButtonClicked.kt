/*
 * Handles Next: on the last page it finishes onboarding, otherwise it tells the fragment to
 * advance one page.
 */
package com.cyridex.feature_onboarding.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import onboarding.OnboardingViewModel

internal fun OnboardingViewModel.onNextButtonClicked() {
    viewModelScope.launch {
        if (viewState.value.isLastPage) {
            finishOnboarding()
        } else {
            sendAction(OnboardingViewModel.Action.Next)
        }
    }
}
