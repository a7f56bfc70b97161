/*
 * Checks that ScopedProvider computes its value once, then drops its delegate, and rejects a
 * recursive call that produced a different value.
 */
package app.di

import app.main.ui.MultiTypeDelegate
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class ScopedProviderTest {

    @Test
    fun computesOnceAndRefusesADifferentRecursiveResult() {
        val provider = ScopedProvider<Any>(MultiTypeDelegate(0))

        val first = provider.get()

        assertSame(first, provider.get())
        assertSame(null, provider.provider)
        // UNINITIALIZED or an identical result passes; two different values throw
        // IllegalStateException.
        ScopedProvider.checkRecursiveResult(ScopedProvider.UNINITIALIZED, "a")
        ScopedProvider.checkRecursiveResult(first, first)
        assertThrows(IllegalStateException::class.java) { ScopedProvider.checkRecursiveResult("a", "b") }
    }
}
