/*
 * Robolectric tests of prompt loading, favorites, stored flags, config migration and prompt
 * formatting, all sharing the KeyValueStorage and JsonParser from the global Koin context. The
 * loader helper builds a PromptsStateLoader around the bundled default prompts unless a test
 * passes its own provider, so a test can change the prompt tree between two loads. Storage
 * persists between the steps of a test, so later calls see what earlier ones wrote.
 */
package app.favorites

import app.config.ConfigMigrationTask
import app.favorites.storage.BooleanFlagChecker
import app.favorites.storage.FavoriteIdsAdder
import app.favorites.storage.FavoriteIdsRemover
import app.favorites.storage.MainTooltipShownSetter
import app.favorites.storage.MarkedCategoryShownGetter
import app.favorites.storage.MarkedCategoryShownSetter
import app.favorites.storage.OnboardingShownChecker
import app.favorites.storage.OnboardingShownSetter
import app.favorites.storage.PromptsStateLoader
import app.prompts.PromptsConfig
import category.impl.CategoryNameProviderImpl
import com.cyridex.feature_main_screen.domain.impl.LoadFavoritesUseCaseImpl
import com.cyridex.lib_prompts.model.FavoriteIds
import com.cyridex.lib_prompts.model.Prompt
import com.cyridex.lib_prompts.model.PromptsTree
import com.cyridex.lib_storage.storage.StorageKey
import formatter.PromptTextFormatter
import json.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prompts.DefaultPromptsProvider
import storage.KeyValueStorage

@RunWith(RobolectricTestRunner::class)
class PromptsAndFavoritesTest {

    private lateinit var koin: Koin
    /**
     * These getters look up the singletons on every access, which works only after setUp has set
     * koin.
     */
    private val storage get() = koin.get<KeyValueStorage>()
    private val parser get() = koin.get<JsonParser>()

    @Before
    fun setUp() {
        koin = GlobalContext.get()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun loader(provider: DefaultPromptsProvider = koin.get()) = PromptsStateLoader(
        PromptsConfig(koin.get(), provider), parser, storage, CategoryNameProviderImpl(RuntimeEnvironment.getApplication())
    )

    /**
     * Parses the bundled prompts JSON; both !! fail the test if the provider or the parser returns
     * null.
     */
    private fun bundledTree() = parser.fromJson(PromptsTree::class.java, koin.get<DefaultPromptsProvider>().get()!!)!!

    @Test
    fun aPromptAddedBetweenLoadsShowsUnderNew() {
        // The bundled tree is expected to give three named categories plus All with 7 prompts, and
        // no New category.
        val first = loader().invoke()
        assertFalse(first.hasNew)
        assertEquals(listOf("Writing", "Learning", "Everyday", "All"), first.promptsTree.categories.map { it.name })
        assertEquals(7, first.promptsTree.categories.last().prompts.size)

        val tree = bundledTree()
        // Id 8 is not in the bundled tree, so the second load meets a prompt it has not seen.
        val added = Prompt(8, "Haiku", "Three lines", "Write a haiku.", emptyList(), false)
        // Appends the prompt to the first category only and leaves the other categories unchanged.
        val grown = tree.copy(categories = tree.categories.mapIndexed { i, c -> if (i == 0) c.copy(prompts = c.prompts + added) else c })
        // The second loader reads the grown tree through an anonymous provider, while storage
        // still holds what the first load wrote.
        val second = loader(object : DefaultPromptsProvider {
            override fun get() = parser.toJson(grown)
        }).invoke()

        assertTrue(second.hasNew)
        assertTrue(second.newUpdated)
        // New is placed just before All and holds only the added prompt, while All grows from 7 to
        // 8.
        val (newCategory, allCategory) = second.promptsTree.categories.takeLast(2)
        assertEquals("New", newCategory.name)
        assertEquals(listOf(added), newCategory.prompts)
        assertEquals(8, allCategory.prompts.size)
    }

    @Test
    fun favoritesAreAddedRemovedAndLoadedThroughStorage() {
        // Add 4, add 1, remove 4, add 6 leaves ids 1 and 6, and the loaded favorites must keep
        // that order.
        FavoriteIdsAdder(storage, parser).map(4L)
        FavoriteIdsAdder(storage, parser).map(1L)
        FavoriteIdsRemover(storage, parser).map(4L)
        FavoriteIdsAdder(storage, parser).map(6L)

        val favorites = runBlocking { LoadFavoritesUseCaseImpl(storage, loader(), parser).map() }

        assertEquals(listOf(1L, 6L), favorites.map { it.id })
    }

    @Test
    fun flagsReadWhatTheirSettersWrite() {
        // On fresh storage all three flags read false.
        assertFalse(BooleanFlagChecker(storage).invoke())
        assertFalse(MarkedCategoryShownGetter(storage).invoke())
        assertFalse(OnboardingShownChecker(storage).invoke())

        // Setting the tooltip flag turns BooleanFlagChecker true but leaves the marked-category
        // flag false, so the two flags are stored separately.
        MainTooltipShownSetter(storage).invoke()
        assertTrue(BooleanFlagChecker(storage).invoke())
        assertFalse(MarkedCategoryShownGetter(storage).invoke())

        MarkedCategoryShownSetter(storage).invoke()
        OnboardingShownSetter(storage).invoke()
        assertTrue(MarkedCategoryShownGetter(storage).invoke())
        assertTrue(OnboardingShownChecker(storage).invoke())
    }

    @Test
    fun migrationMovesOldFavoritesToIdsAndClearsOldKeys() {
        val uuid = "0f8fad5b-d9cb-469f-a165-70867728950e"
        // The old favorites format holds an id and a list of prompt texts; only the first text
        // matches a bundled prompt.
        storage.putString(StorageKey.FAVORITES,
            """{"a":"$uuid","b":[{"text":"Write a short rhyming poem about the sea."},{"text":"gone"}]}""")
        storage.putString(StorageKey.PROMPT_TREE, "old tree")
        storage.putString(StorageKey.NEW_PROMPTS, "old new")

        // Migration is expected to map the matching text to prompt id 3, drop "gone", keep the id,
        // and clear all three old keys.
        ConfigMigrationTask(koin.get(), parser, koin.get(), storage).invoke()

        val ids = parser.fromJson(FavoriteIds::class.java, storage.getString(StorageKey.FAVORITE_IDS))!!
        assertEquals(uuid, ids.id.toString())
        assertEquals(listOf(3L), ids.promptIds)
        assertEquals("", storage.getString(StorageKey.FAVORITES))
        assertEquals("", storage.getString(StorageKey.PROMPT_TREE))
        assertEquals("", storage.getString(StorageKey.NEW_PROMPTS))
    }

    @Test
    fun formatterFillsPlaceholdersInOrder() {
        // Prompt 6 holds placeholders that the vararg values fill by position.
        val prompt = bundledTree().categories.flatMap { it.prompts }.first { it.id == 6L }

        // Three values are passed, and the expected text contains only the first and third; with
        // no values the text comes back unchanged.
        val text = koin.get<PromptTextFormatter>().format(prompt, "eggs", "{placeholder3}", "20")

        assertEquals("Suggest a recipe that uses eggs and takes under 20 minutes.", text)
        assertEquals(prompt.text, koin.get<PromptTextFormatter>().format(prompt))
    }
}
