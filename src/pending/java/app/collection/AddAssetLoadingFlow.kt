/*
 * Emits into the collector a flow chosen by mode. Mode 0 combines the current assets flow with the
 * selection state through CollectionSyncPipeline. Any other mode loads recent assets for a blank
 * query and searches otherwise, both limited by the asset type filter.
 */
package app.collection

import collection.CollectionSyncPipeline
import com.salesforce.easdk.impl.ui.collection.addasset.vm.CollectionAddAssetVMImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

class AddAssetLoadingFlow(
    private val viewModel: CollectionAddAssetVMImpl,
    private val _mode: Int) {
    suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (_mode) {
            0 -> {
                // A null or false value selects the pipeline built with 2 as its last argument;
                // only true selects 1.
                val flow = if (value as Boolean? == true) {
                    combine(viewModel.assetsFlow.value, viewModel.selectionState, CollectionSyncPipeline(3, null, 1))
                } else {
                    combine(viewModel.assetsFlow.value, viewModel.selectionState, CollectionSyncPipeline(3, null, 2))
                }
                collector.emitAll(flow)
            }
            else -> {
                // Non-zero modes require value to be a String; any other value throws a
                // ClassCastException.
                val query = value as String
                val flow = if (query.isBlank()) {
                    viewModel.assetsRepo.getRecentAssets(viewModel.assetTypeFilter)
                } else {
                    viewModel.assetsRepo.searchForAssets(query, viewModel.assetTypeFilter)
                }
                collector.emitAll(flow)
            }
        }
    }
}
