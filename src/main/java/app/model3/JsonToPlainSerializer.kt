/*
 * Decodes any JSON into a tree made only of LinkedHashMap, ArrayList and String, converting every
 * level by recursion. Numbers and booleans come out as their text, so nothing typed is left in the
 * result. Encoding goes through JsonConversions.toJsonElement instead, so decoding and then
 * encoding does not restore the original number or boolean types.
 */
package app.model3

import app.encoders.JsonConversions
import java.io.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object JsonToPlainSerializer : KSerializer<Any> {
    /**
     * The descriptor is named after Map's simple name, even though lists and strings can also be
     * decoded.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(Map::class.simpleName.toString())

    // Turns a JSON element into plain maps, lists and strings; a JSON null becomes an empty string.
    fun toPlainValue(element: JsonElement): Serializable {
        var value: Serializable
        if (element is JsonObject) {
            val map = LinkedHashMap<String, Any>()
            // Recurses into every value, so the call depth grows with the JSON nesting depth; key
            // order is kept.
            for ((key, value1) in element) {
                map[key] = toPlainValue(value1)
            }
            value = map
        } else if (element is JsonArray) {
            val list = java.util.ArrayList<Any>()
            for (jsonElement in element) {
                list.add(toPlainValue(jsonElement))
            }
            value = list
        } else {
            // Numbers and booleans keep only their text, so 42 becomes "42" and true becomes
            // "true".
            value = (element as JsonPrimitive).content
            // The check reads the content text, so the JSON string "null" in quotes also becomes
            // an empty string, just like a real JSON null.
            if (value == "null")
                value = ""
        }
        return value
    }

    override fun deserialize(decoder: Decoder): Any {
        // Only a JSON decoder works here; any other decoder fails the cast.
        return toPlainValue((decoder as JsonDecoder).decodeJsonElement())
    }

    override fun serialize(encoder: Encoder, value: Any) {
        val je = JsonConversions.toJsonElement(value)
        (encoder as JsonEncoder).encodeJsonElement(je)
    }
}
