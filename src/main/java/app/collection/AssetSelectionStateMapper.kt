/*
 * Maps each item to an AssetSelection that is marked selected only when its assetId is in the
 * given set.
 */
package app.collection

import com.salesforce.easdk.impl.data.home.HomeListItem

class AssetSelectionStateMapper(private val assetIds: Set<String?>) : suspend (HomeListItem) -> AssetSelection {
    override suspend fun invoke(asset: HomeListItem): AssetSelection = AssetSelection(asset, assetIds.contains(asset.assetId))
}
