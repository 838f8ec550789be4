/*
 * Turns a failed search call into an empty SearchAskResponse so the stream can carry on. Before
 * returning, it publishes a FAILURE state to the view model and logs the error. A kind of 0 posts
 * a SearchResultEvent carrying the error message to uiState; any other kind posts a
 * SearchScopedResult to scopedKbsResultsLiveData.
 */
package app.input

import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.nitro.data.model.SearchAskResponse
import com.salesforce.searchplugin.ui.SearchResultsViewModel
import io.reactivex.functions.Function

/**
 * Handles error case during API call to search results.
 * A [kind] of 0 handles search results, any other value scoped KBS results.
 */
class SearchErrorHandler(
    val viewModel: SearchResultsViewModel, val platformAPI: PlatformAPI, val kind: Int
) : Function<Throwable, SearchAskResponse> {

    override fun apply(e: Throwable): SearchAskResponse {
        when (kind) {
            0 -> {
                val errorMessage = viewModel.getErrorMessage(e)
                // On failure the input mode is always KBS, since no response exists to show a
                // natural language answer.
                viewModel.uiState.postValue(
                    SearchResultEvent(SearchAskResponse(), LoadState.FAILURE, errorMessage, InputMode.KBS)
                )
                platformAPI.logger?.e("Network error getting Search Results", e)
                return SearchAskResponse()
            }
            else -> {
                viewModel.getErrorMessage(e)
                // A scoped result has no message field, so the value computed above is not passed
                // on.
                viewModel.scopedKbsResultsLiveData.postValue(SearchScopedResult(SearchAskResponse(), LoadState.FAILURE))
                platformAPI.logger?.e("Network error getting Scoped KBS Results", e)
                return SearchAskResponse()
            }
        }
    }
}
