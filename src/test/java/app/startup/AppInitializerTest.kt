/*
 * Tests AppInitializer with small Initializer classes that record each creation in a shared list.
 * Dependencies must be created before the components that need them, each component only once, and
 * a dependency cycle must fail. Components listed in metadata with the startup marker value must
 * be found and run. The list is static so that the initializer instances AppInitializer creates
 * can write to it, and setUp clears it before every test.
 */
package app.startup

import android.content.Context
import android.os.Bundle
import androidx.startup.Initializer
import androidx.startup.StartupException
import org.robolectric.RuntimeEnvironment
import com.openchat.gpt3ai.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppInitializerTest {

    class Logging : Initializer<String> {
        override fun create(context: Context) = "logging".also { created.add(it) }
        override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
    }

    class Analytics : Initializer<String> {
        override fun create(context: Context) = "analytics".also { created.add(it) }
        /**
         * Analytics depends on Logging, so initializing it must create logging first.
         */
        override fun dependencies(): List<Class<out Initializer<*>>> = listOf(Logging::class.java)
    }

    /**
     * CycleA and CycleB depend on each other, which makes initialization run into a cycle.
     */
    class CycleA : Initializer<Unit> {
        override fun create(context: Context) = Unit
        override fun dependencies(): List<Class<out Initializer<*>>> = listOf(CycleB::class.java)
    }

    class CycleB : Initializer<Unit> {
        override fun create(context: Context) = Unit
        override fun dependencies(): List<Class<out Initializer<*>>> = listOf(CycleA::class.java)
    }

    companion object {
        val created = ArrayList<String>()
    }

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        created.clear()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun dependenciesAreCreatedFirstAndEachComponentOnlyOnce() {
        val initializer = AppInitializer(context)

        assertEquals("analytics", initializer.initializeComponent(Analytics::class.java, HashSet<Any>()))
        // Logging was already created as a dependency, so this call returns the cached value and
        // adds nothing to created.
        assertEquals("logging", initializer.initializeComponent(Logging::class.java, HashSet<Any>()))
        assertEquals(listOf("logging", "analytics"), created)
    }

    @Test
    fun aDependencyCycleFailsStartup() {
        val error = runCatching { AppInitializer(context).initializeComponent(CycleA::class.java, HashSet<Any>()) }.exceptionOrNull()

        assertTrue(error is StartupException)
        // The cycle message is on the innermost cause, which is reached by following cause links
        // to the end.
        val cause = generateSequence(error) { it.cause }.last()
        assertEquals("Cannot initialize ${CycleA::class.java.name}. Cycle detected.", cause.message)
    }

    @Test
    fun metadataEntriesMarkedAsStartupInitializersAreDiscoveredAndRun() {
        val metadata = Bundle().apply {
            putString(Analytics::class.java.name, context.getString(R.string.androidx_startup))
            // Only entries whose value equals the androidx_startup string are discovered, so
            // CycleA is skipped and no cycle error occurs.
            putString(CycleA::class.java.name, "something else")
        }
        val initializer = AppInitializer(context)

        initializer.discoverComponents(metadata)

        // Logging still runs as a dependency, but componentClasses holds only the discovered
        // Analytics entry.
        assertEquals(setOf(Analytics::class.java), initializer.componentClasses)
        assertEquals(listOf("logging", "analytics"), created)
    }
}
