/*
 * Maps a JSON object to and from a string-keyed map. Decoding fills an insertion-ordered map
 * through JsonConversions.fillMap, and encoding builds the object with
 * JsonConversions.toJsonObject.
 */
package app.model3

import app.encoders.JsonConversions
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject

object JsonObjectMapSerializer : KSerializer<Map<String, Any?>> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(JsonObjectMapSerializer::class.simpleName.toString())
    override fun deserialize(decoder: Decoder): Map<String, Any?> {
        // LinkedHashMap keeps the keys in the order the JSON object lists them.
        val map: MutableMap<String, Any?> = LinkedHashMap()
        // Throws ClassCastException when the input is an array or a primitive rather than an
        // object, or when the decoder is not a JSON decoder.
        val jsonElement = (decoder as JsonDecoder).decodeJsonElement() as JsonObject
        JsonConversions.fillMap(map, jsonElement)
        return map
    }

    override fun serialize(encoder: Encoder, value: Map<String, Any?>) {
        val je = JsonConversions.toJsonObject(value)
        (encoder as JsonEncoder).encodeJsonElement(je)
    }
}
