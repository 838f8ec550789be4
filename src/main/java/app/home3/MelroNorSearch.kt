/*
 * Refreshes suggestions: a query under three characters filters the loaded recent records locally,
 * and a longer one fetches suggestions for the selected object.
 */
package app.home3

import app.contacts.ErrorResult
import com.salesforce.android.salescloudmobile.components.viewmodel.MelroNorViewModel
import draft.ui.SearchResultsLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun melroNorSearch(scope: CoroutineScope, viewModel: MelroNorViewModel, query: String) {
    // Queries shorter than three characters filter the already loaded selection state instead of searching
    val suggestionsState = if (query.length < 3) {
        val selectionState = viewModel.selectionState.value
        // Maps through SearchResultsLambda with the query, so a failed selection state stays
        // failed.
        selectionState.map(SearchResultsLambda(query, 5) as (Any?, app.contacts.CacheTarget) -> app.contacts.LoadState)
    } else {
        val selectedObject = viewModel.selectedRecord.value
        selectedObject?.let { viewModel.fetchSuggestions(selectedObject, query) }
            ?: ErrorResult(Error("no object to search"))
    }
    // Throws if this coroutine was cancelled during the fetch, so a cancelled search never
    // overwrites suggestionsState.
    scope.ensureActive()
    viewModel.suggestionsState.value = suggestionsState
}
