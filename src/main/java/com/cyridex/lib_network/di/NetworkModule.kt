/*
 * Supplies the network layer to Koin: a NetworkClient whose four constructor arguments come from
 * the graph, together with a logging interceptor, a call adapter factory, a Flow converter factory
 * and a Gson-based JSON converter. Each factory definition builds a fresh object on every request;
 * only the Flow converter is shared.
 */
package com.cyridex.lib_network.di

import calladapter.CallAdapterFactory
import client.NetworkClientImpl
import com.cyridex.lib_network.network.converter.FlowConverterFactory
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import converter.JsonConverterFactory
import network.NetworkClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module

@JvmField
val networkModule =
    module {
        // Each resolution builds a new client. The four get() calls resolve by parameter type, so
        // each needs a matching definition in some loaded module.
        factory<NetworkClient> {
            NetworkClientImpl(
                get(),
                get(),
                get(),
                get(),
            )
        }

        factory<HttpLoggingInterceptor> {
            HttpLoggingInterceptor().apply {
                // NONE logs no requests or responses.
                level = HttpLoggingInterceptor.Level.NONE
            }
        }
        factory<CallAdapterFactory> {
            CallAdapterFactory()
        }
        // Every lookup returns this same instance.
        single<FlowConverterFactory> {
            FlowConverterFactory
        }
        // Lenient parsing accepts malformed JSON. Underscored JSON names such as user_name map to
        // camel-case fields such as userName.
        factory<JsonConverterFactory> {
            JsonConverterFactory(
                GsonBuilder()
                    .setLenient()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .create(),
            )
        }
    }
