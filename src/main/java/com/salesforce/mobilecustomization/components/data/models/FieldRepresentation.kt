/*
 * Describes one record field for kotlinx.serialization decoding; referenceToInfos defaults to an
 * empty list, so input without that key still decodes.
 */
package com.salesforce.mobilecustomization.components.data.models

import kotlinx.serialization.Serializable

@Serializable
data class FieldRepresentation(
    val apiName: String,
    val label: String,
    val dataType: String,
    val nameField: Boolean,
    val reference: Boolean,
    val referenceToInfos: List<ReferenceToInfo> = listOf()
)
