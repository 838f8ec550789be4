/*
 * Wraps a decoded response whose records key holds the list of global actions.
 */
package com.salesforce.mobilecustomization.plugin.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class GlobalActionResponse(
    val records: List<GlobalAction>
)
