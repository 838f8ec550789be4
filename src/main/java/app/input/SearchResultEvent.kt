package app.input

import com.salesforce.nitro.data.model.SearchAskResponse

/**
 * Sends search result properties to observer
 *
 */
class SearchResultEvent(
    val response: SearchAskResponse?,
    val state: LoadState,
    val errorMessage: String?,
    val source: InputMode?
)
