/*
 * Runs TaskRunnable with different first arguments and checks the state each run leaves. The
 * targets are a billing query, Task continuations and listeners, default event parameters, an
 * upload manager and an event interceptor. Work posted to the main looper runs only when the test
 * idles it, so the listener test idles before asserting.
 */
package billing

import android.os.Bundle
import android.os.Looper
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.android.gms.measurement.internal.zzp
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException
import java.util.concurrent.FutureTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {

    private val hub = w5.p4_2(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aSlowBillingQueryIsCancelledAndAnsweredWithATimeout() {
        // The FutureTask is never run, so the runnable finds it unfinished, cancels it, and
        // answers the listener with -3 and an empty purchase list.
        val future = FutureTask<Unit> {}
        val answers = ArrayList<String>()

        TaskRunnable(0, future, BillingTaskRunnable(0, QueryPurchasesResponseListener { result, purchases -> answers.add("${result.a} $purchases") })).run()

        assertTrue(future.isCancelled)
        assertEquals(listOf("-3 []"), answers)
    }

    @Test
    fun taskListenersPassOnResultsFailuresAndCancellation() {
        // Three wrapped continuations: one appends "!", one throws a RuntimeExecutionException
        // around an IOException, and one waits on a cancelled task. Their tasks end "done!",
        // failed with the inner IOException, and cancelled.
        val doubled = a6.l(Continuation<String, String> { it.result + "!" })
        val failing = a6.l(Continuation<Int, Int> { throw RuntimeExecutionException(IOException("offline")) })
        val cancelled = a6.l(Continuation<Int, Int> { it.result })
        val heard = ArrayList<Task<*>>()
        val done = Tasks.forResult(2)

        TaskRunnable(8, Tasks.forResult("done"), doubled).run()
        TaskRunnable(8, Tasks.forResult(1), failing).run()
        TaskRunnable(8, Tasks.forCanceled<Int>(), cancelled).run()
        TaskRunnable(9, done, a6.o_2 { heard.add(it) }).run()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("done!", doubled.t.source.task.result)
        assertTrue(failing.t.source.task.exception is IOException)
        assertTrue(cancelled.t.source.task.isCanceled)
        // The listener gets the very task instance passed in, exactly once.
        assertSame(done, heard.single())
    }

    @Test
    fun defaultEventParametersAreCheckedStoredAndSentOnceTheServiceConnects() {
        val client = hub.t()
        // Stored parameters start as old and gone.
        hub.r().M.b(Bundle().apply { putString("old", "x"); putString("gone", "y") })

        // Of the new entries only plan is kept. The null value for gone removes the stored gone,
        // old stays, and one entry is logged as _err with 27.
        TaskRunnable(2, client, Bundle().apply {
            putString("plan", "pro"); putLong("_reserved", 1); putString("gone", null); putStringArrayList("list", arrayListOf("a"))
        }).run()
        val sent = ArrayList<Bundle>()
        // On connection, the stored bundle is sent once, with the same keys as storage.
        TaskRunnable(4, w5.a3_2 { params, _ -> sent.add(params) }, w5.m6_2(hub.v())).run()

        assertEquals(setOf("old", "plan"), hub.r().M.a().keySet())
        assertEquals(listOf("_err 27"), client.logged.map { "${it[1]} ${(it[2] as Bundle).getLong("_err")}" })
        assertEquals(setOf("old", "plan"), sent.single().keySet())
    }

    @Test
    fun theUploadServiceStartsItsComponentsThenTakesAppMetadata() {
        val manager = w5.i7_2(w5.i4_2(hub))

        // The start run comes first. The values asserted below hold only after it.
        TaskRunnable(6, null, manager).run()
        TaskRunnable(1, zzp("app-1"), w5.x4_2(manager)).run()

        assertTrue(manager.D && manager.H == 5 && manager.I == 5 && manager.z.A.a() > 0)
        assertSame(manager.r, hub.x.t)
        assertEquals(setOf("app-1"), manager.apps.keys)
        // An empty app id is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { TaskRunnable(1, zzp(""), w5.x4_2(manager)).run() }
    }

    @Test
    fun anEventInterceptorIsSetOnce() {
        val service = AppMeasurementDynamiteService(hub)
        val first = object : f5.i_2 {}

        // Setting the same interceptor twice is accepted. A different one afterwards throws
        // IllegalStateException.
        TaskRunnable(5, first, service).run()
        TaskRunnable(5, first, service).run()

        assertSame(first, hub.t().u)
        assertThrows(IllegalStateException::class.java) { TaskRunnable(5, object : f5.i_2 {}, service).run() }
    }
}
