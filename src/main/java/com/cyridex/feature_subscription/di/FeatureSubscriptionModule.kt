/*
 * Registers the paywall's use cases and analytics adapter as factories, so each injection gets a
 * new instance. It also registers SimpleSubscriptionViewModel, whose four arguments Koin resolves
 * by type when it is first created.
 */
package com.cyridex.feature_subscription.di

import com.cyridex.feature_subscription.presentation.SimpleSubscriptionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import subscription.CheckHasSubscriptionUseCase
import tracking.SubscriptionAnalyticsAdapter
import usecase.BuySubscriptionUseCase
import usecase.GetSubscriptionsUseCase

@JvmField
val featureSubscriptionModule = module {
    // Each use case asks the billing gateway afresh on every call.
    factory { CheckHasSubscriptionUseCase(get()) }
    factory { GetSubscriptionsUseCase(get()) }
    factory { BuySubscriptionUseCase(get()) }
    factory { SubscriptionAnalyticsAdapter(get()) }
    viewModel { SimpleSubscriptionViewModel(get(), get(), get(), get()) }
}
