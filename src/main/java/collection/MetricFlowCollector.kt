/*
 * Routes each emitted value to a downstream collector through one transform or filter, chosen by
 * the integer mode fixed at construction. Each branch casts the value to its expected type, then
 * forwards a mapped value, forwards it unchanged or drops it; mode 1 instead forwards every item
 * of an inner flow. A value of the wrong type for its mode throws a cast exception.
 */
package collection

import com.salesforce.android.lanmera.data.AgentInfoResponse
import com.salesforce.android.lanmera.data.SearchResponse
import com.salesforce.mobilecustomization.framework.data.LoadResult
import app.datasource.SearchParameters
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import androidx.paging.PagingData
import androidx.paging.filter
import com.salesforce.easdk.impl.data.collection.Collection
import app.galrinex.SuccessState

@Suppress(
    "UNCHECKED_CAST",
    "Unused",
)
internal class MetricFlowCollector(
        val downstream: FlowCollector<Any?>,
        val mode: Int
) : FlowCollector<Any?> {

    /**
     * Suspends until the inner flow completes, passing its items downstream in order, so mode 1
     * flattens nested flows.
     */
    suspend fun collectFlow(flow: Flow<Any?>) {
        downstream.emitAll(flow)
    }

    override suspend fun emit(value: Any?) {
        // Modes 6 to 9 and any unlisted mode reach the else branch, which expects a String and
        // turns strings shorter than two characters into an empty string, so "a" becomes "".
        when (mode) {
            0 -> downstream.emit((value as PagingData<Collection>).filter(CollectionModifyCheck()))
            1 -> collectFlow(value as Flow<Any?>)
            // Drops nulls and passes any other value unchanged.
            2 -> value?.let { downstream.emit(value) }
            3 -> if ((value as Map<*, *>).isNotEmpty()) {
                downstream.emit(value)
            }
            4 -> downstream.emit((value as SuccessState).basic.metricLabel)
            // Emits true for an empty list and false otherwise.
            5 -> downstream.emit((value as List<*>).isEmpty())
            // Discards the first element and emits the second only when it is non-null.
            10 -> (value as Pair<*, *>).second?.let { downstream.emit(it) }
            11 -> if ((value as SearchParameters).startSearch) downstream.emit(value)
            // Let through results that are not loaded, or are loaded with a SearchResponse:
            12 ->
                if (
                    (value as LoadResult<*>).let { r ->
                        r !is LoadResult.Loaded<*> || r.data is SearchResponse
                    }
                )
                    downstream.emit(value)
            13 ->
                if (
                    (value as LoadResult<*>).let { r ->
                        r !is LoadResult.Loaded<*> || r.data is AgentInfoResponse
                    }
                )
                    downstream.emit(value)
            // A non-LoadResult value is dropped here, where modes 12 and 13 would throw on the
            // cast.
            14 -> if (value is LoadResult<*>) downstream.emit(value)
            15 -> if (value is LoadResult<*>) downstream.emit(value)
            // Loaded results are rebuilt with their data and SERVER origin, and any state other
            // than Loaded or Error becomes Unloaded.
            16 ->
                downstream.emit(
                    (value as LoadResult<*>).let { r: LoadResult<*> ->
                        when (r) {
                            is LoadResult.Loaded<*> ->
                                LoadResult.Loaded(r.data, LoadResult.DataOrigin.SERVER)
                            is LoadResult.Error -> LoadResult.Error(r.tryError())
                            else -> LoadResult.Unloaded
                        }
                    }
                )
            else ->
                downstream.emit(
                    (value as String).let { x -> if (x.length < 2) "" else x }
                )
        }
    }
}
