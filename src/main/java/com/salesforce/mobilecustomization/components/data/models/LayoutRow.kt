/*
 * Models one row of a layout section as an ordered list of its labelled items.
 */
package com.salesforce.mobilecustomization.components.data.models

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@Serializable
@IgnoreForGeneratedCodeCoverage
data class LayoutRow(
    val layoutItems: List<LayoutItem>
)
