/*
 * Pairs a type string with an untyped value, encoded by CopilotRequestSerializer rather than a
 * generated serializer.
 */
package com.salesforce.android.copilotsdk.conversationservice.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable(with = CopilotRequestSerializer::class)
data class CopilotRequest(
    val type: String,
    val value: Any,
)
