/*
 * Runs BillingTaskRunnable with different first arguments and checks the effect of each. One
 * reports a failed connection to a listener, one logs and then clears a stored campaign referrer,
 * and one drops a bound service on disconnect.
 */
package billing

import com.google.android.gms.common.ConnectionResult
import android.content.ComponentName
import android.os.Bundle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BillingTaskRunnableTest {

    private val hub = w5.p4_2(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aFailedConnectionIsReportedAsSignInRequired() {
        val failures = ArrayList<Int>()

        // The only code the listener receives is ConnectionResult.SIGN_IN_REQUIRED.
        BillingTaskRunnable(1, e5.f0_2(e5.x_2 { failures.add(it.errorCode) })).run()

        assertEquals(listOf(ConnectionResult.SIGN_IN_REQUIRED), failures)
    }

    @Test
    fun aStoredReferrerIsLoggedOnceAndAnExpiredOneAsExpired() {
        val client = hub.t()
        val hour = 3_600_000L
        val now = System.currentTimeMillis()
        // The referrer is stored with a fresh timestamp. The first run logs it as _cmp and clears
        // it, so the second run logs nothing. With the timestamp moved back two days, the third
        // run logs _cmpx with _cc of 1.
        hub.r().K.b("/campaign?utm_source=mail")
        hub.r().L.b(now)
        BillingTaskRunnable(2, client).run()
        BillingTaskRunnable(2, client).run()
        hub.r().L.b(now - 2 * 24 * hour)
        BillingTaskRunnable(2, client).run()

        val logged = client.logged.map { "${it[0]} ${it[1]} ${(it[2] as Bundle).getString("utm_source")} ${(it[2] as Bundle).getLong("_cc")}" }
        // _cc for the fresh referrer is the start of the previous whole hour: for now at 10.5
        // hours, (10 - 1) * hour gives 9 hours.
        assertEquals(listOf("/campaign _cmp mail ${(now / hour - 1) * hour}", "auto _cmpx null 1"), logged)
        assertNull(hub.r().K.a())
        assertEquals(0L, hub.r().L.a())
    }

    @Test
    fun aDisconnectDropsTheBoundService() {
        // service.u starts as a listener, and after the run it is null.
        val service = hub.v().apply { u = w5.a3_2 { _, _ -> } }

        BillingTaskRunnable(3, w5.m6_2(service)).run()

        assertNull(service.u)
    }
}
