/*
 * Serializable action details: an optional label and single-use flag, each null when missing from
 * decoded input.
 */
package com.salesforce.android.agentforcesdkimpl.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class ActionMetadata(
    val label: String? = null,
    val singleUse: Boolean? = null
)
