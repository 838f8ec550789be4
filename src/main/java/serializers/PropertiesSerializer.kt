package serializers

import app.model3.JsonObjectMapSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Reads a view's properties object, whose values may be of any JSON type, into a plain map the
 * same way JsonObjectMapSerializer does (objects become maps, arrays lists, primitives booleans,
 * numbers or strings); null values are left out.
 */
object PropertiesSerializer : KSerializer<Map<String, Any>> {
    override val descriptor: SerialDescriptor = JsonObjectMapSerializer.descriptor

    override fun serialize(encoder: Encoder, value: Map<String, Any>) {
        JsonObjectMapSerializer.serialize(encoder, value)
    }

    override fun deserialize(decoder: Decoder): Map<String, Any> {
        val result = LinkedHashMap<String, Any>()
        JsonObjectMapSerializer.deserialize(decoder).forEach { (key, value) -> if (value != null) result[key] = value }
        return result
    }
}
