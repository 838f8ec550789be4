/*
 * Serializable description of one object's layout for a given record type and mode, holding the
 * ordered list of its sections.
 */
package com.salesforce.mobilecustomization.components.data.models

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * No property has a default and none is nullable, so decoding fails unless every key is present.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class RecordLayoutRepresentation(
    val layoutType: String,
    val mode: String,
    val objectApiName: String,
    val recordTypeId: String,
    val sections: List<LayoutSection>
)
