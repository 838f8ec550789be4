/*
 * Serializable pairing of an object type with its field items; both properties are required
 * because neither has a default.
 */
package com.salesforce.contacts.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@Serializable
@IgnoreForGeneratedCodeCoverage
data class CompactLayout(
    val objectType: String,
    val fieldItems: List<FieldItem>
)
