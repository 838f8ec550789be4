/*
 * Key for a search-ask request. Equality and the hash both use query and offset, so the same query
 * at another page is a different key: ("acme", 0) and ("acme", 20) are not equal.
 */
package search

import com.salesforce.nitro.data.parameters.ClientParameters

class SearchAskParameters constructor(val query: String,
                                      val offset: Int) : ClientParameters {
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is SearchAskParameters)
            return false
        if (this.query != other.query)
            return false
        return this.offset == other.offset
    }

    override fun hashCode(): Int {
        var hash = query.hashCode()
        hash = 31 * hash + offset.hashCode()
        return hash
    }

    override fun toString(): String {
        return "SearchAskResultsParameters(query=$query, offset=$offset)"
    }
}
