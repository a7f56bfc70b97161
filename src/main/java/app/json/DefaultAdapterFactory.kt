/*
 * Gson serializer and deserializer for any enum. An enum is written as a JSON string of its
 * constant name and read back by matching that name regardless of case.
 */
package app.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Writes an enum as its name and reads it back ignoring case; an unknown name reads as null.
 */
class DefaultAdapterFactory : JsonSerializer<Enum<*>>, JsonDeserializer<Enum<*>?> {

    override fun serialize(src: Enum<*>, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(src.name)

    /**
     * Example: "active" read for a type with constant ACTIVE gives ACTIVE, and "unknown" gives
     * null. When the class has no enum constants, enumConstants is null and so is the result.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Enum<*>? =
        (typeOfT as Class<*>).enumConstants?.map { it as Enum<*> }
            ?.firstOrNull { it.name.equals(json.asString, ignoreCase = true) }
}
