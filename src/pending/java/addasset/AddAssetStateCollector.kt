package addasset

import app.collection.AssetSelection
import com.salesforce.easdk.impl.ui.collection.addasset.view.CollectionAddAssetFragment
import g2.w1_2

/**
 * Suspends until the adapter accepts the page set, so pages are applied in emission order.
 */
internal suspend fun submitAddAssetPages(fragment: CollectionAddAssetFragment, pagingData: w1_2<AssetSelection>) {
	fragment.adapter.a(pagingData)
}
