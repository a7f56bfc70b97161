/*
 * Registers the main screen's objects with Koin: view models, storage-backed favourites, flag and
 * prompt-loading use cases as singletons under their callback interfaces, and per-request
 * factories. Every constructor argument except the dispatcher is looked up in this or another
 * loaded module when the object is first asked for. A missing binding therefore shows up at that
 * moment, not at start-up.
 */
package com.cyridex.feature_main_screen.di

import analytics.prompt.PromptAnalytics

import app.favorites.storage.BooleanFlagChecker
import app.favorites.storage.FavoriteIdsAdder
import app.favorites.storage.FavoriteIdsRemover
import app.favorites.storage.MainTooltipShownSetter
import app.favorites.storage.MarkedCategoryShownGetter
import app.favorites.storage.MarkedCategoryShownSetter
import app.favorites.storage.OnboardingShownChecker
import app.favorites.storage.OnboardingShownSetter
import app.favorites.storage.PromptsStateLoader
import app.main.ui.MainScreenViewModel
import app.prompts.PromptsConfig
import app.prompts.callbacks.BooleanAction
import app.prompts.callbacks.FlagProvider
import app.prompts.callbacks.LoadFavoritesUseCase
import app.prompts.callbacks.LongResultMapper
import app.prompts.callbacks.LongResultSource
import app.prompts.callbacks.NullableFlagProvider
import app.prompts.callbacks.PromptsTreeResultProvider
import app.prompts.callbacks.ResultProvider
import app.prompts.callbacks.VoidAction
import app.prompts.callbacks.VoidTask

import categories.CategoryNameProvider
import category.impl.CategoryNameProviderImpl

import com.cyridex.feature_main_screen.domain.impl.LoadFavoritesUseCaseImpl
import com.cyridex.feature_main_screen.presentation.FavoritesViewModel
import com.cyridex.feature_main_screen.presentation.PromptsViewModel
import com.cyridex.feature_main_screen.presentation.SearchViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import kotlinx.coroutines.Dispatchers

/**
 * Each viewModel definition is kept for as long as its owner's ViewModel store.
 */
@JvmField
val featureMainScreenModule = module {
    viewModel { MainScreenViewModel(get(), get()) }

    // Each get() is resolved by its parameter's type, so the order of arguments needs no matching
    // here. A parameter with no binding fails only when this view model is first created. Dispatchers.IO
    // is passed directly instead of being resolved.
    viewModel {
        PromptsViewModel(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            Dispatchers.IO
        )
    }

    viewModel { SearchViewModel(get(), get(), get(), get(), get(), get(), Dispatchers.IO) }

    viewModel { FavoritesViewModel(get(), get(), get(), get(), get(), Dispatchers.IO) }

    // One shared LoadFavoritesUseCaseImpl serves every view model that loads favourites, so they
    // all read through the same instance.
    single<LoadFavoritesUseCase> { LoadFavoritesUseCaseImpl(get(), get(), get()) }

    // A typed single registers the implementation only under the interface, so asking for
    // FavoriteIdsAdder itself would not resolve.
    single<LongResultMapper> { FavoriteIdsAdder(get(), get()) }

    single<LongResultSource> { FavoriteIdsRemover(get(), get()) }

    single<FlagProvider> { BooleanFlagChecker(get()) }

    single<VoidTask> { MainTooltipShownSetter(get()) }

    single<BooleanAction> { OnboardingShownChecker(get()) }

    single<VoidAction> { OnboardingShownSetter(get()) }

    // PromptsStateLoader is built once with its four dependencies and then reused for every load.
    single<PromptsTreeResultProvider> { PromptsStateLoader(get(), get(), get(), get()) }

    single<ResultProvider> { MarkedCategoryShownSetter(get()) }

    single<NullableFlagProvider> { MarkedCategoryShownGetter(get()) }

    // A factory builds a new instance on every request, while a single shares one instance for the
    // container's lifetime.
    factory { PromptsConfig(get(), get()) }

    // PromptAnalytics is built anew for each view model that asks for it.
    factory { PromptAnalytics(get()) }

    // Registered under CategoryNameProvider only, as with the typed singles above.
    factory<CategoryNameProvider> { CategoryNameProviderImpl(get()) }
}
