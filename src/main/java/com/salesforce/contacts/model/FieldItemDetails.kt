/*
 * Serializable details holding a type string, an optional relationship name, a required reference
 * list and an optional HTML-formatted flag.
 */
package com.salesforce.contacts.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class FieldItemDetails(
    val type: String,
    val relationshipName: String?,
    val referenceTo: List<String>,
    val htmlFormatted: Boolean?
)
