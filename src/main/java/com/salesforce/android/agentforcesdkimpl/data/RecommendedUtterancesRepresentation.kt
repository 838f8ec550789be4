/*
 * Serializable model holding a plain list of recommended utterance strings, without session ids.
 */
package com.salesforce.android.agentforcesdkimpl.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class RecommendedUtterancesRepresentation(
    val utterances: List<String>,
)
