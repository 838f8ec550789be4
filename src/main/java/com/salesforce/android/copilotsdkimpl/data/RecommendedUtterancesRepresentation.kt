/*
 * Wraps a list of utterance strings for kotlinx.serialization.
 */
package com.salesforce.android.copilotsdkimpl.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Encodes as an object whose utterances key holds an array of strings.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class RecommendedUtterancesRepresentation(
    val utterances: List<String>
)
