/*
 * Wraps Gson for JSON in both directions; any exception while parsing is returned as null.
 */
package app.json

import com.google.gson.Gson
import json.JsonParser

class JsonParserImpl(private val jsonMapper: Gson) : JsonParser {

    override fun <T> fromJson(clazz: Class<T>, json: String): T? =
        try {
            jsonMapper.fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }

    override fun toJson(value: Any?): String = jsonMapper.toJson(value)
}
