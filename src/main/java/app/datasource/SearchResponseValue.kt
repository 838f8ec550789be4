/*
 * Wraps a SearchResults value, taking equality, hashing and text from that value. It is read and
 * written through SearchResultsValueSerializer.
 */
package app.datasource

import com.salesforce.android.lanmera.data.SearchResults

import kotlinx.serialization.Serializable

@Serializable(with = SearchResultsValueSerializer::class)
class SearchResponseValue(val resultsList: SearchResults) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchResponseValue) return false

        if (resultsList != other.resultsList) return false

        return true
    }

    override fun hashCode(): Int {
        return resultsList.hashCode()
    }

    override fun toString(): String {
        return "SearchResponseValue(resultsList=$resultsList)"
    }
}
