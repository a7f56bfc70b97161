/*
 * Checks that each shared Holder.INSTANCE factory returns a value of the expected type and builds
 * a different object on each of two get calls.
 */
package provider.factory

import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ProviderFactoryTest {

    @Test
    fun sharedFactoriesBuildAFreshValueOnEveryGet() {
        val events = EventsProviderFactory.Holder.INSTANCE
        val defaults = FactoryProvider.Holder.INSTANCE

        assertTrue(events.get() is EventsProvider)
        assertNotSame(events.get(), events.get())
        assertTrue(defaults.get() is DefaultFactory)
        assertNotSame(defaults.get(), defaults.get())
    }
}
