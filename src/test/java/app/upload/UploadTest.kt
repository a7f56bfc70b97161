/*
 * Robolectric tests of Uploader and the small task objects built around it. A recording Store
 * writes each storage call as a text label, so the order of calls can be asserted. The uploader
 * helper wires in lambdas that record scheduled attempt numbers and dropped-event reports, plus a
 * supplier fixed at 10_000, and a test may pass its own guard to make synchronization fail. The
 * last test covers task continuations for starting a messaging service, removing a pending request
 * and writing the remote config fetch status.
 */
package app.upload

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UploadTest {

    /**
     * Every override appends a label; y always returns e1 and e2, and D always reports true.
     */
    class Store : t4.d_2 {
        val calls = ArrayList<String>()
        override fun D(transportContext: m4.s_2) = true.also { calls.add("hasPending") }
        override fun y(transportContext: m4.s_2): Iterable<*> = listOf("e1", "e2").also { calls.add("load") }
        override fun O(events: Iterable<*>) { calls.add("failed $events") }
        override fun h(events: Iterable<*>) { calls.add("sent $events") }
        override fun X(timestampMs: Long, transportContext: m4.s_2) { calls.add("next $timestampMs") }
        override fun cleanUp() = 0.also { calls.add("cleanUp") }
        override fun A(): Iterable<m4.s_2> = emptyList()
    }

    private val context = RuntimeEnvironment.getApplication()
    private val store = Store()
    private val scheduled = ArrayList<Int>()
    private val dropped = ArrayList<String>()
    private val transportContext = m4.j_2()

    /**
     * The scheduler lambda records the attempt number, and the drop lambda records source, count
     * and reason.
     */
    private fun uploader(guard: u4.a_2 = u4.a_2()) = Uploader(context, store, { _, attempt -> scheduled.add(attempt) }, guard,
        { 10_000L }, { count, reason, source -> dropped.add("$source $count $reason") })

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun uploadTasksReadAndRecordEventsAndScheduleTheNextAttempt() {
        val uploader = uploader()

        assertEquals(listOf("e1", "e2"), LoadEventsTask(uploader, transportContext).d())
        assertEquals(true, DispatchTask(0, uploader, transportContext).d())
        ClearAndRescheduleTask(uploader, listOf("e3"), transportContext, 30_000L).d()
        RescheduleTask(uploader, transportContext, 5L).d()
        CleanupTask(0, uploader, listOf("e4")).d()
        RetryUploadTask(uploader, transportContext, 2).d()
        DispatchTask(1, uploader, mapOf("log" to 3)).d()

        // Traced order: load, hasPending, failed [e3], next 10_000 + 30_000 = 40000, next 10_000 +
        // 5 = 10005, sent [e4].
        assertEquals(listOf("load", "hasPending", "failed [e3]", "next 40000", "next 10005", "sent [e4]"), store.calls)
        // Only RetryUploadTask schedules; it was given attempt 2 and records 3.
        assertEquals(listOf(3), scheduled)
        // The map entry log to 3 becomes a single drop report with source log and count 3.
        assertEquals(listOf("log 3 INVALID_PAYLOD"), dropped)
    }

    @Test
    fun scheduledUploadSendsWhenOnlineRetriesWhenOfflineAndAlwaysCallsBack() {
        var callbacks = 0
        // While online, cleanUp runs first and then the loaded events are sent together.
        ScheduleUploadRunnable(uploader(), transportContext, 1) { callbacks++ }.run()
        assertEquals(listOf("cleanUp", "load", "sent [e1, e2]"), store.calls)

        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, attempt 1 must be rescheduled as 2.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        ScheduleUploadRunnable(uploader(), transportContext, 1) { callbacks++ }.run()

        val failing = object : u4.a_2() {
            // The guard throws SynchronizationException, so attempt 4 must be rescheduled as 5.
            override fun g(criticalSection: u4.a_2.a_3): Any = throw SynchronizationException("locked", null)
        }
        ScheduleUploadRunnable(uploader(failing), transportContext, 4) { callbacks++ }.run()

        assertEquals(listOf(2, 5), scheduled)
        // The completion callback must run in all three cases.
        assertEquals(3, callbacks)
    }

    @Test
    fun completionContinuationsBindOn402DropRequestsAndWriteTheFetchStatus() {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName)
        // A result of 402 makes the continuation start the intent as a service and yield 403; any
        // other result comes back as the same task.
        assertEquals(403, (CleanupTask(1, context, intent).then(Tasks.forResult(402)) as com.google.android.gms.tasks.Task<*>).result)
        assertEquals(intent, shadowOf(context).nextStartedService)
        val other = Tasks.forResult(500)
        assertSame(other, CleanupTask(1, context, intent).then(other))

        val requests = n8.v_2().apply { b["token"] = "request" }
        // Kind 2 removes the pending entry under "token".
        CleanupTask(2, requests, "token").then(other)
        assertEquals(emptyMap<String, Any>(), requests.b)

        val prefs = context.getSharedPreferences("fetch", Context.MODE_PRIVATE)
        val handler = com.google.firebase.remoteconfig.internal.a_2(com.google.firebase.remoteconfig.internal.b_2(prefs))
        // Success stores status -1 and the fetch time 1234; a throttled failure stores 2, and any
        // other failure stores 1.
        DispatchTask(0, handler, Date(1234L)).then(Tasks.forResult(null))
        assertEquals(-1, prefs.getInt("last_fetch_status", 0))
        assertEquals(1234L, prefs.getLong("last_fetch_time_in_millis", 0))
        DispatchTask(0, handler, Date()).then(Tasks.forException<Any>(FirebaseRemoteConfigFetchThrottledException("wait")))
        assertEquals(2, prefs.getInt("last_fetch_status", 0))
        DispatchTask(0, handler, Date()).then(Tasks.forException<Any>(IllegalStateException()))
        assertEquals(1, prefs.getInt("last_fetch_status", 0))
    }
}
