/*
 * Koin module that binds SettingsViewModel, built from one injected dependency, and a
 * SettingsAdapter that is created fresh for each request.
 */
package com.cyridex.feature_settings.di

import com.cyridex.feature_settings.presentation.SettingsAdapter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import settings.SettingsViewModel

@JvmField
val featureSettingsModule: Module = module {
    viewModel { SettingsViewModel(get()) }
    factory { SettingsAdapter() }
}
