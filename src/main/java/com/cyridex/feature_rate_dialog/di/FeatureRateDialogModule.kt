/*
 * Registers the rate-dialog feature in Koin. The checker, repository, time storage, launcher and
 * review client are singletons, while evaluator and analytics objects are rebuilt on every
 * request. Resolving any of them fails at runtime unless the graph also supplies Context,
 * KeyValueStorage, ConfigManager and AnalyticsManager.
 */
package com.cyridex.feature_rate_dialog.di

import manager.AnalyticsManager
import android.content.Context
import com.cyridex.feature_rate_dialog.presentation.PlatformRateLauncher
import concurrency.DispatcherHolder
import config.ConfigManager
import org.koin.dsl.module
import rateanalytics.RateDialogAnalytics
import ratecontract.LastRateDialogTimeStorage
import ratecontract.RateDialogChecker
import ratecontract.RateDialogRepository
import ratedata.LastRateDialogTimeStorageImpl
import ratedata.RateDialogCheckerImpl
import ratedata.RateDialogStorage
import app.ratedialog.RateDialogPresenterImpl
import rateevaluation.RateDialogEvaluator
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import storage.KeyValueStorage
import app.util.Helpers

@JvmField
val featureRateDialogModule = module {
	single<RateDialogChecker> { RateDialogCheckerImpl(get<RateDialogEvaluator>()) }
	single<RateDialogRepository> { RateDialogStorage(get<KeyValueStorage>(), get<RateDialogEvaluator>()) }
	single<LastRateDialogTimeStorage> { LastRateDialogTimeStorageImpl(get<KeyValueStorage>()) }
	// As a single, this launcher and the coroutine scope handed to it are created once, on first
	// resolution, and last as long as the Koin container.
	single<PlatformRateLauncher> { RateDialogPresenterImpl(get<ReviewManager>(), get<LastRateDialogTimeStorage>(), get<RateDialogAnalytics>(), Helpers.createScope(DispatcherHolder.dispatcher)) }
	single<ReviewManager> {
		val context = get<Context>()
		// Prefer the application context so the review client does not hold on to a short-lived context
		ReviewManagerFactory.create(context.applicationContext ?: context)
	}
	// Declared as a factory, so the checker and the repository each receive a separate evaluator
	// instance.
	factory { RateDialogEvaluator(get<ConfigManager>()) }
	factory { RateDialogAnalytics(get<AnalyticsManager>()) }
}
