/*
 * Loads a collection's items page by page from the network into the Room cache. fetchNetwork
 * stores the server's total count on the collection and stamps each item with the collection id
 * and that page's next token; insertList writes the page in one transaction, first clearing the
 * collection's old items when asked.
 */
package com.salesforce.easdk.impl.data.collection

import androidx.paging.ExperimentalPagingApi
import androidx.room.withTransaction
import com.salesforce.easdk.impl.data.shared.BaseRemoteMediator
import com.salesforce.easdk.impl.network.CollectionApi
import com.salesforce.easdk.impl.network.WaveClient
import com.salesforce.easdk.impl.room.CollectionDao
import com.salesforce.easdk.impl.room.EaSdkDatabase

@ExperimentalPagingApi
internal class CollectionItemRemoteMediator(
    private val collectionId: String,
    private val db: EaSdkDatabase = EaSdkDatabase.database,
    private val network: CollectionApi = WaveClient.getInstance()
) : BaseRemoteMediator<Int, CollectionItem>() {

    private val collectionDao: CollectionDao by lazy { db.collectionDao() }

    override suspend fun fetchNetwork(nextPageToken: String?): List<CollectionItem> {
        val response = network.getCollectionItems(collectionId, nextPageToken)
        val nextPageToken = response.nextPageToken
        collectionDao.updateNumberOfItem(collectionId, response.totalCount)
        // Setting collectionId ties items to the parent row for the foreign key and for
        // per-collection deletes.
        return response.collectionItems.map { it.copy(collectionId = collectionId, nextPageToken = nextPageToken) }
    }

    override suspend fun insertList(values: List<CollectionItem>, deleteStaleData: Boolean) {
        // One transaction keeps the delete and insert together, so readers never see the emptied
        // collection alone.
        db.withTransaction {
            if (deleteStaleData) {
                collectionDao.deleteAllItemsInCollection(collectionId)
            }

            collectionDao.insertCollectionItem(values)
        }
    }

    companion object {
        /** The DAO lazy's initializer in the static form FunctionDispatcher calls. */
        fun findCollectionDao(mediator: CollectionItemRemoteMediator): CollectionDao = mediator.db.collectionDao()
    }
}
