/*
 * Converts between JSON objects and Map<String, Any>, and works only with Json encoders and
 * decoders, since both directions cast to them. Decoding nests objects as maps and stores every
 * primitive as its string content. Encoding writes strings, numbers, booleans and nested maps as
 * JSON, and any other value as "". A round trip therefore turns numbers and booleans into strings.
 */
package app.instrumentation2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// Custom serializer for Map<String, Any>
object MapSerializer : KSerializer<Map<String, Any>> {

    /**
     * The descriptor is a class descriptor named "Map" with no declared elements.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        Map::class.simpleName.toString()
    )

    override fun serialize(encoder: Encoder, value: Map<String, Any>) {
        (encoder as JsonEncoder)
            .encodeJsonElement(encodeMapToJsonElement(value))
    }

    override fun deserialize(decoder: Decoder): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        val decoded = (decoder as JsonDecoder).decodeJsonElement()
        // The top-level JSON must be an object; an array or primitive makes this cast throw.
        addFields(map, decoded as JsonObject)

        return map
    }

    private fun addFields(map: MutableMap<String, Any>, json: JsonObject) {
        for (k in json.keys) {
            val v = json[k]
            if (v is JsonObject) {
                val map2 = mutableMapOf<String, Any>()
                addFields(map2, v)
                map[k] = map2
            } else if (v is JsonPrimitive) {
                // For example, {"n":5,"b":true} decodes to {"n":"5","b":"true"}.
                map[k] = sanitize((v as JsonPrimitive).content)
            } else {
                // JSON arrays land here and are stored as empty strings.
                map[k] = sanitize(null)
            }
        }
    }

    private fun encodeMapToJsonElement(data: Map<String, Any>): JsonObject {
        val innerMap = data.map { (key, v) ->
            val value = if (v is Map<*, *>) {
                @Suppress("UNCHECKED_CAST")
                encodeMapToJsonElement(v as Map<String, Any>)
            } else if (v is String) {
                JsonPrimitive(v)
            } else if (v is Number) {
                // Numbers keep their numeric JSON form on encoding, unlike decoding, which yields
                // strings.
                JsonPrimitive(v as Number)
            } else if (v is Boolean) {
                JsonPrimitive(v)
            } else {
                JsonPrimitive("")
            }
            key to value
        }
        // Keys keep the iteration order of the input map.
        return JsonObject(innerMap.toMap())
    }

    private fun sanitize(unsafe: String?): String {
        if (unsafe == null) {
            return ""
        }
        // JSON null has the content "null", so it and the literal string "null" both become "".
        if (unsafe == "null") {
            return ""
        } else {
            return unsafe!!
        }
    }

}
