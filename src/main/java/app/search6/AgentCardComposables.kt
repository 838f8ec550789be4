/*
 * Shows an agent card for the current search once suggestions have loaded. SearchViewModel comes
 * from componentViewModel, keyed by its class name. Its suggestionItems and queryStateView flows
 * are collected as state. The loaded AgentInfoResponse and the search term become string
 * properties of a UVMView with definition "ixnolio/ixnolioCard" and empty regions, which UVMMap
 * renders. The restart group lets Compose re-run the whole function when collected state changes.
 */
package app.search6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.datasource.SearchParameters
import com.salesforce.android.lanmera.components.SearchViewModel
import com.salesforce.android.lanmera.data.AgentInfoResponse
import com.salesforce.mobilecustomization.framework.components.viewmodel.componentViewModel
import com.salesforce.mobilecustomization.framework.data.LoadResult
import com.salesforce.mobilecustomization.framework.models.UVMMap
import com.salesforce.uemservice.models.UVMRegions
import com.salesforce.uemservice.models.UVMView
import state.collectState

internal object AgentCardComposables {

    fun AgentCard(parent: Composer, changed: Int) {
        var composer = parent.startRestartGroup(-2043577275)
        // With no parameters to compare, the body is skipped only when the caller passed no change
        // flags and the composer allows skipping.
        if ((changed == 0) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-255180819)
            val key = (SearchViewModel::class.java).name
            val vm = (@Composable { componentViewModel(SearchViewModel::class.java, key) } as (Composer, Int) -> Any?)(composer, 0)
            composer.endReplaceGroup()
            val vm2 = vm as SearchViewModel
            val suggestionState = (@Composable { collectState(vm2.suggestionItems) } as (Composer, Int) -> State<LoadResult<Any>>)(composer, 0)
            val loadResult = suggestionState.value
            // Any other LoadResult state emits nothing, so no card appears until suggestions load.
            if (loadResult is LoadResult.Loaded<*>) {
                val queryState = (@Composable { collectState(vm2.queryStateView) } as (Composer, Int) -> State<SearchParameters>)(composer, 0)
                val searchParams = queryState.value as SearchParameters
                val queryParams = mutableMapOf<String, String>()
                queryParams["query"] = searchParams.term
                // The loaded data is cast to AgentInfoResponse here and twice more below, and a
                // value of another type throws ClassCastException.
                val agentInfo = loadResult.data as AgentInfoResponse
                val agentId = agentInfo.value.agentId
                // Null fields are left out rather than stored as empty strings, so agentId "a1"
                // with null sessionId and reason gives a map holding only query and agentId.
                if (agentId != null) {
                    queryParams["agentId"] = agentId
                }
                val sessionId = (loadResult.data as AgentInfoResponse).value.sessionId
                if (sessionId != null) {
                    queryParams["sessionId"] = sessionId
                }
                val reason = (loadResult.data as AgentInfoResponse).value.reason
                if (reason != null) {
                    queryParams["reason"] = reason
                }
                val params = queryParams.toMap()
                val regions = UVMRegions(null)
                val view = UVMView(
                    definition = "ixnolio/ixnolioCard",
                    properties = params,
                    regions = regions
                )
                (@Composable { UVMMap(view = view) } as (Composer, Int) -> Unit)(composer, 0)
            }
        }

        val endResult = composer.endRestartGroup()
        endResult?.updateScope { nextComposer, _ -> AgentCard(nextComposer, changed) }
    }
}
