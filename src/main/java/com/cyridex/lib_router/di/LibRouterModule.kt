/*
 * Koin module that binds Router to one shared RouterImpl, whose constructor argument Koin
 * resolves, and builds a new use case on each injection.
 */
package com.cyridex.lib_router.di

import org.koin.core.module.Module
import navigation.UpdateMainScreenStartDestinationUseCase
import org.koin.dsl.module
import router.Router
import routerimpl.RouterImpl

@JvmField
val libRouterModule: Module = module {
    single<Router> {
        RouterImpl(
            get(),
        )
    }
    factory { UpdateMainScreenStartDestinationUseCase() }
}
