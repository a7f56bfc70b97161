/*
 * Round-trips a data class through the JsonParser from Koin and checks how it handles enum values
 * and bad input.
 */
package app.json

import com.cyridex.lib_analytics.trackers.AnalyticTrackerType
import json.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonParserTest {

    data class Model(val name: String, val ids: List<Long>, val tracker: AnalyticTrackerType?)

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun roundTripsModelsAndReturnsNullOnBadInput() {
        val parser = GlobalContext.get().get<JsonParser>()
        val model = Model("prompts", listOf(1L, 2L), AnalyticTrackerType.AMPLITUDE)

        assertEquals(model, parser.fromJson(Model::class.java, parser.toJson(model)))
        // Lowercase "firebase" is expected to map to the FIREBASE constant, and an unknown name to
        // leave the field null rather than fail.
        assertEquals(AnalyticTrackerType.FIREBASE,
            parser.fromJson(Model::class.java, """{"name":"a","ids":[],"tracker":"firebase"}""")!!.tracker)
        assertNull(parser.fromJson(Model::class.java, """{"name":"a","ids":[],"tracker":"unknown"}""")!!.tracker)
        // Malformed text and empty input must both give null instead of throwing.
        assertNull(parser.fromJson(Model::class.java, "not json"))
        assertNull(parser.fromJson(Array<Long>::class.java, ""))
    }
}
