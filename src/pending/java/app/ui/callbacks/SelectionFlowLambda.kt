/*
 * Collects the view model's collections flow through collectLatest, handing each paging snapshot
 * to SelectionStateLambda for submission to the fragment's adapter.
 */
package app.ui.callbacks

import com.salesforce.easdk.impl.ui.collection.selection.view.SelectCollectionFragment
import flows.FlowBuilders
import kotlinx.coroutines.CoroutineScope

class SelectionFlowLambda(private val fragment: SelectCollectionFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FlowBuilders.collectLatest(this.fragment.viewModel.collectionsFlow(), SelectionStateLambda(this.fragment))
    }
}
