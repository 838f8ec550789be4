/*
 * Decodes a JSON object into nested insertion-ordered maps: deserialize reads the element from a
 * JsonDecoder and hands it to convertObject, which recurses through nested objects and arrays.
 * Primitives become their string content.
 */
package app.json.serializers

import app.descriptors.SerialDescriptors
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object JsonObjectMapSerializer : KSerializer<Map<String,Any?>> {
  override val descriptor =
    SerialDescriptors.buildSerialDescriptor(Map::class.simpleName.toString()) {}

  override fun serialize(encoder: Encoder, value: Map<String,Any?>) { }

  override fun deserialize(decoder: Decoder): Map<String,Any?> {
    // The casts require a JSON decoder and a top-level object; anything else throws
    // ClassCastException.
    val jsonObject = (decoder as JsonDecoder).decodeJsonElement()
    val result = LinkedHashMap<String,Any?>()
    convertObject(result, jsonObject as JsonObject)
    return result
  }

  fun convertObject(result: LinkedHashMap<String, Any?>, jsonObject: JsonObject) {
    jsonObject.keys.forEach {
      when (val element = jsonObject[it]) {
        is JsonObject -> {
          val subResult = LinkedHashMap<String,Any?>()
          convertObject(subResult, element)
          result[it] = subResult
        }
        is JsonPrimitive -> {
          // content is the text form, so 42 becomes "42" and true becomes "true"; JSON null and
          // the string "null" both become "".
          result[it] = element.content.let { value -> if (value == null || value == "null") "" else value as Any}
        }
        is JsonArray -> {
          val list = mutableListOf<Any>()
          // Items that are neither primitives nor objects, such as nested arrays, are stored as
          // their JSON text.
          element.forEach {arrayItem->
            val item: Any = when(arrayItem) {
              is JsonPrimitive -> arrayItem.content.let { value -> if (value == null || value == "null") "" else value as Any}
              is JsonObject -> {
                val subResult = LinkedHashMap<String,Any?>()
                convertObject(subResult, arrayItem)
                subResult
              }
              else -> arrayItem.toString()
            }
            list.add(item)
          }
          result[it] = list
        }
        else -> result[it] = ""
      }
    }
  }
}
