/*
 * Registers the splash screen's view model and its config, migration and adapter dependencies in
 * Koin. The view model takes all five constructor arguments from the container by type.
 * RemoteConfigSource and ConfigMigrationTask are bound to their interfaces as single shared
 * instances, while ConfigAdapter is built anew on each request.
 */
package com.cyridex.feature_splash_screen.di

import configadapter.ConfigAdapter
import app.config.ConfigMigrationTask
import configuration.ConfigSource
import configuration.MigrationTask
import app.config.RemoteConfigSource
import com.cyridex.feature_splash_screen.presentation.SplashScreenViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

@JvmField
val featureSplashScreenModule = module {
    // Koin scopes this instance to the requesting fragment and keeps it across configuration
    // changes.
    viewModel {
        SplashScreenViewModel(
            fetchConfigUseCase = get(),
            checkMainScreenReachedUseCase = get(),
            checkHasSubscriptionUseCase = get(),
            runMigrationsUseCase = get(),
            updateMainScreenStartDestinationUseCase = get()
        )
    }
    single<ConfigSource> { RemoteConfigSource(get()) }
    single<MigrationTask> { ConfigMigrationTask(get(), get(), get(), get()) }
    factory { ConfigAdapter(get()) }
}
