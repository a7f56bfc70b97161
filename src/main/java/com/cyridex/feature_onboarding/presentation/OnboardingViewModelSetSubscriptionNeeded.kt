/*
 * Stores the navigation argument that decides where finishing onboarding leads.
 */
package com.cyridex.feature_onboarding.presentation

import onboarding.OnboardingViewModel

internal fun OnboardingViewModel.setSubscriptionNeeded(isSubscriptionNeeded: Boolean) {
    reduceState {
        it.copy(isSubscriptionNeeded = isSubscriptionNeeded)
    }
}
