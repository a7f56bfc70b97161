/*
 * Koin module that binds KeyValueStorage to one shared SharedPrefsStorage, built with a dependency
 * Koin resolves.
 */
package com.cyridex.lib_storage.di

import org.koin.core.module.Module
import org.koin.dsl.module
import storage.KeyValueStorage
import app.storage.SharedPrefsStorage

@JvmField
val storageModule: Module = module {
    single<KeyValueStorage> {
        SharedPrefsStorage(get())
    }
}
