/*
 * Models one labelled cell of a layout row together with the components it contains.
 */
package com.salesforce.mobilecustomization.components.data.models

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if either is missing.
 */
@Serializable
@IgnoreForGeneratedCodeCoverage
data class LayoutItem(
    val label: String,
    val layoutComponents: List<LayoutComponent>
)
