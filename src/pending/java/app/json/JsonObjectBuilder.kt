package app.json

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Collects the entries of a JSON object in insertion order; a key put again keeps its place and
 * takes the new element.
 */
class JsonObjectBuilder {
    private val content = LinkedHashMap<String, JsonElement>()

    /** Returns the element the key held before, if any. */
    fun put(key: String, element: JsonElement): JsonElement? = content.put(key, element)

    fun build(): JsonObject = JsonObject(content)
}
