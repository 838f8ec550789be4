/*
 * Reshapes raw object metadata JSON before ObjectRepresentation's generated serializer reads it.
 * The object, each field and each reference info has its "ApiName" key moved to "apiName". The
 * fields array becomes an object keyed by each field's API name, keeping array order.
 * JsonObjectListSerializer applies this to every element of an object list.
 */
package actions2

import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

object ObjectRepresentationSerializer : JsonTransformingSerializer<ObjectRepresentation>(ObjectRepresentation.serializer())
{
    /**
     * Renames "ApiName" to "apiName" on the object, its fields and their reference infos,
     * and turns the fields array into an object keyed by field API name.
     */
    override fun transformDeserialize(element: JsonElement): JsonElement {

        // jsonObject throws if the element is not a JSON object.
        val at = element.jsonObject
        val myMap = at.toMutableMap()

        // Replace "ApiName" with "apiName"
        val prevValue = myMap["ApiName"]
        if (prevValue != null) {

            myMap["apiName"] = prevValue
            myMap.remove("ApiName")
        }

        // Without a fields key, the result is the object with only its top-level key renamed.
        val fieldMetadata = myMap["fields"] ?: return JsonObject(myMap)
        val fields = fieldMetadata.jsonArray
        // Fields without an ApiName primitive are dropped, and a field entry that is not an object
        // throws.
        val filteredFields = fields.filter {

            val value = it.jsonObject["ApiName"]
            value is JsonPrimitive

        }

        // A LinkedHashMap keeps array order, and a repeated API name replaces the earlier field's
        // value at its first position.
        val regularFieldInfos = LinkedHashMap<String,JsonElement>(filteredFields.size)

        filteredFields.forEach {

            val at = it.jsonObject["ApiName"] as JsonPrimitive
            // content is the unquoted text, so {"ApiName":"Name"} is stored under the key Name.
            val apiName = at.content
            val fieldInfoMap = it.jsonObject.toMutableMap()
            val prevValue = fieldInfoMap["ApiName"]
            if (prevValue != null) {

                fieldInfoMap["apiName"] = prevValue
                fieldInfoMap.remove("ApiName")
            }

            val at2 = fieldInfoMap["referenceToInfos"]
            if (at2 != null) {

                // referenceToInfos must be an array of objects, and each entry is renamed the same
                // way as the field.
                val destPointsTo = at2.jsonArray

                val infoList = destPointsTo.map {

                    val sourceDPT = it.jsonObject.toMutableMap()
                    var prevValue = sourceDPT["ApiName"]
                    if (prevValue != null) {

                        sourceDPT["apiName"] = prevValue
                        sourceDPT.remove("ApiName")
                    }

                    JsonObject(sourceDPT)
                }

                fieldInfoMap["referenceToInfos"] = JsonArray(infoList)
            }
            regularFieldInfos.put(apiName, JsonObject(fieldInfoMap))
        }

        // The fields array is replaced by the keyed object built above.
        myMap["fields"] = JsonObject(regularFieldInfos)
        return JsonObject(myMap)
    }
}
