/*
 * Checks a view model factory built from initializers, and a SettingsHolder. The factory picks an
 * initializer by class and passes it the creation extras unchanged; when two initializers name one
 * class, the last one is used, and a class with none is refused with a message naming it.
 * SettingsHolder takes several kinds of constructor argument, and its parseSettings reads a
 * settings version and a cache duration from JSON.
 */
package viewmodel.factory

import androidx.lifecycle.ViewModel
import java.util.concurrent.TimeUnit
import okhttp3.internal.connection.RealConnectionPool
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ViewModelFactoryTest {

    class NamedViewModel(val name: String) : ViewModel()
    class OtherViewModel : ViewModel()

    @Test
    fun theLastInitializerForAClassWinsAndAnUnknownClassIsRefused() {
        val seen = ArrayList<CreationExtras>()
        /**
         * Extras with one entry, so the copy made later can be checked for it.
         */
        val extras = MutableCreationExtras(Empty.INSTANCE).apply { map["key"] = "value" }
        val factory = InitializerViewModelFactory(
            ViewModelInitializer(NamedViewModel::class.java) { NamedViewModel("first") },
            ViewModelInitializer(NamedViewModel::class.java) { seen.add(it); NamedViewModel("last") },
        )

        assertEquals("last", (factory.b(NamedViewModel::class.java, extras) as NamedViewModel).name)
        /**
         * The initializer receives the very extras object passed in, not a copy.
         */
        assertSame(extras, seen.single())
        /**
         * Copying extras keeps their entries.
         */
        assertEquals("value", MutableCreationExtras(extras).map["key"])
        val error = runCatching { factory.b(OtherViewModel::class.java, extras) }.exceptionOrNull()
        assertEquals("No initializer set for given class ${OtherViewModel::class.java.name}", error?.message)
    }

    @Test
    fun settingsHolderKeepsItsKindsValueAndParsesSettingsByVersion() {
        // The held value depends on the argument: 5 or a TimeUnit gives a RealConnectionPool, 6 a
        // LinkedHashSet and 0 an ArrayList.
        assertTrue(SettingsHolder(5).value is RealConnectionPool)
        assertTrue(SettingsHolder(6).value is LinkedHashSet<*>)
        assertTrue(SettingsHolder(0).value is ArrayList<*>)
        assertTrue(SettingsHolder(TimeUnit.SECONDS).value is RealConnectionPool)

        val holder = SettingsHolder(a1.d_2())
        val settings = holder.parseSettings(JSONObject("""{"settings_version":3,"cache_duration":60}"""))
        assertEquals(3, settings.settingsVersion)
        assertEquals(60, settings.cacheDuration)
        // A missing cache_duration falls back to 3600.
        assertEquals(3600, holder.parseSettings(JSONObject("""{"settings_version":2}""")).cacheDuration)
        // settings_version is required; without it parsing throws JSONException.
        assertTrue(runCatching { holder.parseSettings(JSONObject("{}")) }.exceptionOrNull() is JSONException)
    }
}
