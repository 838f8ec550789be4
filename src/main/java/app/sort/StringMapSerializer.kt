package app.sort

import android.text.Html
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * Decodes a JSON object into an insertion-ordered map of strings and nested maps; encoding writes
 * nothing.
 */
object StringMapSerializer : KSerializer<Map<String, Any>> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(Map::class.simpleName.toString())

    /**
     * Encoding is not supported.
     */
    override fun serialize(encoder: Encoder, value: Map<String, Any>) {
    }

    /**
     * Copies the entries of a JSON object into result:
     * - Nested JSON objects become nested maps.
     * - Primitives become their HTML-unescaped content, or an empty string for null.
     * - Anything else becomes an empty string.
     */
    fun deserializerInto(result: MutableMap<String, Any>, container: JsonObject) {
        fun unescape(escapedHtml: String): String = Html.fromHtml(escapedHtml, 0).toString()

        container.keys.forEach { key ->
            when (val element = container[key]) {
                is JsonObject -> result[key] = LinkedHashMap<String, Any>().also { deserializerInto(it, element) }
                is JsonPrimitive -> {
                    val content = element.contentOrNull
                    // A JSON null and the literal string "null" both become an empty string, so
                    // the two cannot be told apart afterwards.
                    result[key] = if (content != null && content != "null") unescape(content) else ""
                }
                else -> result[key] = ""
            }
        }
    }

    override fun deserialize(decoder: Decoder): Map<String, Any> = LinkedHashMap<String, Any>().apply {
        // Only works with a Json decoder on a JSON object; any other input fails the casts.
        val container = (decoder as JsonDecoder).decodeJsonElement() as JsonObject
        deserializerInto(this, container)
    }
}
