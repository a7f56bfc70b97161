/*
 * Checks FlagsLoader against several inputs: rows from a content provider, a hermetic overrides
 * file on device-protected storage, log output under the tag "FA", a bundle listener, and a list
 * copied when a task completes. Each test builds a fresh loader for each call, and Koin is stopped
 * after every test.
 */
package app.view.compat

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.google.android.gms.internal.measurement.zzid
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class FlagsLoaderTest {

    /**
     * Returns three two-column rows with key "a" twice. The later row wins, so the loader's map is
     * a→3, b→2.
     */
    class FlagsProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
            MatrixCursor(projection).apply { addRow(arrayOf("a", "1")); addRow(arrayOf("b", "2")); addRow(arrayOf("a", "3")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun providerRowsAndHermeticOverridesAreLoaded() {
        // Registers the provider under the authority flags.test, the one named in the URI passed
        // below.
        Robolectric.setupContentProvider(FlagsProvider::class.java, "flags.test")
        assertEquals(mapOf("a" to "3", "b" to "2"), FlagsLoader(1, q5.e4_2(context.contentResolver, Uri.parse("content://flags.test/"))).a())

        // With the default build and no overrides file, b() on the result is false.
        assertFalse((FlagsLoader(0, context).a() as zzid).b())
        // Set to a userdebug build carrying test-keys before the overrides file is written.
        ShadowBuild.setType("userdebug")
        ShadowBuild.setTags("release-keys,test-keys")
        // Each line is split into group, key and value, and each part is percent-decoded, so
        // "k%201" becomes "k 1". The two-field "bad line" does not appear in the result.
        File(context.createDeviceProtectedStorageContext().getDir("phenotype_hermetic", 0), "overrides.txt")
            .writeText("g k%201 a%20b\nbad line\ng k2 v\n")
        val overrides = (FlagsLoader(0, context).a() as zzid).a() as q5.g4_2
        assertEquals(mapOf("g" to mapOf("k 1" to "a b", "k2" to "v")), overrides.a)
    }

    @Test
    fun logsForwardsAndCopies() {
        val hub = w5.p4_2(context)
        // The first call logs at WARN with its arguments joined after the text, "Slow: 1, 2". The
        // second logs at ERROR with the text alone.
        FlagsLoader(0, w5.i4_2(hub)).logMessage(5, "Slow", listOf(1, 2), false, true)
        FlagsLoader(0, w5.i4_2(hub)).logMessage(2, "Failed", listOf(1, 2, 3, 4), true, false)
        assertEquals(listOf(Log.WARN to "Slow: 1, 2", Log.ERROR to "Failed"), ShadowLog.getLogsForTag("FA").map { it.type to it.msg })

        // With "FA" loggable at DEBUG, shouldLog is true. After hub.s is set to "custom", it
        // returns false.
        ShadowLog.setLoggable("FA", Log.DEBUG)
        assertTrue(FlagsLoader(hub).shouldLog())
        hub.s = "custom"
        assertFalse(FlagsLoader(hub).shouldLog())

        val events = ArrayList<String>()
        // e passes the bundle to the listener with origin "clx" and name "_ae".
        FlagsLoader(0, h7.a_2 { origin, name, params -> events.add("$origin $name ${params.getString("k")}") })
            .e(Bundle().apply { putString("k", "v") })
        assertEquals(listOf("clx _ae v"), events)

        // then returns a Task holding a copy of source made at the call, so the "b" added
        // afterwards is missing from its result.
        val source = arrayListOf("a")
        val copy = FlagsLoader(0, source).then(Tasks.forResult(null)) as Task<*>
        source.add("b")
        assertEquals(listOf("a"), copy.result)
    }
}
