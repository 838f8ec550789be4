/*
 * Adapts a stream of agent responses into loaded results: each response is first logged against
 * the shared search start time, with a trigger label chosen by its type, then passed on unchanged
 * as server-origin data.
 */
package app.search6

import com.salesforce.android.lanmera.components.SearchViewModel
import com.salesforce.android.lanmera.data.AgentInfoResponse
import com.salesforce.android.lanmera.data.AgentResponse
import com.salesforce.android.lanmera.data.SearchResponse
import com.salesforce.mobilecustomization.framework.data.LoadResult
import kotlinx.coroutines.flow.FlowCollector

/** Logs each search response and forwards it downstream as a result loaded from the server. */
class SearchResponseCollector(
   private val downstream: FlowCollector<LoadResult<Any>>,
   private val viewModel: SearchViewModel,
   private val startTime: Long
): FlowCollector<AgentResponse> {
   override suspend fun emit(combinedResponse: AgentResponse) {
       // Search responses log under the full results list trigger and agent info under its card
       // trigger; other response types skip logging but are still forwarded.
       when (combinedResponse) {
           is SearchResponse -> viewModel.logSearchResult(searchResponse = combinedResponse, queryId = null, startTime = startTime, trigger = "fullResultsList")
           is AgentInfoResponse -> viewModel.logSearchResult(searchResponse = combinedResponse, queryId = null, startTime = startTime, trigger = "ixnolioCard")
           else -> Unit
       }

       downstream.emit(
           LoadResult.Loaded(
               data = combinedResponse,
               origin = LoadResult.DataOrigin.SERVER
           )
       )
   }
}
