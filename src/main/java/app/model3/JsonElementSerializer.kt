/*
 * Turns any JSON value into plain Kotlin values and back again. A JSON object becomes an ordered
 * map filled by JsonConversions.fillMap. An array becomes a list whose entries are converted one
 * or two levels deep. A top-level primitive goes through JsonConversions.toValue. Both directions
 * cast to the JSON decoder and encoder, so this serializer works only with the JSON format.
 */
package app.model3

import app.encoders.JsonConversions
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object JsonElementSerializer : KSerializer<Any> {
    /**
     * A class descriptor named after this object, with no elements declared.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(JsonElementSerializer::class.simpleName.toString())
    override fun deserialize(decoder: Decoder): Any {
        var map: MutableMap<String, Any?>
        // The cast throws ClassCastException if a non-JSON format calls this serializer.
        val element = (decoder as JsonDecoder).decodeJsonElement()
        if (element is JsonObject) {
            map = LinkedHashMap()
            JsonConversions.fillMap(map, element)
            return map
        } else if (element is JsonArray) {
            val list = ArrayList<Any>()
            // Because i always equals the list's current size, each add(i, ...) below appends.
            for ((i, o) in element.withIndex()) {
                if (o is JsonObject) {
                    map = LinkedHashMap()
                    JsonConversions.fillMap(map, o)
                    list.add(i, map)
                } else if (o is JsonPrimitive) {
                    // Primitives inside an array stay JsonPrimitive objects and do not go through
                    // toValue the way a top-level primitive does, so [1] gives a list that holds
                    // JsonPrimitive 1.
                    list.add(i, o)
                } else if (o is JsonArray) {
                    // Handles an array nested in an array. Objects inside it become maps, and
                    // anything deeper becomes its JSON text, so [[[1,2]]] yields a list holding a
                    // list that holds the string "[1,2]".
                    val values: MutableList<Any> = java.util.ArrayList()
                    for (innerElement in o) {
                        var innerValue: Any
                        innerValue = if (innerElement is JsonPrimitive) {
                            innerElement
                        } else if (innerElement is JsonObject) {
                            map = LinkedHashMap()
                            JsonConversions.fillMap(map, innerElement)
                            map
                        } else {
                            innerElement.toString()
                        }
                        values.add(innerValue)
                    }
                    list.add(i, values)
                } else {
                    list.add(i, JsonNull)
                }
            }
            return list
        } else if (element is JsonPrimitive) {
            // Passes the primitive's content text without quotes, so "abc" reaches toValue as abc
            // and 42 as the text 42.
            return JsonConversions.toValue(element.content)
        }
        return ""
    }

    override fun serialize(encoder: Encoder, value: Any) {
        // Converts back through JsonConversions, so the value's shape must be one that
        // toJsonElement accepts.
        val je = JsonConversions.toJsonElement(value)
        (encoder as JsonEncoder).encodeJsonElement(je)
    }
}
