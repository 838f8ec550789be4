/*
 * Serializable holder for a field's picklist entries, with an optional default entry, decoded and
 * encoded through kotlinx.serialization.
 */
package com.salesforce.mobilecustomization.components.data.models

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Only controllerValues has a default, so input without that key decodes to an empty map.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class PicklistValues(
    val controllerValues: Map<String, Int> = emptyMap(),
    val defaultValue: PicklistValue?,
    val url: String,
    val values: List<PicklistValue>
)
