/*
 * Stores suggestions for the empty query as the cached zero-state sections, and sets the has-query
 * flag from whether the query has non-blank text.
 */
package app.search6

import app.datasource.SuggestionsWithOrigin
import com.salesforce.android.lanmera.components.LanmeRaZeroStateViewModel
import com.salesforce.mobilecustomization.framework.data.LoadResult.DataOrigin
import com.salesforce.mobilecustomization.framework.data.LoadResult.Loaded

internal class QueryChangeLambda(
    private val viewModel: LanmeRaZeroStateViewModel,
    private val query: String
) {
    suspend fun invoke(value: SuggestionsWithOrigin) {
        // A query of spaces such as "  " is not empty, so it skips the cache update yet still sets
        // hasQueryState to false.
        if (query.isEmpty()) {
            viewModel.zeroStateSections.value = Loaded(data = value.suggestions, origin = DataOrigin.CACHE)
        }
        viewModel.hasQueryState.value = query.isNotBlank()
    }
}
