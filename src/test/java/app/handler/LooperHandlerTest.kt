/*
 * Checks that LooperHandler delivers each message to its callback on the thread of the looper it
 * was built with.
 */
package app.handler

import android.os.Looper
import android.os.Message
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LooperHandlerTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun messagesReachTheCallbackOnTheLoopersThread() {
        val handled = ArrayList<Pair<Int, Thread>>()
        val handler = LooperHandler(Looper.getMainLooper(), object : b5.h_2() {
            override fun handleMessage(msg: Message): Boolean {
                // Records both the message code and the current thread, so a single assertion
                // checks code 7 and the delivering thread.
                handled.add(msg.what to Thread.currentThread())
                return true
            }
        })

        handler.sendEmptyMessage(7)
        // Nothing is delivered until the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(7 to Looper.getMainLooper().thread), handled)
    }
}
