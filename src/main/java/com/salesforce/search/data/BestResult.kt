package com.salesforce.search.data

/**
 * Best result of a search. If there is no search term this won't have any data.
 */
data class BestResult(
    val id: String? = null,
    val type: String? = null,
)
