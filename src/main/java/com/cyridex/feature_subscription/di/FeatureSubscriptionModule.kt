package com.cyridex.feature_subscription.di

import org.koin.dsl.module
import subscription.CheckHasSubscriptionUseCase
import usecase.BuySubscriptionUseCase
import usecase.GetSubscriptionsUseCase

@JvmField
val featureSubscriptionModule = module {
    // Each use case asks the billing gateway afresh on every call.
    factory { CheckHasSubscriptionUseCase(get()) }
    factory { GetSubscriptionsUseCase(get()) }
    factory { BuySubscriptionUseCase(get()) }
}
