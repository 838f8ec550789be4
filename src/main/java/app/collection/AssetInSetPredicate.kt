/*
 * Suspend predicate that is true when an item's assetId, which may be null, is in the given set.
 */
package app.collection

import com.salesforce.easdk.impl.data.home.HomeListItem

class AssetInSetPredicate(private val assetIds: Set<String?>) : suspend (HomeListItem) -> Boolean {
    override suspend fun invoke(assetListItem: HomeListItem): Boolean {
        return assetIds.contains(assetListItem.assetId)
    }
}
