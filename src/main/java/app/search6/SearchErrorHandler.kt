package app.search6

import com.salesforce.android.lanmera.components.SearchViewModel
import com.salesforce.mobilecustomization.framework.data.LoadResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<LoadResult<Any>>.handleSearchError(
    model: SearchViewModel,
    searchId: Long,
    error: Throwable
) {
    // The same error is logged once per surface so both the list and the card record the failure.
    model.logSearchResult(null, error, searchId, "fullResultsList");
    model.logSearchResult(null, error, searchId, "ixnolioCard");
    // Emitted after logging, so a collector that stops on the error still finds both log entries
    // written.
    emit(LoadResult.Error(error));
}

/**
 * The form SearchFlowLambda hands to the flow's catch: reports the error of the search started at
 * [searchId].
 */
class SearchErrorHandler(private val model: SearchViewModel, private val searchId: Long) :
    suspend (FlowCollector<LoadResult<Any>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<LoadResult<Any>>, error: Throwable) =
        collector.handleSearchError(model, searchId, error)
}
