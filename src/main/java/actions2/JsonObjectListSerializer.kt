/*
 * Deserializes a JSON array into a list of ObjectRepresentation, passing each element through
 * ObjectRepresentationSerializer after removing entries that are not objects.
 */
package actions2

import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonTransformingSerializer
import kotlinx.serialization.json.jsonArray

object JsonObjectListSerializer : JsonTransformingSerializer<List<ObjectRepresentation>>(
        ListSerializer(ObjectRepresentationSerializer))
{
    /**
     * Drops every array entry that is not a JSON object.
     */
    override fun transformDeserialize(element: JsonElement): JsonElement {

        // jsonArray throws if the input is not an array, so [{...}, 3, null] becomes [{...}].
        return element.jsonArray.filter { it is JsonObject }
                .let { JsonArray(it) }
    }
}
