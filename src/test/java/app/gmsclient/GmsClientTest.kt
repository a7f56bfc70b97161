/*
 * Tests how ClientSettings handles scopes and how GmsClient exposes those scopes depending on
 * requiresSignIn.
 */
package app.gmsclient

import android.content.Context
import android.os.IInterface
import android.os.Looper
import androidx.collection.ArraySet
import com.google.android.gms.common.api.Scope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GmsClientTest {

    /**
     * A minimal client that only lets the test switch sign-in; the two anonymous objects fill the
     * remaining constructor parameters.
     */
    class Client(context: Context, settings: ClientSettings, private val signIn: Boolean) : GmsClient<IInterface>(
        context, Looper.getMainLooper(), 1, settings, object : e5.c {}, object : e5.i_2 {}) {
        override fun requiresSignIn() = signIn
    }

    private val context = RuntimeEnvironment.getApplication()
    private val email = Scope("email")

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun settingsKeepTheScopesReadOnlyAndTheClientShowsThemOnlyWhenSignInIsRequired() {
        val settings = ClientSettings(null, ArraySet(listOf(email)), "com.example", "tag")

        assertEquals(setOf(email), settings.allScopes)
        // The scopes set is read-only, so clearing it must throw UnsupportedOperationException.
        assertThrows(UnsupportedOperationException::class.java) { settings.scopes.clear() }
        // A null scope set gives an empty allScopes rather than null.
        assertEquals(emptySet<Scope>(), ClientSettings(null, null, "com.example", null).allScopes)
        // getScopes returns the scopes only when sign-in is required, while getAllScopes returns
        // them either way.
        assertEquals(setOf(email), Client(context, settings, signIn = true).getScopes())
        assertEquals(emptySet<Scope>(), Client(context, settings, signIn = false).getScopes())
        assertEquals(setOf(email), Client(context, settings, signIn = false).getAllScopes())
    }
}
