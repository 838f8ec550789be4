/*
 * Holds one record's id, apiName and ordered fields, decoded through RecordSerializer, and
 * converts it into a UIAPIRecord.
 */
package app.lds

import com.salesforce.lsdkservice.dataprovider.LDSResponse
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import kotlinx.serialization.Serializable

@Serializable(with = RecordSerializer::class)
data class RecordRepresentation(
    val id: String,
    val apiName: String,
    val fields: LinkedHashMap<String, Any?>,
) : LDSResponse<Any> {
    override fun toMCFData(): Any {
        // Null field values become empty strings, so {Name=null} maps to {Name=""}, and mapValues
        // keeps the original field order.
        return UIAPIRecord(apiName, id, fields.mapValues { it.value ?: "" })
    }

    override fun toString(): String {
        return "LDSRecordRepresentation(id=$id, apiName=$apiName, fields=$fields)"
    }
}
