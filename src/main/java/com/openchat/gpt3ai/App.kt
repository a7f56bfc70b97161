/*
 * Starts Koin once per process when the application is created, with the application context and
 * the app's module list.
 */
package com.openchat.gpt3ai

import android.app.Application
import app.modules.AppModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@App)
            modules(AppModules.modules)
        }
    }
}
