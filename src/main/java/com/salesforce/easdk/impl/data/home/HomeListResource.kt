package com.salesforce.easdk.impl.data.home

/**
 * Represents a response from the backend that contains asset metadata
 */
data class HomeListResource(
        val items: List<HomeListItem> = emptyList(),
        val nextPageToken: String? = null,
        val searchTerm: String? = null,
        val error: Throwable? = null
) {
    companion object {
        /**
         * Carries the failure in the resource instead of throwing, with no items and no page
         * token.
         */
        fun failWith(t: Throwable) = HomeListResource(emptyList(), error = t)
        val empty = HomeListResource()
    }
}
