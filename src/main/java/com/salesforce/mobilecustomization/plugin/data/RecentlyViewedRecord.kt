/*
 * Maps one JSON record with Id, Name and Type keys to a RecordRepresentation, taking label, icon
 * and color from the object's metadata.
 */
package com.salesforce.mobilecustomization.plugin.data

import com.salesforce.mobilecustomization.components.data.models.DisplayColumns
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.instrumentation2.RecordRepresentation

/**
 * Decoding throws if Id, Name or Type is missing or null, because no property has a default value
 * or a nullable type.
 */
@Serializable
data class RecentlyViewedRecord(
    @SerialName("Id")
    val id: String,
    @SerialName("Name")
    val name: String,
    @SerialName("Type")
    val objectType: String
) {
    /**
     * Converts the RecentlyViewedRecord to a RecordRepresentation.
     * @param objectInfo The ObjectRepresentation for the record's object type.
     * @return A RecordRepresentation for this record.
     */
    fun toRecordRepresentation(objectInfo: ObjectRepresentation): RecordRepresentation = RecordRepresentation(
        id,
        objectType,
        objectInfo.label,
        objectInfo.themeInfo.iconUrl,
        objectInfo.color,
        listOf(DisplayColumns(NAME_FIELD, NAME_FIELD)),
        mapOf(NAME_FIELD to mapOf("value" to name))
    )

    companion object {
        // Serves as both DisplayColumns arguments and as the field-map key, so the one column
        // lines up with the name value.
        const val NAME_FIELD = "Name"
    }
}
