package json

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

/**
 * Reads a JSON element as an object or an array; an element of another kind throws
 * IllegalArgumentException.
 */
object JsonConfig {

    fun parse(element: JsonElement): JsonObject = element.jsonObject

    fun toMap(element: JsonElement): Map<String, JsonElement> = element.jsonObject

    fun toJsonObject(element: JsonElement): JsonObject = element.jsonObject

    fun asJsonObject(element: JsonElement): JsonObject = element.jsonObject

    fun asJsonArray(element: JsonElement): JsonArray = element.jsonArray
}
