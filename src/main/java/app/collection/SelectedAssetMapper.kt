/*
 * Maps every item to an AssetSelection that is marked selected, whatever its id.
 */
package app.collection

import com.salesforce.easdk.impl.data.home.HomeListItem

class SelectedAssetMapper : suspend (HomeListItem) -> AssetSelection {
    override suspend fun invoke(asset: HomeListItem): AssetSelection = AssetSelection(asset, true)
}
