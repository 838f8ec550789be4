/*
 * Decodes a JSON record into a RecordRepresentation whose fields are flattened into dotted keys
 * prefixed with the record's apiName. Nested records held in a field's value are expanded
 * recursively under the parent key. Decoding works only through a JSON decoder.
 */
package app.lds

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.descriptors.mapSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

object RecordSerializer : KSerializer<RecordRepresentation> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("LDSRecordRepresentation") {
        element<String>("id")
        element<String>("apiName")
        element("fields", mapSerialDescriptor<String, String>())
    }

    override fun deserialize(decoder: Decoder): RecordRepresentation {
        val fields = mutableMapOf<String, String>()
        // This throws ClassCastException for a decoder that is not a JSON decoder, or for input
        // that is not an object.
        val jsonObject = (decoder as JsonDecoder).decodeJsonElement() as JsonObject
        // A missing "id" or "apiName" throws NullPointerException.
        val recordId = jsonObject["id"]!!.jsonPrimitive.content
        val apiName = jsonObject["apiName"]!!.jsonPrimitive.content
        fields.flattenFields(apiName, jsonObject)
        return RecordRepresentation(recordId, apiName, LinkedHashMap<String, Any?>(fields))
    }

    /**
     * For example, apiName "Account" with Name {"value": "Acme"} and Owner {"value": {"fields":
     * {"Role": {"value": "Sales"}}}} yields Account.Name=Acme and Account.Owner.Role=Sales.
     */
    private fun MutableMap<String, String>.flattenFields(prefix: String, json: JsonObject) {
        val fields = json["fields"] as JsonObject
        for ((key, value) in fields) {
            val field = value as JsonObject
            if(field["value"] is JsonObject) {
                flattenFields(     "$prefix.$key", field["value"] as JsonObject)
                continue
            }
            var fieldValue = field["value"]?.jsonPrimitive?.content
            // A JSON null decodes as a primitive whose content is "null". That case, and a literal
            // "null" string, are both stored as "".
            if (fieldValue == null || fieldValue == "null") fieldValue = ""
            put("$prefix.$key", fieldValue)
        }
    }

    override fun serialize(encoder: Encoder, value: RecordRepresentation) {

    }
}
