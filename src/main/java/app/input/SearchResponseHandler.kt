/*
 * Publishes a successful search response to the view model and logs it, mirroring
 * SearchErrorHandler's split by kind. A kind of 0 posts a SearchResultEvent to uiState; any other
 * kind posts a SearchScopedResult to scopedKbsResultsLiveData.
 */
package app.input

import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.nitro.data.model.SearchAskResponse
import com.salesforce.searchplugin.ui.SearchResultsViewModel

/**
 * Handles a successful search response and publishes the result.
 * A [kind] of 0 handles search results, any other value scoped KBS results.
 */
class SearchResponseHandler(
    val viewModel: SearchResultsViewModel, val platformAPI: PlatformAPI, val kind: Int
) : (SearchAskResponse) -> Unit {

    override fun invoke(result: SearchAskResponse) {
        when (kind) {
            0 -> {
                // The input mode is NLS when the response carries a natural language answer and
                // KBS otherwise, and the error message is null on success.
                viewModel.uiState.postValue(
                    SearchResultEvent(
                        result,
                        LoadState.SUCCESS,
                        null,
                        if (result.naturalLanguageAnswer != null) InputMode.NLS else InputMode.KBS
                    )
                )
                platformAPI.logger?.i("Successfully retrieved Search Results")
            }
            else -> {
                // A scoped result carries no input mode or message, only the response and its
                // state.
                viewModel.scopedKbsResultsLiveData.postValue(SearchScopedResult(result, LoadState.SUCCESS))
                platformAPI.logger?.i("Successfully retrieved Scoped KBS Results")
            }
        }
    }
}
