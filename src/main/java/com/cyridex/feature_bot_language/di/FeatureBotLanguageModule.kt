/*
 * Koin module for the bot language feature. It binds the selection view model, the reader and
 * saver behind their interfaces, and the analytics adapter. Each get() is filled by type from the
 * Koin graph.
 */
package com.cyridex.feature_bot_language.di

import analytics.BotLanguageAnalyticsAdapter
import app.language.BotLanguageProvider
import app.language.BotLanguageSaver
import botlanguage.GetSelectedBotLanguageUseCase
import botlanguage.LanguageSetter
import com.cyridex.feature_bot_language.presentation.SelectLanguageViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

@JvmField
val featureBotLanguageModule = module {
    viewModel { SelectLanguageViewModel(get(), get(), get()) }
    factory<GetSelectedBotLanguageUseCase> { BotLanguageProvider(get()) }
    factory<LanguageSetter> { BotLanguageSaver(get()) }
    factory { BotLanguageAnalyticsAdapter(get()) }
}
