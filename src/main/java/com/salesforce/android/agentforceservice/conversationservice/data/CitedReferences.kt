/*
 * Holds one cited reference as a kotlinx-serializable value whose fields may all be absent.
 */
package com.salesforce.android.agentforceservice.conversationservice.data

import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to their defaults, so inlineMetadata becomes an empty list, but an explicit
 * null still yields null.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class CitedReferences(
    val type: String? = null,
    val value: String? = null,
    val inlineMetadata: List<InlineMetadata>? = emptyList(),
    val snippet: String? = null,
    val label: String? = null,
    val recordId: String? = null,
)
