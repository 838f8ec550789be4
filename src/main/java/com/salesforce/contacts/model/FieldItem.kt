/*
 * Pairs a required label with its list of layout components, decoded through
 * kotlinx.serialization.
 */
package com.salesforce.contacts.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class FieldItem(
    val label: String,
    val layoutComponents: List<LayoutComponent>
)
