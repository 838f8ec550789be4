package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/**
 * Reads a JSON object whose values may be of any JSON type into a string map: a primitive becomes
 * its text (e.g. 42 becomes "42"), an object or array its JSON text; null values are left out.
 * Writes the map back as an object of strings. Works with the Json format only.
 */
object ObjectMapSerializer : KSerializer<Map<String, String>> {
    override val descriptor: SerialDescriptor =
        MapSerializer(String.serializer(), String.serializer()).descriptor

    override fun serialize(encoder: Encoder, value: Map<String, String>) {
        (encoder as JsonEncoder).encodeJsonElement(JsonObject(value.mapValues { JsonPrimitive(it.value) }))
    }

    override fun deserialize(decoder: Decoder): Map<String, String> {
        val jsonObject = (decoder as JsonDecoder).decodeJsonElement().jsonObject
        val result = LinkedHashMap<String, String>()
        jsonObject.forEach { (key, element) ->
            when (element) {
                is JsonNull -> Unit
                is JsonPrimitive -> result[key] = element.content
                else -> result[key] = element.toString()
            }
        }
        return result
    }
}
