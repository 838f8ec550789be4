/*
 * Models search suggestions read from JSON: the "type" field selects the subclass by serial name,
 * where "Record" wraps a search result and both "Placeholder" and "Query" wrap a Query holding the
 * search term.
 */
package com.salesforce.android.lanmera.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator(discriminator = "type")
sealed interface Suggestion {
    @Serializable
    data class Query(val searchTerm: String) : Suggestion

    @Serializable
    @SerialName("Record")
    data class RecordSuggestion(
        val type: String,
        val searchResult: RawSearchResult
    ) : Suggestion

    @Serializable
    @SerialName("Placeholder")
    data class QuerySuggestion(
        val type: String,
        val query: Query
    ) : Suggestion

    @Serializable
    @SerialName("Query")
    data class RecentQuerySuggestion(
        val type: String,
        val query: Query
    ) : Suggestion

    companion object
}
