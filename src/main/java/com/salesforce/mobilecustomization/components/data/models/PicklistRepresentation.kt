package com.salesforce.mobilecustomization.components.data.models

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Defaults to an empty map, so input lacking picklistFieldValues still decodes.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class PicklistRepresentation(
    /**
     * A Map that maps field API names to picklist values.
     */
    val picklistFieldValues: Map<String, PicklistValues> = emptyMap()
)
