package com.salesforce.contacts.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Layout component with a value, nested components and field details
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class LayoutComponent(
    val value: String,
    val components: List<Component>?,
    val details: FieldItemDetails?
)
