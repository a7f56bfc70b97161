/*
 * Robolectric tests of DispatchingCallbacks, whose constructor integer selects what each call
 * does: JSON reading, cursor reading, window insets, task continuations and a version string.
 */
package app.adapters

import android.database.MatrixCursor
import android.util.JsonReader
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.tasks.Tasks
import java.io.StringReader
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DispatchingCallbacksTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun kindSevenParsesABase64FileEntryAndNamesEveryMissingProperty() {
        // The unknown "extra" field sits between the required ones, so the reader must skip it and
        // still find contents; the base64 contents must equal the bytes of "hi".
        val file = DispatchingCallbacks(7).a(JsonReader(StringReader("""{"filename":"log.txt","extra":1,"contents":"aGk="}"""))) as q7.f_2
        assertEquals("log.txt", file.filename)
        assertArrayEquals("hi".toByteArray(), file.contents)

        val error = runCatching { DispatchingCallbacks(7).a(JsonReader(StringReader("{}"))) }.exceptionOrNull()
        // Both missing names are listed, separated by spaces, in one message.
        assertEquals("Missing required properties: filename contents", error?.message)
        // With kind 0 the numbers come back as Long, so [1] must read as listOf(1L).
        assertEquals(mapOf("a" to listOf(1L)), DispatchingCallbacks(0).a(JsonReader(StringReader("""{"a":[1]}"""))))
    }

    @Test
    fun applyReadsTheFirstLongJoinsBlobsOrEncodesAnEvent() {
        val longs = MatrixCursor(arrayOf("n")).apply { addRow(arrayOf(42L)) }
        val blobs = MatrixCursor(arrayOf("b")).apply { addRow(arrayOf(byteArrayOf(1, 2))); addRow(arrayOf(byteArrayOf(3))) }

        // Kind 3 gives the first row's long, here 42; an empty cursor must give 0.
        assertEquals(42L, DispatchingCallbacks(3).apply(longs))
        assertEquals(0L, DispatchingCallbacks(3).apply(MatrixCursor(arrayOf("n"))))
        // Kind 4 joins the blobs of all rows in row order: [1,2] then [3] gives [1,2,3].
        assertArrayEquals(byteArrayOf(1, 2, 3), DispatchingCallbacks(4).apply(blobs) as ByteArray)
        // For kind 0 the result must equal the bytes of the string passed in.
        assertArrayEquals("event".toByteArray(), DispatchingCallbacks(0).apply(o8.a_2("event")) as ByteArray)
    }

    @Test
    fun insetsSetTheBottomMarginAndTasksContinue() {
        val view = View(RuntimeEnvironment.getApplication())
        // Adding the view to a FrameLayout with margin params gives the insets handler
        // MarginLayoutParams to change.
        FrameLayout(RuntimeEnvironment.getApplication()).addView(view, ViewGroup.MarginLayoutParams(10, 10))
        val insets = WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 5, 0, 24)).build()

        // The bottom system-bar inset of 24 becomes the bottom margin, the top inset of 5 is
        // ignored, and CONSUMED is returned.
        assertSame(WindowInsetsCompat.CONSUMED, DispatchingCallbacks(0).onApplyWindowInsets(view, insets))
        assertEquals(24, (view.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin)
        // A completed task holding 1 is expected to map to 403; a null input yields a task whose
        // result is null.
        assertEquals(403, DispatchingCallbacks(0).then(Tasks.forResult<Any?>(1)))
        assertEquals(null, DispatchingCallbacks(0).then(null as Any?).result)
        // The last check compares the result against the application's minSdkVersion as text.
        assertEquals(RuntimeEnvironment.getApplication().applicationInfo.minSdkVersion.toString(),
            DispatchingCallbacks(0).d(RuntimeEnvironment.getApplication()))
    }
}
