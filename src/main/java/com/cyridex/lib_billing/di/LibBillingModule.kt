/*
 * Registers a single shared BillingGateway in Koin, built from BillingManagerImpl with the
 * Koin-provided context and a coroutine scope on the main dispatcher.
 */
package com.cyridex.lib_billing.di

import com.cyridex.lib_billing.BillingGateway
import com.cyridex.lib_billing.impl.BillingManagerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.dsl.module

@JvmField
val libBillingModule = module {
    single<BillingGateway> { BillingManagerImpl(context = get(), scope = CoroutineScope(Dispatchers.Main)) }
}
