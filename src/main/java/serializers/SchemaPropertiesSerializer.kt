package serializers

import com.salesforce.android.copilotsdkimpl.data.Schema
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject

/**
 * Reads a schema's "properties" object into a map of schemas: each value that is a JSON object
 * is read as a Schema, and any other value (such as a boolean schema) is left out.
 * Works with the Json format only.
 */
object SchemaPropertiesSerializer : KSerializer<Map<String, Schema>> {
    private val mapSerializer = MapSerializer(String.serializer(), Schema.serializer())

    override val descriptor: SerialDescriptor = mapSerializer.descriptor

    override fun serialize(encoder: Encoder, value: Map<String, Schema>) {
        mapSerializer.serialize(encoder, value)
    }

    override fun deserialize(decoder: Decoder): Map<String, Schema> {
        val jsonDecoder = decoder as JsonDecoder
        val jsonObject = jsonDecoder.decodeJsonElement() as JsonObject
        val result = LinkedHashMap<String, Schema>()
        jsonObject.forEach { (key, element) ->
            if (element is JsonObject) {
                result[key] = jsonDecoder.json.decodeFromJsonElement(Schema.serializer(), element)
            }
        }
        return result
    }
}
