/*
 * Registers the ConfigManager binding, so code asking for the interface receives a
 * ConfigManagerImpl.
 */
package com.cyridex.lib_config.di

import com.cyridex.lib_config.ConfigManagerImpl
import config.ConfigManager
import org.koin.dsl.module

@JvmField
val configModule =
    module {
        // One ConfigManagerImpl is shared by every injection point, with its constructor argument
        // resolved from the Koin graph.
        single<ConfigManager> { ConfigManagerImpl(get()) }
    }
