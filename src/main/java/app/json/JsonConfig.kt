/*
 * Static wrappers over kotlinx.serialization for Java callers: three build a primitive from a
 * possibly null value, and the rest read an element as an object, a map, an array or a primitive.
 */
package app.json

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Makes JSON primitives and reads JSON elements as objects, arrays and primitives; the readers
 * throw IllegalArgumentException when the element is of another kind.
 */
object JsonConfig {

    /**
     * A null value gives JsonNull, here and in the two builders below.
     */
    @JvmStatic
    fun stringPrimitive(value: String?): JsonPrimitive = JsonPrimitive(value)

    @JvmStatic
    fun numberPrimitive(value: Number?): JsonPrimitive = JsonPrimitive(value)

    @JvmStatic
    fun booleanPrimitive(value: Boolean?): JsonPrimitive = JsonPrimitive(value)

    @JvmStatic
    fun asJsonObject(element: JsonElement): JsonObject = element.jsonObject

    @JvmStatic
    fun toJsonObject(element: JsonElement): JsonObject = element.jsonObject

    /**
     * The map is the JsonObject itself, which implements Map.
     */
    @JvmStatic
    fun toMap(element: JsonElement): Map<String, JsonElement> = element.jsonObject

    @JvmStatic
    fun asJsonArray(element: JsonElement): JsonArray = element.jsonArray

    /**
     * JsonNull passes as a primitive; an object or array throws.
     */
    @JvmStatic
    fun parse(element: JsonElement): JsonPrimitive = element.jsonPrimitive
}
