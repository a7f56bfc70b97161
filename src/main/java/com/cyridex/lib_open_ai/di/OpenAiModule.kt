/*
 * Registers the OpenAI API service, built by the NetworkClient with the base URL and key from
 * resources, and the client implementation built on it.
 */
package com.cyridex.lib_open_ai.di

import api.OpenAiApi
import client.OpenAiClient
import com.cyridex.lib_open_ai.client.impl.OpenAiClientImpl
import com.openchat.gpt3ai.R
import network.NetworkClient
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

@JvmField
val openAiModule = module {
    // The system property openai.base_url, where set, overrides the base URL setting.
    single<OpenAiApi> {
        val application = androidApplication()
        // The service is created once, on first request, because it is a Koin single.
        get<NetworkClient>().create(
            OpenAiApi::class.java,
            System.getProperty("openai.base_url") ?: application.getString(R.string.openai_base_url),
            application.getString(R.string.openai_api_key),
        )
    }

    single<OpenAiClient> { OpenAiClientImpl(get()) }
}
