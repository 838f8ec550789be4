package app.search6

import app.datasource.DataSource2
import app.datasource.SuggestionsWithOrigin
import com.salesforce.android.lanmera.components.LanmeRaZeroStateViewModel
import com.salesforce.mobilecustomization.framework.data.LoadResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads the search screen's zero state, the suggestions for an empty query, into the view model;
 * while no query is typed the screen shows them. [loadId] names the load (its page load marker's
 * transaction).
 */
class ZeroStateFetchLambda(
    private val viewModel: LanmeRaZeroStateViewModel,
    private val loadId: String?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.lanmeRaManager.suggestions("").collect { result ->
                val sections = result.toLoadResult()
                viewModel.zeroStateSections.value = sections
                if (!viewModel.hasQueryState.value) {
                    viewModel.sectionsState.value = sections
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.zeroStateSections.value = LoadResult.Error(e)
        }
    }
}

/** Suggestions as a load result: empty ones as Empty, with the origin they came from. */
internal fun SuggestionsWithOrigin.toLoadResult(): LoadResult<com.salesforce.android.lanmera.data.Suggestions> {
    val dataOrigin = if (origin == DataSource2.SERVER) LoadResult.DataOrigin.SERVER else LoadResult.DataOrigin.CACHE
    return if (suggestions.suggestions.isEmpty()) LoadResult.Empty(dataOrigin) else LoadResult.Loaded(suggestions, dataOrigin)
}
