package com.salesforce.android.copilotsdkimpl.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Serialization uses only the primary constructor; the no-arg constructor just supplies fixed
 * values for code that builds one directly.
 */
@Serializable
@IgnoreForGeneratedCodeCoverage
data class RenditionConfigRepresentation(
    val target: String,
    val subViewDefinitions: Boolean
) {
    /** Copilot target without sub view definitions; both fields stay required when deserializing. */
    constructor() : this(target = "LightningMobileCopilot", subViewDefinitions = false)
}
