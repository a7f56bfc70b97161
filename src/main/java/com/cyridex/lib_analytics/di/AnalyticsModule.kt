/*
 * Registers the analytics objects in Koin: one Firebase tracker, one Amplitude tracker with a
 * server URL taken from resources, and one AnalyticsManager that passes events on to both.
 */
package com.cyridex.lib_analytics.di

import analytics.tracker.AmplitudeTracker
import analytics.tracker.AppsFlyerListener
import analytics.tracker.AppsFlyerSession
import analytics.tracker.FirebaseTracker
import com.appsflyer.AppsFlyerLib
import com.openchat.gpt3ai.R
import manager.AnalyticsManager
import manager.AnalyticsManagerImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

@JvmField
val analyticsModule = module {
    single { FirebaseTracker(androidApplication()) }

    single {
        val application = androidApplication()
        AmplitudeTracker(application, application.getString(R.string.amplitude_api_key)).also {
            // The server URL from resources is set on the client before the tracker is handed to
            // anyone.
            it.amplitude.setServerUrl(application.getString(R.string.amplitude_server_url))
        }
    }

    // AppsFlyer starts with the first analytics use and passes its attribution on to Qonversion.
    single<AnalyticsManager> {
        val application = androidApplication()
        val appsFlyerLib = AppsFlyerLib.getInstance()
        appsFlyerLib.init(
            application.getString(R.string.appsflyer_dev_key),
            AppsFlyerListener(AppsFlyerSession(appsFlyerLib, application)),
            application
        ).start(application)
        // Resolving the trackers here also creates them, because Koin builds a single on its first
        // request.
        AnalyticsManagerImpl(listOf(get<FirebaseTracker>(), get<AmplitudeTracker>()))
    }
}
