/*
 * Converts between JSON objects and untyped Kotlin maps, working only on Json elements. Decoding
 * walks the tree with fillMap, turning objects into nested mutable maps, arrays into lists and
 * every primitive into its text. Encoding recurses through toJsonObject and toJsonArray, which
 * call each other and drop values of unsupported types. Because decoding stringifies primitives, a
 * number or boolean that is read in goes back out through the String branch.
 */
package app.uvm

import app.descriptors.EmptyBuilderAction
import app.descriptors.SerialDescriptors
import app.json.JsonConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object JsonMapSerializer : KSerializer<Map<String, Any?>> {
    /**
     * A class descriptor with no elements, named after the simple name of Map, so it describes no
     * field layout.
     */
    override val descriptor: SerialDescriptor =
        SerialDescriptors.buildClassDescriptor(Map::class.simpleName.toString(), arrayOf(), EmptyBuilderAction.INSTANCE)

    override fun deserialize(decoder: Decoder): Map<String, Any?> {
        // Only a Json decoder works here; any other format fails this cast with
        // ClassCastException.
        val jsonDecoder = decoder as JsonDecoder
        val jsonElement = jsonDecoder.decodeJsonElement()
        val map = mutableMapOf<String, Any?>()

        // The root must be a JSON object; an array or primitive at the top level fails this cast.
        fillMap(map, jsonElement as JsonObject)
        return map
    }

    // Recursive function to convert JsonElement to Map<String, Any?>
    fun fillMap(map: MutableMap<String, Any?>, jsonObject: JsonObject) {
        for (key: String in jsonObject.keys) {
            val value: JsonElement? = jsonObject[key]
            when (value) {
                is JsonObject -> {
                    val nestedMap = mutableMapOf<String, Any?>()
                    fillMap(nestedMap, value)
                    map[key] = nestedMap
                }
                // JSON null and the text "null" both become an empty string
                is JsonPrimitive -> map[key] = if (value.content == "null") "" else value.content
                is JsonArray -> {
                    val mutableList = mutableListOf<Any?>()
                    // Inside arrays, primitives and objects convert as above, but a nested array
                    // is kept as its JSON text, so [[1,2]] gives a list holding the string
                    // "[1,2]".
                    for (element: JsonElement in value)
                        when (element) {
                            is JsonPrimitive -> mutableList.add(if (element.content == "null") "" else element.content)
                            is JsonObject -> {
                                val nestedMap = mutableMapOf<String, Any?>()
                                fillMap(nestedMap, element)
                                mutableList.add(nestedMap)
                            }
                            else -> mutableList.add(element.toString())
                        }

                        map[key] = mutableList
                }
                else -> map[key] = ""
            }
        }
    }

    override fun serialize(encoder: Encoder, value: Map<String, Any?>) {
        val jsonEncoder = encoder as JsonEncoder

        jsonEncoder.encodeJsonElement(toJsonObject(value))
    }

    fun toJsonArray(list: List<Any?>): JsonArray {
        val elements = list.map { item: Any? ->
            when (item) {
                // Null becomes JsonNull and is kept, but items of other types map to null and are
                // filtered out, so listOf(1, null, Any()) gives [1,null].
                null -> JsonNull
                is String -> JsonConfig.stringPrimitive(item)
                is Number -> JsonConfig.numberPrimitive(item)
                is Boolean -> JsonConfig.booleanPrimitive(item)
                is List<*> -> toJsonArray(item)
                is Map<*, *> -> toJsonObject(item as Map<String, Any?>)
                is Enum<*> -> JsonConfig.stringPrimitive(item.toString())
                is JsonPrimitive -> item
                else -> return@map null
            }
        }.filterNotNull()
        return JsonArray(elements)
    }

    fun toJsonObject(map: Map<String, Any?>): JsonObject {
        val elements = map.mapValues { (_, item) ->
            when (item) {
                null -> JsonNull
                is String -> JsonConfig.stringPrimitive(item)
                is Number -> JsonConfig.numberPrimitive(item)
                is Boolean -> JsonConfig.booleanPrimitive(item)
                is List<*> -> toJsonArray(item)
                is Map<*, *> -> toJsonObject(item as Map<String, Any?>)
                is Enum<*> -> JsonConfig.stringPrimitive(item.toString())
                is JsonPrimitive -> item
                else -> return@mapValues null
            }
        }.filterValues { it != null }
        // Entries with unsupported values were filtered out, so every remaining value is a
        // JsonElement and those keys are absent from the output.
        return JsonObject(elements as Map<String, JsonElement>)
    }
}
