/*
 * Serializable filter entry pairing an object type with an optional label and a mutable selection
 * flag.
 */
package com.salesforce.briefcase.data.model

import kotlinx.serialization.Serializable

@Serializable
data class FilterType(
    val objectType: String,
    var objectLabel: String? = null,
    var isSelected: Boolean = false
)
