/*
 * Adds each listed asset to one collection through the repo, then hands the resulting operations
 * to the repo for caching and returns them in a summary.
 */
package com.salesforce.easdk.impl.data.collection

import com.salesforce.easdk.impl.data.shared.AssetType
import kotlinx.coroutines.CoroutineScope

internal class AddAssetsToCollectionBlock(
    val assets: List<Pair<String, AssetType>>,
    val repo: CollectionRepoImpl,
    val collectionId: String
) {
    suspend operator fun invoke(scope: CoroutineScope): AddAssetToCollectionSummary {
        // Yields one operation per (id, type) pair, in list order.
        val operations = assets.map { (id, type) ->
            repo.addAssetToCollection(collectionId, id, type)
        }
        repo.cacheNewCollectionItems(scope, operations)
        return AddAssetToCollectionSummary(operations)
    }
}
