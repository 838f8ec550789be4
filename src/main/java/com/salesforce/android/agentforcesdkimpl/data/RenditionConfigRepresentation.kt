package com.salesforce.android.agentforcesdkimpl.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Both fields are always encoded, since the primary constructor gives neither a default.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class RenditionConfigRepresentation(
    val target: String,
    val subViewDefinitions: Boolean) {

    // Both fields are required when deserializing; only code construction has these defaults.
    constructor() : this("LightningMobileCopilot", false)
}
