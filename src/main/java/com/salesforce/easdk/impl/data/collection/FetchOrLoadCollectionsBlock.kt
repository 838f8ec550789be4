/*
 * Replaces the whole cached collection list. All rows are deleted first, so entries missing from
 * the new list do not linger.
 */
package com.salesforce.easdk.impl.data.collection

class FetchOrLoadCollectionsBlock(
    private val repo: CollectionRepoImpl,
    private val result: List<Collection>
) {
    suspend operator fun invoke() {
        repo.collectionDao.deleteAllCollections()
        repo.collectionDao.insertCollection(result)
    }
}
