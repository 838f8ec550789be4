/*
 * Carries a serializable follow-up action input: a descriptor paired with its rendition
 * configuration.
 */
package com.salesforce.android.agentforcesdkimpl.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding needs both.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class FollowUpActionsInputRepresentation (
    val descriptor: String,
    val renditionConfig: RenditionConfigRepresentation
)
