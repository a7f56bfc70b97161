/*
 * Converts objects to JSON text and back; only reading can yield null.
 */
package json

interface JsonParser {

    /** Null when the text does not parse into [clazz]. */
    fun <T> fromJson(clazz: Class<T>, json: String): T?

    fun toJson(value: Any?): String
}
