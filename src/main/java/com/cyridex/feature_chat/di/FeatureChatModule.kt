/*
 * Declares the chat feature's Koin bindings: the chat ViewModel, the completion, drawer,
 * subscription, device-id, review and history use cases bound to their interfaces, plus an
 * analytics logger and a notification use case. No definition runs when the module loads; each
 * runs when its type is first requested, and every get() inside resolves from all modules loaded
 * into the same container. Singles are then shared, while factories build a fresh object per
 * request.
 */
package com.cyridex.feature_chat.di

import analytics.AnalyticsLogger
import app.lookup.IdLookup
import app.lookup.TokenCounter
import chat.ChatHistoryInteractor
import chatusecases.NotifyUserViaNotificationManagerUseCase
import configadapter.ConfigAdapter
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
import subscription.CheckSubscriptionNeededToChatUseCase

@JvmField
val featureChatModule =
    module {
        // Koin creates one ChatViewModel per ViewModelStoreOwner, so it survives configuration
        // changes while that owner lives.
        viewModel {
            // The dispatcher is fixed to Dispatchers.IO here rather than resolved through get(),
            // so swapping it in tests means overriding this definition.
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

        // Each single below keeps the ConfigAdapter it received at creation (the splash module
        // binds it) for as long as the Koin container lives.

        single<GetCompletionUseCase> {
            GetCompletionUseCaseImpl(
                openAiClient = get(),
                configAdapter = get(),
                checkHasSubscriptionUseCase = get(),
                chatAnalyticsAdapter = get(),
                keyValueStorage = get(),
                historyInteractor = get(),
            )
        }

        single<GetCompletionFlowUseCase> {
            // Takes the same six dependencies as the one-shot completion use case, including the
            // same ChatHistoryInteractor instance, since that binding is a single.
            GetCompletionFlowUseCaseImpl(
                openAiClient = get(),
                configAdapter = get(),
                checkHasSubscriptionUseCase = get(),
                chatAnalyticsAdapter = get(),
                keyValueStorage = get(),
                historyInteractor = get(),
            )
        }

        single<DrawerItemsUseCase> { DrawerItemsUseCaseImpl(configAdapter = get()) }

        single<CheckSubscriptionNeededToChatUseCase> {
            CheckSubscriptionNeededToChatUseCaseImpl(
                configAdapter = get(),
                keyValueStorage = get(),
                checkHasSubscriptionUseCase = get(),
            )
        }

        single<SaveDeviceIdUseCase> { SaveDeviceIdUseCaseImpl(deviceIdRepository = get()) }

        single<ShowInAppReviewUseCase> { ShowInAppReviewUseCaseImpl(storage = get()) }

        // As a factory, every injection builds a new AnalyticsLogger, whose one argument is looked
        // up by its constructor parameter type.
        factory { AnalyticsLogger(get()) }

        single<ChatHistoryInteractor> { ChatHistoryInteractorImpl(tokenizer = get()) }

        // The model the completion client asks for.
        single<IdLookup> { TokenCounter("text-davinci-003") }

        // androidApplication() needs the Android context given to Koin at startup; without it,
        // resolving this factory fails.
        factory { NotifyUserViaNotificationManagerUseCase(androidApplication()) }
    }
