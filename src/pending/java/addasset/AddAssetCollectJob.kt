package addasset

import kotlinx.coroutines.flow.collectLatest
import com.salesforce.easdk.impl.ui.collection.addasset.view.CollectionAddAssetFragment

/**
 * Each emission replaces the previous page set in the adapter.
 */
internal suspend fun collectAddAssetPages(fragment: CollectionAddAssetFragment) {
	val flow = fragment.viewModel.getPagedAssets()
	// Hands every emitted page set to the adapter
	flow.collectLatest { pagingData ->
		submitAddAssetPages(fragment, pagingData)
	}
}
