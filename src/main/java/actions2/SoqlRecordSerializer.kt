/*
 * Deserializes a JSON object into a SoqlRecord by flattening it into nested maps. deserialize
 * reads the whole element through a JsonDecoder and passes it to flattenJson. It then lifts the
 * record's id and apiName out of the resulting map. flattenJson recurses into nested objects,
 * turning each "attributes" block into an apiName entry and each nested record into a
 * display/value wrapper.
 */
package actions2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Custom serializer for SOQL records that flattens nested field structures */
object SoqlRecordSerializer : KSerializer<SoqlRecord> {
    override fun serialize(encoder: Encoder, value: SoqlRecord) {}

    override val descriptor: SerialDescriptor
        get() = buildClassSerialDescriptor(Map::class.simpleName.toString())

    fun flattenJson(
        map: LinkedHashMap<String, Any?>,
        jsonObject: JsonObject
    ) {
        for (key in jsonObject.keys) {
            val value = jsonObject.get(key)
            // An "attributes" object contributes only its "type", stored under "apiName"; its
            // other keys are dropped.
            if ((key == "attributes") && (value is JsonObject)) {
                val value = value.get("type")
                if (value != null && (value is JsonPrimitive)) map.put("apiName", value.content)
            } else if (value is JsonObject) {
                val tempMap = LinkedHashMap<String, Any?>()
                flattenJson(tempMap, value)
                // A nested object with its own attributes is a related record. For example,
                // {"attributes":{"type":"Account"},"Id":"a1","Name":"N1"} becomes
                // {"displayValue":"N1","value":{"id":"a1","apiName":"Account","fields":{Id,Name}}}.
                if ((value as JsonObject).keys.contains("attributes")) {
                    val apiName = tempMap.remove("apiName")
                    val id = ((tempMap["Id"] as? Map<*, *>?)?.get("value"))
                    val name = ((tempMap["Name"] as? Map<*, *>?)?.get("value"))
                    map.put(key, mapOf(
                        "displayValue" to name,
                        "value" to mapOf(
                            "id" to id,
                            "apiName" to apiName,
                            "fields" to tempMap
                        )
                    ))
                } else {
                    map.put(key, tempMap)
                }
            } else if (value is JsonPrimitive) {
                // JsonNull is a JsonPrimitive whose content is "null", so it and empty strings
                // both become "".
                map.put(key, mapOf("value" to value.content.takeIf { !it.isNullOrEmpty() && it != "null" }.orEmpty()))
            } else {
                // Arrays land here and are stored with an empty value.
                map.put(key, mapOf("value" to ""))
            }
        }
    }

    override fun deserialize(decoder: Decoder): SoqlRecord {
        // Throws IllegalArgumentException for non-JSON decoders; a non-object element fails the
        // cast below.
        require(decoder is JsonDecoder)
        val jsonObject: JsonObject = decoder.decodeJsonElement() as JsonObject
        val map = LinkedHashMap<String, Any?>()
        flattenJson(map, jsonObject)
        // apiName is removed from the map so it does not stay among the fields, while Id remains
        // in fields.
        return SoqlRecord(
            id = ((map["Id"] as? Map<*, *>?)?.get("value")) as? String?,
            apiName = map.remove("apiName") as? String?,
            fields = map
        )
    }
}
