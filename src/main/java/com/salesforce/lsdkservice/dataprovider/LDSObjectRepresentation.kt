/*
 * Holds object metadata decoded with kotlinx.serialization and turns it into the
 * ObjectRepresentation model by passing each of its seven properties through unchanged.
 */
package com.salesforce.lsdkservice.dataprovider

import com.salesforce.mobilecustomization.components.data.models.FieldRepresentation
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.mobilecustomization.components.data.models.ThemeRepresentation
import kotlinx.serialization.Serializable

/**
 * Basic object metadata.
 */
@Serializable data class LDSObjectRepresentation(
    val apiName: String,
    val label: String,
    val labelPlural: String,
    val createable: Boolean,
    val themeInfo: ThemeRepresentation,
    val fields: Map<String, FieldRepresentation>,
    val nameFields: List<String>,
): LDSResponse<ObjectRepresentation> {
    /**
     * Named arguments keep each value tied to its parameter, so a reorder of the model's
     * parameters can't swap same-typed values such as apiName, label and labelPlural.
     */
    override fun toMCFData() = ObjectRepresentation(
        apiName = apiName,
        label = label,
        labelPlural = labelPlural,
        createable = createable,
        themeInfo = themeInfo,
        fields = fields,
        nameFields = nameFields,
    )
}
