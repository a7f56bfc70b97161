/*
 * Robolectric tests of the Bundle put helpers and HandlerExecutor. Values written through the
 * helpers must read back through the standard Bundle getters. The executor must run work on its
 * handler's looper and refuse work once that looper has quit.
 */
package app.compat

import android.os.Binder
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Size
import android.util.SizeF
import java.util.concurrent.RejectedExecutionException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CompatTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun bundleHelpersPutBinderAndSizes() {
        val bundle = Bundle()
        val binder = Binder()
        BundleBinderKt.putBinder(bundle, "binder", binder)
        BundleSizeKt.putSize(bundle, "size", Size(2, 3))
        BundleSizeKt.putSizeF(bundle, "sizeF", SizeF(1.5f, 2f))

        assertSame(binder, bundle.getBinder("binder"))
        // Size and SizeF compare by value, so equal copies pass; the binder must be the very same
        // instance.
        assertEquals(Size(2, 3), bundle.getSize("size"))
        assertEquals(SizeF(1.5f, 2f), bundle.getSizeF("sizeF"))
    }

    @Test
    fun handlerExecutorPostsToItsLooperAndRejectsOnceItQuits() {
        val ran = ArrayList<String>()
        HandlerExecutor(Handler(Looper.getMainLooper())).execute { ran.add("main") }
        // Posted work runs only after the shadow looper is idled, so the list is checked after
        // idle().
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("main"), ran)

        val thread = HandlerThread("quitting").apply { start() }
        val executor = HandlerExecutor(Handler(thread.looper))
        // After the quit the handler can no longer accept posts, and execute must report that as a
        // RejectedExecutionException.
        thread.quit()
        assertTrue(runCatching { executor.execute { } }.exceptionOrNull() is RejectedExecutionException)
    }
}
