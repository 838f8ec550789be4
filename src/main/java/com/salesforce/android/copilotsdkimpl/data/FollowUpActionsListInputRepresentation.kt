/*
 * Serializable input holding follow-up action inputs and an optional language.
 */
package com.salesforce.android.copilotsdkimpl.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * When decoding, a missing language field falls back to null.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class FollowUpActionsListInputRepresentation(
    val followUpActionsInputs: List<FollowUpActionsInputRepresentation>,
    val language: String? = null
)
