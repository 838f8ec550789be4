/*
 * Logs telemetry for each suggestions emission without changing view-model state: list kind, item
 * count, whether this is the first server load, and whether the data came from the cache.
 */
package app.search6

import app.datasource.DataSource2
import app.datasource.SuggestionsWithOrigin
import app.telemetry.logListLoad
import com.salesforce.android.lanmera.components.LanmeRaZeroStateViewModel
import com.salesforce.mobilecustomization.components.data.DataProvider.CachePolicy2 as CachePolicy
import com.salesforce.mobilecustomization.framework.data.LoadResult.Unloaded

internal class ResultHandlingLambda(
    private val viewModel: LanmeRaZeroStateViewModel,
    private val query: String?,
    private val delay: Long,
    private val currentQuery: String
) {
    suspend fun invoke(value: SuggestionsWithOrigin) {
        // A blank query such as "" or " " is logged as the zero-state list; any other text is
        // logged as the typeahead list.
        val listType = if (currentQuery.isBlank()) "zeroStateList" else "typeAheadList"
        val itemCount = value.suggestions.suggestions.size
        // True only for server data arriving while nothing is shown yet; cache data, or server
        // data after sections are loaded, gives false.
        val isFirstLoad = viewModel.sectionsState.value is Unloaded && value.origin == DataSource2.SERVER
        viewModel.suggestionsLazy.value.logListLoad(
            query = query,
            delay = delay,
            listType = listType,
            itemCount = itemCount,
            isFirstLoad = isFirstLoad,
            isModule = true,
            cachePolicy = CachePolicy.CacheAndNetwork,
            timerElapsed = value.origin == DataSource2.CACHE
        )
    }
}
