/*
 * Tests DispatchRunnable, whose first argument chooses what run() does, and
 * PolicyViolationRunnable.
 */
package app.strictmode

import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StrictModeTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun dispatchRethrowsViolationsPassesLayoutInfoAndProvidesOnlyOnce() {
        val violation = Violation(null, "reuse")
        // Kind 0 throws the violation it was given, as the same instance.
        assertSame(violation, runCatching { DispatchRunnable(0, "MyFragment", violation).run() }.exceptionOrNull())

        val layouts = ArrayList<androidx.window.layout.q_2>()
        val info = androidx.window.layout.q_2()
        // Kind 1 passes the info object to the lambda exactly once.
        DispatchRunnable(1, androidx.window.layout.k_2.b_2 { layouts.add(it) }, info).run()
        assertEquals(listOf(info), layouts)

        val handled = ArrayList<h8.b_2<*>>()
        val optional = j7.q_2({ handled.add(it) }, j7.q_2.d)
        val value = h8.b_2<Any?> { "value" }
        // Kind 2 hands the value to the lambda and the holder keeps it; a second run must fail
        // with the provide-once message.
        DispatchRunnable(2, optional, value).run()
        assertEquals(listOf(value), handled)
        assertSame(value, optional.b)
        val again = runCatching { DispatchRunnable(2, optional, value).run() }.exceptionOrNull()
        assertEquals("provide() can be called only once.", again?.message)
    }

    @Test
    fun policyViolationRunnableNeverReturns() {
        // run() is expected to end with a NullPointerException and never to return normally.
        val error = runCatching { PolicyViolationRunnable(FragmentStrictMode.b_2(), Violation(null, "x")).run() }.exceptionOrNull()

        assertTrue(error is NullPointerException)
    }
}
