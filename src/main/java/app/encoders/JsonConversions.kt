/*
 * Converts kotlinx JSON elements to plain Kotlin values and back. toPlain recurses through a JSON
 * tree: objects go through fillMap into insertion-ordered LinkedHashMaps, arrays become lists, and
 * primitives are read by kind. toJsonElement walks the other way, turning maps, iterables and
 * arrays into JSON containers and anything unrecognized into its toString text.
 */
package app.encoders

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Converts between JSON elements and plain values: objects become ordered maps, arrays lists, and
 * primitives booleans, numbers or strings read from their text.
 */
object JsonConversions {

    /**
     * Keys already in map are overwritten; new entries follow the object's iteration order.
     */
    @JvmStatic
    fun fillMap(map: MutableMap<String, Any?>, jsonObject: JsonObject) {
        for ((key, value) in jsonObject) {
            map[key] = toPlain(value)
        }
    }

    /**
     * Tries strict boolean, then Long, then Double, else returns the text: "9223372036854775808"
     * overflows Long, so it becomes a Double.
     */
    @JvmStatic
    fun toValue(content: String): Any =
        content.toBooleanStrictOrNull() ?: content.toLongOrNull() ?: content.toDoubleOrNull() ?: content

    @JvmStatic
    fun toJsonObject(map: Map<String, Any?>): JsonObject =
        JsonObject(map.mapValues { (_, value) -> toJsonElement(value) })

    /**
     * Map keys become their toString text, so a key of 1 and a key of "1" collapse into one entry.
     */
    @JvmStatic
    fun toJsonElement(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is JsonElement -> value
        is String -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        is Map<*, *> -> JsonObject(value.entries.associate { (k, v) -> k.toString() to toJsonElement(v) })
        is Iterable<*> -> JsonArray(value.map { toJsonElement(it) })
        is Array<*> -> JsonArray(value.map { toJsonElement(it) })
        else -> JsonPrimitive(value.toString())
    }

    /**
     * Quoted primitives keep their text, so "42" stays a String; only unquoted content goes
     * through toValue.
     */
    private fun toPlain(element: JsonElement): Any? = when (element) {
        is JsonNull -> null
        is JsonObject -> LinkedHashMap<String, Any?>().also { fillMap(it, element) }
        is JsonArray -> element.map { toPlain(it) }
        is JsonPrimitive -> if (element.isString) element.content else toValue(element.content)
    }
}
