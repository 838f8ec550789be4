/*
 * Serializable bundle of suggestions together with their query info and object metadata.
 */
package com.salesforce.android.lanmera.data

import kotlinx.serialization.Serializable

@Serializable
data class Suggestions(
    val suggestions: List<Suggestion>,
    val queryInfo: QueryInfo,
    val metadata: SuggestionsMetadata
)
