/*
 * Declares Koin bindings for platform services: time, date-format and version-name providers, an
 * activity listener, and JSON parsing built on one shared Gson.
 */
package com.cyridex.lib_platform.di

import app.json.DefaultAdapterFactory
import json.JsonParser
import app.json.JsonParserImpl
import app.platform.ActivityListener
import app.platform.DateFormatProvider
import app.platform.TimeProvider
import app.platform.VersionNameProvider
import app.platform.impl.ActivityListenerImpl
import app.platform.impl.DateFormatProviders
import app.platform.impl.TimeProviders
import app.platform.impl.VersionNameProviderImpl
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

@JvmField
val platformModule = module {
    // The factory block runs on each lookup, but it returns the same TimeProviders object every
    // time.
    factory<TimeProvider> {
        TimeProviders
    }

    single<ActivityListener> {
        ActivityListenerImpl()
    }

    single<Gson> {
        GsonBuilder().apply {
            // Applies to every enum type, including subclasses
            registerTypeHierarchyAdapter(Enum::class.java, DefaultAdapterFactory())
        }.create()
    }

    single<JsonParser> {
        // get() resolves the Gson single above, so the parser uses its enum adapter setup.
        JsonParserImpl(jsonMapper = get())
    }

    factory<VersionNameProvider> {
        // Koin must be started with an Android context, or androidContext() fails.
        VersionNameProviderImpl(androidContext())
    }

    factory<DateFormatProvider> {
        DateFormatProviders
    }
}
