package com.cyridex.feature_splash_screen.di

import configstore.ConfigAdapter
import app.config.ConfigMigrationTask
import splashdomain.ConfigSource
import splashdomain.MigrationTask
import app.config.RemoteConfigSource
import com.cyridex.feature_splash_screen.presentation.SplashScreenViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val featureSplashScreenModule = module {
    viewModel {
        SplashScreenViewModel(
            fetchConfigUseCase = get(),
            checkMainScreenReachedUseCase = get(),
            checkHasSubscriptionUseCase = get(),
            runMigrationsUseCase = get(),
            updateMainScreenStartDestinationUseCase = get()
        )
    }
    // Singletons, so every consumer shares one ConfigSource and one MigrationTask.
    single<ConfigSource> { RemoteConfigSource(get()) }
    single<MigrationTask> { ConfigMigrationTask(get(), get(), get(), get()) }
    // Factory, so each injection gets a new ConfigAdapter.
    factory { ConfigAdapter(get()) }
}
