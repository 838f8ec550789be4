package addasset

import Qo.s0_2
import com.salesforce.easdk.impl.ui.collection.addasset.view.CollectionAddAssetFragment

/**
 * Each emission replaces the previous page set in the adapter.
 */
internal suspend fun collectAddAssetPages(fragment: CollectionAddAssetFragment) {
	val flow = fragment.viewModel.pagedAssets()
	// Hands every emitted page set to the adapter
	s0_2.j(flow) { pagingData ->
		submitAddAssetPages(fragment, pagingData)
	}
}
