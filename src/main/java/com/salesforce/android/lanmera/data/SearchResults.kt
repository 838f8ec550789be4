/*
 * Wraps SearchResult records in one serializable object that holds them under results.
 */
package com.salesforce.android.lanmera.data

import kotlinx.serialization.Serializable

@Serializable
data class SearchResults(
    val results: List<SearchResult>
)
