/*
 * Koin module that supplies the onboarding view model and a new OnboardingAnalytics on each
 * injection.
 */
package com.cyridex.feature_onboarding.di

import analytics.OnboardingAnalytics
import onboarding.OnboardingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

@JvmField
val featureOnboardingModule = module {
    viewModel { OnboardingViewModel(get(), get()) }
    factory { OnboardingAnalytics(get()) }
}
