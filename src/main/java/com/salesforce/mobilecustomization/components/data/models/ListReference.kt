/*
 * Serializable model of a list view reference, made of four identifying strings.
 */
package com.salesforce.mobilecustomization.components.data.models

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any field is missing.
 */
@Serializable
@IgnoreForGeneratedCodeCoverage
data class ListReference(
    val id: String,
    val listViewApiName: String,
    val objectApiName: String,
    val type: String
)
