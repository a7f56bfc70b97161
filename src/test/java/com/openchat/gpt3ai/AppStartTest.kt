package com.openchat.gpt3ai

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.modules.AppModules
import com.cyridex.feature_splash_screen.presentation.SplashScreenFragment
import com.cyridex.lib_prompts.model.FavoriteIds
import com.cyridex.lib_storage.storage.StorageKey
import json.JsonParser
import app.favorites.storage.OnboardingShownChecker
import app.prompts.callbacks.BooleanAction
import org.junit.After
import org.junit.Before
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import storage.KeyValueStorage

/** Also the app's start command (README): launches the launcher activity and reports its screen. */
@OptIn(KoinInternalApi::class)
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    // Bound by the main-screen module, which comes back with its issue ([8/11]).
    @Before
    fun setUp() {
        loadKoinModules(module { single<BooleanAction> { OnboardingShownChecker(get()) } })
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun currentScreen(activity: MainActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    @Test
    fun everyDefinitionInTheAppModulesResolves() {
        val koin = GlobalContext.get()
        assertEquals(AppModules.modules.size, AppModules.modules.toSet().size)
        koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct().forEach {
            koin.get<Any>(it.primaryType, it.qualifier)
        }
    }

    @Test
    fun launcherShowsTheSplashWhichFetchesConfigAndMigrates() {
        val storage = GlobalContext.get().get<KeyValueStorage>()
        storage.putString(StorageKey.FAVORITES, """{"a":"0f8fad5b-d9cb-469f-a165-70867728950e","b":[{"text":"Write a short rhyming poem about the sea."}]}""")

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        println("Screen shown: ${currentScreen(activity)?.javaClass?.simpleName}")
        assertTrue(currentScreen(activity) is SplashScreenFragment)

        ShadowLooper.idleMainLooper()
        val ids = GlobalContext.get().get<JsonParser>().fromJson(FavoriteIds::class.java, storage.getString(StorageKey.FAVORITE_IDS))
        assertEquals(listOf(3L), ids?.promptIds)
        assertEquals("", storage.getString(StorageKey.FAVORITES))
    }
}
