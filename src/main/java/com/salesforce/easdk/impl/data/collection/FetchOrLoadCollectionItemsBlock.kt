/*
 * Replaces a cached collection's items with a freshly fetched list and sets its item count to the
 * given total. Nothing is written when the collection is not cached.
 */
package com.salesforce.easdk.impl.data.collection

class FetchOrLoadCollectionItemsBlock(
    private val repo: CollectionRepoImpl,
    private val collectionId: String,
    private val totalCount: Int,
    private val result: List<CollectionItem>,
) {
    suspend operator fun invoke() {
        val cachedCollection = repo.collectionDao.getCollectionById(collectionId) ?: return

        repo.collectionDao.deleteAllItemsInCollection(collectionId)
        repo.collectionDao.updateNumberOfItem(collectionId, totalCount)

        repo.collectionDao.insertCollectionItem(result)
    }
}
