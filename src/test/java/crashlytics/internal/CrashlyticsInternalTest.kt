/*
 * Unit checks of several crashlytics.internal helpers, each built directly inside its test with
 * fixed inputs, so results can be compared exactly. The executor test waits on a latch because its
 * tasks run off the test thread; the other tests run synchronously.
 */
package crashlytics.internal

import com.google.firebase.crashlytics.internal.common.CommonUtils
import java.io.File
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CrashlyticsInternalTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun serialExecutorRunsTasksInSubmitOrderOnTheNamedBackgroundThread() {
        // clx-test- is the thread-name prefix; the first thread created is expected to be named
        // clx-test-1.
        val serial = SerialExecutor(CrashlyticsExecutors.createBackgroundExecutor("clx-test-"))
        val order = Collections.synchronizedList(ArrayList<String>())
        val done = CountDownLatch(1)

        val first = serial.submit { order.add(Thread.currentThread().name); "one" }
        serial.submit { order.add("two") }
        // The last task counts the latch down, so once await returns all three tasks have run, in
        // submit order.
        serial.submit(RunnableCallable(BackgroundTask { order.add("three"); done.countDown() }))

        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertEquals(listOf("clx-test-1", "two", "three"), order)
        // Read after the latch, when the first task has finished, so result holds that callable's
        // return value.
        assertEquals("one", first.result)
    }

    @Test
    fun sessionIdIsTwentyHexDigitsOfTimeSequenceAndPidThenTwelveOfTheInstallIdHash() {
        val first = SessionIdGenerator { "install-1" }.toString()
        val second = SessionIdGenerator { "install-1" }.toString()

        assertEquals(32, first.length)
        // Upper-case hex, 32 characters; the last 12 are the first 12 hex digits of CommonUtils.k
        // of the install id, upper-cased.
        assertTrue(first.matches(Regex("[0-9A-F]{32}")))
        assertTrue(first.endsWith(CommonUtils.k("install-1").substring(0, 12).uppercase()))
        // Two ids made one after the other for the same install still differ, so their leading
        // part changes between calls.
        assertNotEquals(first, second)
        // The high byte comes first: 0x1234 gives 0x12, then 0x34.
        assertEquals(listOf(0x12.toByte(), 0x34.toByte()), SessionIdGenerator.toShortBytes(0x1234).toList())
    }

    @Test
    fun growableListSpreadsArraysCollectionsIterablesAndIterators() {
        val list = GrowableList(2)
        list.add("a")
        list.addAll(arrayOf("b", "c"))
        list.addAll(listOf("d"))
        list.addAll(sequenceOf("e").asIterable())
        list.addAll(listOf("f").iterator())
        // A null argument adds nothing, as the final size of six shows.
        list.addAll(null)

        assertEquals(6, list.size())
        assertEquals(listOf("a", "b", "c", "d", "e", "f"), list.toArray(arrayOfNulls(0)).toList())
        // A map is none of the accepted kinds, so it is rejected with
        // UnsupportedOperationException.
        val error = runCatching { list.addAll(mapOf(1 to 2)) }.exceptionOrNull()
        assertTrue(error is UnsupportedOperationException)
    }

    @Test
    fun reportWithSessionIdEqualsOnAllThreeValuesAndNeedsASessionId() {
        val report = q7.b_2()
        val file = File("report")
        val one = CrashlyticsReportWithSessionIdImpl(report, "s1", file)

        assertEquals(one, CrashlyticsReportWithSessionIdImpl(report, "s1", file))
        assertEquals(one.hashCode(), CrashlyticsReportWithSessionIdImpl(report, "s1", file).hashCode())
        assertNotEquals(one, CrashlyticsReportWithSessionIdImpl(report, "s2", file))
        // A null session id throws NullPointerException at construction.
        assertTrue(runCatching { CrashlyticsReportWithSessionIdImpl(report, null, file) }.exceptionOrNull() is NullPointerException)
    }

    @Test
    fun reportComparatorOrdersAttributesByKey() {
        fun attribute(key: String) = object : q7.a0_2.c() { override fun a() = key }
        val sorted = listOf(attribute("b"), attribute("a")).sortedWith(ReportComparator())

        // Sorting by key puts a before b, whatever the input order.
        assertEquals(listOf("a", "b"), sorted.map { it.a() })
    }
}
