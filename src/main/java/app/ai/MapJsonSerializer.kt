/*
 * Encodes a string-keyed map as a JSON object through a JSON encoder, recursing into nested maps
 * and lists. Null becomes JSON null, enums become their toString text, and booleans, numbers and
 * strings become primitives. Any other value type throws. Deserializing ignores the input and
 * returns an empty map.
 */
package app.ai

import app.descriptors.SerialDescriptors

import kotlinx.serialization.json.JsonPrimitive

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject

object MapJsonSerializer : KSerializer<Map<String, Any>> {
    override val descriptor = SerialDescriptors.buildClassDescriptor(this::class.simpleName.toString()) {}

    private fun toJsonObject(map: Map<*, *>): JsonObject {
        // A LinkedHashMap keeps the source map's iteration order in the output object.
        val jsonMap = LinkedHashMap<String, JsonElement>()
        for ((key, value) in map) {
            // Keys are cast to String, so a nested map with a non-string key throws
            // ClassCastException. Sets and arrays are not Lists and reach the error branch.
            jsonMap[key as String] = when (value) {
                null -> JsonNull
                is Map<*, *> -> toJsonObject(value)
                is List<*> -> toJsonArray(value)
                is Enum<*> -> JsonPrimitive(value.toString())
                is Boolean -> JsonPrimitive(value)
                is Number -> JsonPrimitive(value)
                is String -> JsonPrimitive(value)
                else -> error("Can't serialize unknown type: $value")
            }
        }
        return JsonObject(jsonMap)
    }

    private fun toJsonArray(list: List<*>): JsonArray {
        // Elements follow the same type rules as map values and keep their list order.
        val list = list.map { value ->
            when (value) {
                null -> JsonNull
                is Map<*, *> -> toJsonObject(value)
                is List<*> -> toJsonArray(value)
                is Enum<*> -> JsonPrimitive(value.toString())
                is Boolean -> JsonPrimitive(value)
                is Number -> JsonPrimitive(value)
                is String -> JsonPrimitive(value)
                else -> error("Can't serialize unknown collection type: $value")
            }
        } as List<JsonElement>
        return JsonArray(list)
    }

    // Only encoding is supported; decoding always yields an empty map.
    override fun deserialize(decoder: Decoder): Map<String, Any> {
        return emptyMap()
    }

    override fun serialize(encoder: Encoder, value: Map<String, Any>) {
        // The encoder must be a JsonEncoder, so other formats fail at the cast.
        val jsonObject = toJsonObject(value)
        (encoder as JsonEncoder).encodeJsonElement(jsonObject)
    }
}
