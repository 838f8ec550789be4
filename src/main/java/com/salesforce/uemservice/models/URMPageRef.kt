/*
 * Page reference made of a type plus string attributes.
 */
package com.salesforce.uemservice.models

import com.salesforce.uemservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Neither field has a default value.
 */
@Serializable
@IgnoreForGeneratedCodeCoverage
data class URMPageRef(
    val type: String,
    val attributes: Map<String, String>
)
