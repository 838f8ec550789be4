/*
 * Serializable holder pairing a descriptor string with its rendition configuration; both fields
 * are required, having no defaults.
 */
package com.salesforce.android.copilotsdkimpl.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class FollowUpActionsInputRepresentation(
    val descriptor: String,
    val renditionConfig: RenditionConfigRepresentation,
)
