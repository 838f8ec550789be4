package app.input

import com.salesforce.nitro.data.model.SearchAskResponse

/**
 * Sends search result properties to observer
 *
 */
class SearchScopedResult(val response: SearchAskResponse?, val state: LoadState)
