/*
 * Starts the app under Robolectric and checks its dependency graph and launch path. The first test
 * resolves every definition in the global Koin context, so a dependency that cannot be built fails
 * there. The second stores favorites in an older format before launch and, once the splash has
 * moved on, checks that they were turned into prompt ids and that the older entry was emptied.
 */
package com.openchat.gpt3ai

import app.modules.AppModules
import com.cyridex.feature_splash_screen.presentation.SplashScreenFragment
import com.cyridex.lib_prompts.model.FavoriteIds
import com.cyridex.lib_storage.storage.StorageKey
import json.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import storage.KeyValueStorage

/** Also the app's start command (README): launches the launcher activity and reports its screen. */
@OptIn(KoinInternalApi::class)
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun everyDefinitionInTheAppModulesResolves() {
        val koin = GlobalContext.get()
        // toSet drops a module listed twice, so a duplicate entry does not change this count of
        // 17.
        assertEquals(17, AppModules.modules.toSet().size)
        // distinct drops instance factories that share one definition, so each definition is
        // resolved once by its primary type and qualifier; any definition that cannot be built
        // throws and fails the test.
        koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct().forEach {
            koin.get<Any>(it.primaryType, it.qualifier)
        }
    }

    @Test
    fun launcherShowsTheSplashWhichFetchesConfigAndMigrates() {
        val storage = GlobalContext.get().get<KeyValueStorage>()
        // Stored before AppScreen exists, so the migration that runs during the splash finds it.
        storage.putString(StorageKey.FAVORITES, """{"a":"0f8fad5b-d9cb-469f-a165-70867728950e","b":[{"text":"Write a short rhyming poem about the sea."}]}""")

        val app = AppScreen()
        println("Screen shown: ${app.current.javaClass.simpleName}")
        assertEquals(R.id.splashScreenFragment, app.navController.graph.startDestination)
        // The splash leads on once config, migrations and the subscription check are done, which can be before this line.
        app.idle { app.current !is SplashScreenFragment }

        val ids = GlobalContext.get().get<JsonParser>().fromJson(FavoriteIds::class.java, storage.getString(StorageKey.FAVORITE_IDS))
        assertEquals(listOf(3L), ids?.promptIds)
        assertEquals("", storage.getString(StorageKey.FAVORITES))
    }
}
