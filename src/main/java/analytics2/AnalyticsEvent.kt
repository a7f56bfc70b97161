/*
 * Holds an event's name, string properties and target trackers. addParam stores a property and
 * tags it with every tracker of the event, paramsFor reads back in insertion order the properties
 * tagged for one tracker, and toString renders all of it.
 */
package analytics2

import com.cyridex.lib_analytics.trackers.AnalyticTrackerType

class AnalyticsEvent(@JvmField val name: String, vararg trackers: AnalyticTrackerType) {

    /**
     * Re-adding a key replaces its value but keeps its original position.
     */
    val properties = LinkedHashMap<String, String>()
    val arrayProperties = LinkedHashMap<String, Array<String>>()

    val trackers = trackers.toSet()
    val propertyTrackers = LinkedHashMap<String, MutableSet<AnalyticTrackerType>>()

    /**
     * By default Firebase and Amplitude
     */
    constructor(name: String) : this(
        name, AnalyticTrackerType.FIREBASE, AnalyticTrackerType.AMPLITUDE
    )

    fun addParam(propertyName: String, propertyValue: String) {
        properties[propertyName] = propertyValue
        propertyTrackers.getOrPut(propertyName) { mutableSetOf() }
            .addAll(trackers)
    }

    /**
     * Example: on an event built with FIREBASE and AMPLITUDE, addParam("plan","pro") gives
     * paramsFor(FIREBASE) = {plan=pro}, while any tracker outside the event's set gets an empty
     * map; arrayProperties are never included.
     */
    fun paramsFor(tracker: AnalyticTrackerType): LinkedHashMap<String, String> {
        return propertyTrackers.filter {
            it.value.contains(tracker)
        }.keys.filter { properties.containsKey(it) }
            .associateWithTo(LinkedHashMap()) { properties[it]!! }
    }

    override fun toString(): String {

        // run returns the builder after the closing bracket is appended, so the value is the
        // finished text.
        val propertiesToString = StringBuilder("[ ").run {
            properties.forEach { (key, value) ->
                appendProperty(key, value)
            }
            append("]")
        }
        val arrayPropertiesToString = StringBuilder("[ ").run {
            arrayProperties.forEach { (key, value) ->
                append("\"$key\":[")
                value.forEach {
                    append("\"$it\" ")
                }
                append("]")
            }
            append("]")
        }

        return buildString {
            append("Event name = \"$name\", ")
            append("Properties = $propertiesToString, ")
            append("ArrayProperties = $arrayPropertiesToString, ")
            append("Trackers = $trackers")
        }
    }

    private fun StringBuilder.appendProperty(key: String, value: String) {
        append("\"$key\"=\"$value\" ")
    }

}
