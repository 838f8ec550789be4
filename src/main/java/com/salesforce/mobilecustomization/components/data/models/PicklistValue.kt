/*
 * Holds one serializable picklist entry: a label, a value, a validFor list of integers, and
 * nullable attributes handled by PicklistValueAttributesSerializer.
 */
package com.salesforce.mobilecustomization.components.data.models

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

/**
 * Only validFor has a default, so label, value and attributes must be passed on construction,
 * though attributes may be null.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class PicklistValue(
    val label: String,
    val value: String,
    val validFor: List<Int> = emptyList(),
    @Polymorphic
    @Serializable(with = PicklistValueAttributesSerializer::class)
    val attributes: PicklistValueAttributes?,
)
