/*
 * Serializable payload carrying a list of follow-up action inputs and an optional language, which
 * stays null unless given.
 */
package com.salesforce.android.agentforcesdkimpl.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class FollowUpActionsListInputRepresentation(
    val followUpActionsInputs: List<FollowUpActionsInputRepresentation>,
    val language: String? = null,
)
