/*
 * Serializable wrapper for one link string, carried in JSON as a single href field.
 */
package com.salesforce.android.agentforceservice.conversationservice.data

import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
internal data class SessionLink(
    val href: String,
)
