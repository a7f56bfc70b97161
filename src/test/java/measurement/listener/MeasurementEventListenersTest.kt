/*
 * Registers the same listener twice, through two MeasurementEventListeners wrappers over one
 * client, and expects it to reach the client's service only once.
 */
package measurement.listener

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MeasurementEventListenersTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aListenerIsRegisteredOnceWithTheMeasurementService() {
        val registered = ArrayList<q5.p1_2>()
        // The service lambda records each registration it is given, so registered shows how many
        // got through.
        val client = q5.u1_2().apply { f = q5.u1_2.IAppMeasurementDynamiteService { registered.add(it) } }
        val listener = object : MeasurementEventListeners.OnEventListener {}

        MeasurementEventListeners(client).registerListener(listener)
        MeasurementEventListeners(client).registerListener(listener)

        // One entry, although the second wrapper is new, so the record of registered listeners is
        // kept in the client rather than in the wrapper.
        assertEquals(1, client.c.size)
        assertSame(listener, registered.single().listener)
    }
}
