/*
 * Adds one asset to each listed collection through the repo, then hands the resulting operations
 * to the repo for caching and returns them in a summary.
 */
package com.salesforce.easdk.impl.data.collection

import com.salesforce.easdk.impl.data.shared.AssetType
import kotlinx.coroutines.CoroutineScope

internal class AddToCollectionsBlock(
    val collectionIds: List<String>,
    val repo: CollectionRepoImpl,
    val assetId: String,
    val assetType: AssetType
) {
    suspend operator fun invoke(scope: CoroutineScope): AddAssetToCollectionSummary {
        // Yields one operation per collection id, so an empty id list gives an empty summary.
        val operations = collectionIds.map {
            repo.addAssetToCollection(it, assetId, assetType)
        }
        repo.cacheNewCollectionItems(scope, operations)
        return AddAssetToCollectionSummary(operations)
    }
}
