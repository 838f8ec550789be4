/*
 * Serializable holder for a list of chunk type strings, encoded by kotlinx.serialization as one
 * chunkTypes field.
 */
package com.salesforce.android.agentforceservice.conversationservice.data

import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class StreamingCapabilities(val chunkTypes: List<String>)
