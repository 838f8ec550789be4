package app.sort

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer
import kotlinx.serialization.json.jsonObject

/**
 * Reads the "QualifiedApiName" entry of a JSON object, or an empty string when it is absent or the element is null.
 */
object QualifiedNameJsonSerializer : JsonTransformingSerializer<String>(String.serializer()) {

    /**
     * A null element or a missing "QualifiedApiName" entry both give an empty string; any other
     * non-object element fails in jsonObject.
     */
    override fun transformDeserialize(element: JsonElement): JsonElement {
        val empty = JsonPrimitive("")
        if (element == JsonNull) return empty
        return element.jsonObject["QualifiedApiName"] ?: empty
    }
}
