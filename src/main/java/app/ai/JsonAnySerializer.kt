/*
 * Decodes any JSON value into plain Kotlin values, recursing so that objects become maps, arrays
 * become lists and every primitive becomes its text. The decoder must be a JsonDecoder or the cast
 * in deserialize fails. Serializing writes nothing.
 */
package app.ai

import app.descriptors.SerialDescriptors

import java.io.Serializable

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object JsonAnySerializer : KSerializer<Any> {
    /**
     * The descriptor is named after this object's simple class name and declares no elements.
     */
    override val descriptor = SerialDescriptors.buildClassDescriptor(this::class.simpleName.toString()) {}

    @Suppress("UNCHECKED_CAST")
    private fun fromJsonElement(element: JsonElement): Serializable = when (element) {
        // A JSON null becomes an empty string
        is JsonPrimitive -> element.content.let { str ->
            if ( !element.isString && str == "null" ) {
                ""
            } else {
                // Numbers and booleans arrive as text too, so 42 becomes "42", while a quoted
                // "null" string stays "null" because isString is true for it.
                str
            }

        }
        is JsonObject -> element.mapValues { fromJsonElement(it.value) } as Serializable
        is JsonArray -> element.map { fromJsonElement(it) as Any } as Serializable
    }

    override fun deserialize(decoder: Decoder): Any {
        return fromJsonElement((decoder as JsonDecoder).decodeJsonElement())
    }

    // Encoding is not supported; nothing is written.
    override fun serialize(encoder: Encoder, value: Any) {

    }
}
