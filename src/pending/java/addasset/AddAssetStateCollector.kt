/*
 * Hands one paging snapshot to the fragment's adapter; submitData suspends while that snapshot is
 * in use, until a newer one replaces it.
 */
package addasset

import app.collection.AssetSelection
import com.salesforce.easdk.impl.ui.collection.addasset.view.CollectionAddAssetFragment
import androidx.paging.PagingData

internal suspend fun submitAddAssetPages(fragment: CollectionAddAssetFragment, pagingData: PagingData<AssetSelection>) {
	fragment.adapter.submitData(pagingData)
}
