/*
 * Stores the items from successful add operations and raises the cached item count of each
 * affected collection. Collections that are not already cached get no count update.
 */
package com.salesforce.easdk.impl.data.collection

import kotlinx.coroutines.CoroutineScope

internal class CacheNewCollectionItemsBlock(
    val operations: List<AddAssetToCollectionSummary.Operation>,
    val repo: CollectionRepoImpl
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Only Success results carry an item, so other results and null items are dropped here.
        val insertedItems = operations.mapNotNull {
            val result = (it.result as? AddAssetToCollectionSummary.Result.Success)
            result?.collectionItem
        }
        repo.collectionDao.insertCollectionItem(insertedItems)
        // Raise each cached collection's item count by the number of items just added to it
        insertedItems.groupBy { it.collectionId }
            .mapKeys { collectionId ->
                val id = collectionId.key ?: return@mapKeys null
                // A collection id that is missing, or not found in the cache, maps to a null key
                // that the next step filters out.
                val cachedCollection = repo.collectionDao.getCollectionById(id) ?: return@mapKeys null
                cachedCollection
            }
            .mapNotNull {
                val collection = it.key ?: return@mapNotNull null
                val newItems = it.value
                collection to newItems
            }
            .forEach { (collection, insertedItemsForCollection) ->
                repo.collectionDao.updateNumberOfItem(
                    collectionId = collection.id,
                    itemSize = insertedItemsForCollection.size + collection.numberOfItems
                )
            }
    }
}
