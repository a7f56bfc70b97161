package com.cyridex.feature_chat.di

import analytics.AnalyticsLogger
import chatconfig.ConfigAdapter
import chatdomain.ChatHistoryInteractor
import chatdomain.CheckSubscriptionNeededToChat
import chatdomain.DrawerItemsUseCase
import chatdomain.GetCompletionFlowUseCase
import chatdomain.GetCompletionUseCase
import chatdomain.SaveDeviceIdUseCase
import chatdomain.ShowInAppReviewUseCase
import chatusecases.DrawerItemsUseCaseImpl
import chatusecases.SaveDeviceIdUseCaseImpl
import chatusecases.ShowInAppReviewUseCaseImpl
import com.cyridex.feature_chat.domain.impl.ChatHistoryInteractorImpl
import com.cyridex.feature_chat.domain.impl.CheckSubscriptionNeededToChatUseCaseImpl
import com.cyridex.feature_chat.domain.impl.GetCompletionFlowUseCaseImpl
import com.cyridex.feature_chat.domain.impl.GetCompletionUseCaseImpl
import com.cyridex.feature_chat.presentation.ChatViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val featureChatModule =
    module {
        // Koin creates this view model per ViewModel owner, and every get() resolves by type at
        // that moment; a missing definition fails only when the screen first asks for it.
        viewModel {
            ChatViewModel(
                application = androidApplication(),
                analyticsLogger = get(),
                getCompletionUseCase = get(),
                getCompletionFlowUseCase = get(),
                drawerItemsUseCase = get(),
                checkSubscriptionNeededToChatUseCase = get(),
                saveDeviceIdUseCase = get(),
                notifyUserViaNotificationManager = get(),
                showInAppReviewUseCase = get(),
                dispatcher = Dispatchers.IO,
            )
        }

        // A factory builds a new ConfigAdapter on every get(), but each single below keeps the one
        // it received at creation for as long as the Koin container lives.
        factory { ConfigAdapter(get()) }

        single<GetCompletionUseCase> {
            GetCompletionUseCaseImpl(
                chatApi = get(),
                configAdapter = get(),
                hasSubscriptionUseCase = get(),
                analytics = get(),
                storage = get(),
                lookupIdUseCase = get(),
            )
        }

        single<GetCompletionFlowUseCase> {
            GetCompletionFlowUseCaseImpl(
                chatApi = get(),
                configAdapter = get(),
                hasSubscriptionUseCase = get(),
                analytics = get(),
                storage = get(),
                lookupIdUseCase = get(),
            )
        }

        single<DrawerItemsUseCase> { DrawerItemsUseCaseImpl(configAdapter = get()) }

        single<CheckSubscriptionNeededToChat> {
            CheckSubscriptionNeededToChatUseCaseImpl(
                configAdapter = get(),
                storage = get(),
                hasSubscriptionUseCase = get(),
            )
        }

        single<SaveDeviceIdUseCase> { SaveDeviceIdUseCaseImpl(deviceIdRepository = get()) }

        single<ShowInAppReviewUseCase> { ShowInAppReviewUseCaseImpl(storage = get()) }

        // A new AnalyticsLogger is built for each injection point.
        factory { AnalyticsLogger(get()) }

        single<ChatHistoryInteractor> { ChatHistoryInteractorImpl(lookupIdUseCase = get()) }
    }
