/*
 * Holds a deserialized record's id, apiName and field map. toUIAPIRecord converts it to a
 * UIAPIRecord and returns null when either id or apiName is null.
 */
package actions2

import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import kotlinx.serialization.Serializable

@Serializable(with = SoqlRecordSerializer::class)
data class SoqlRecord(
    val id: String?,
    val apiName: String?,
    val fields: LinkedHashMap<String, Any?>
) {

    @Suppress("UNCHECKED_CAST")
    fun toUIAPIRecord(): UIAPIRecord? {
        return if (id != null && apiName != null) {
            UIAPIRecord(
                apiName = apiName,
                id = id,
                fields = fields as Map<String, Any>
            )
        } else {
            null
        }
    }
}
