/*
 * Checks that FontFileUtils creates uniquely numbered temp font files in the cache directory,
 * copies a stream into one of them and maps the file back as a readable buffer.
 */
package app.font

import android.net.Uri
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayInputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FontFileUtilsTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun copiesAFontStreamIntoAFreshCacheFileAndMapsItBack() {
        val context = RuntimeEnvironment.getApplication()
        val first = FontFileUtils.createTempFontFile(context)!!
        val second = FontFileUtils.createTempFontFile(context)!!

        assertEquals(context.cacheDir, first.parentFile)
        // Names look like .font<digits>-<digits>-<n>, and the trailing counter goes from 0 to 1
        // between the two calls.
        assertTrue(first.name.matches(Regex("\\.font\\d+-\\d+-0")))
        assertTrue(second.name.endsWith("-1"))

        // 3000 bytes where each index holds its own value as a byte, so the buffer must expose all
        // of them and index 2999 must hold 2999.toByte().
        assertTrue(FontFileUtils.writeStreamToFile(first, ByteArrayInputStream(ByteArray(3000) { it.toByte() })))
        val buffer = FontFileUtils.mapUriToBuffer(context, Uri.fromFile(first))!!
        assertEquals(3000, buffer.remaining())
        assertEquals(2999.toByte(), buffer.get(2999))
    }
}
