package app.sort

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer
import kotlinx.serialization.json.jsonObject

/** Reads the "Name" entry of a JSON object, or an empty string when it is absent or the element is null. */
object NameJsonSerializer : JsonTransformingSerializer<String>(String.serializer()) {

    /**
     * A null element or a missing "Name" entry both give an empty string; any other element that
     * is not an object fails in jsonObject.
     */
    override fun transformDeserialize(element: JsonElement): JsonElement {
        val empty = JsonPrimitive("")
        if (element == JsonNull) return empty
        return element.jsonObject["Name"] ?: empty
    }
}
