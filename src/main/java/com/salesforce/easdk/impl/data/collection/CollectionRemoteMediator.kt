/*
 * Fetches collection pages from the network and stores them in the local Room database as a Paging
 * remote mediator. fetchNetwork loads one page by token and stamps each collection with the next
 * page's token, and insertList writes a page, optionally clearing stored collections first. Both
 * are overrides of BaseRemoteMediator.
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
internal class CollectionRemoteMediator(
    private val db: EaSdkDatabase = EaSdkDatabase.database,
    private val network: CollectionApi = WaveClient.getInstance()
) : BaseRemoteMediator<Int, Collection>() {

    private val collectionDao: CollectionDao by lazy { db.collectionDao() }

    override suspend fun fetchNetwork(nextPageToken: String?): List<Collection> {
        val response = network.getCollections(nextPageToken)
        val newNextPageToken = response.nextPageToken
        // Every collection of this page carries the token of the following page
        return response.collections.map { it.copy(nextPageToken = newNextPageToken) }
    }

    override suspend fun insertList(values: List<Collection>, deleteStaleData: Boolean) {
        // Delete and insert run in one transaction, so if the insert fails the delete rolls back
        // and the stored collections are not lost.
        db.withTransaction {
            if (deleteStaleData) {
                collectionDao.deleteAllCollections()
            }
            collectionDao.insertCollection(values)
        }
    }

    companion object {
        /** The DAO lazy's initializer in the static form FunctionDispatcher calls. */
        fun collectionDaoOf(mediator: CollectionRemoteMediator): CollectionDao = mediator.db.collectionDao()
    }
}
