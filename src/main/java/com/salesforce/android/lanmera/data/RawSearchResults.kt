/*
 * Serializable container grouping metadata, query info and an ordered list of RawSearchResult
 * entries.
 */
package com.salesforce.android.lanmera.data

import kotlinx.serialization.Serializable

@Serializable
data class RawSearchResults(
    val metadata: SearchResultsMetadata,
    val queryInfo: QueryInfo,
    val results: List<RawSearchResult>,
)
