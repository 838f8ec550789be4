/*
 * Describes one layout component decoded with kotlinx.serialization; only componentType must be
 * present, while apiName and label fall back to null when absent.
 */
package com.salesforce.mobilecustomization.components.data.models

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class LayoutComponent(
    val apiName: String? = null,
    val componentType: String,
    val label: String? = null
)
