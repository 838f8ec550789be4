/*
 * Declares the collection data operations and a process-wide accessor for them. Callers get the
 * repository through instance, which returns a test-assigned mockInstance when set and otherwise
 * one lazily built CollectionRepoImpl. Paged lists come back as Flows of PagingData, while
 * lookups, edits and refreshes are suspend calls.
 */
package com.salesforce.easdk.impl.data.collection

import androidx.annotation.VisibleForTesting
import androidx.paging.ExperimentalPagingApi
import com.salesforce.easdk.impl.data.home.CollectionAssetCluster
import com.salesforce.easdk.impl.data.shared.AssetType
import collection.CollectionMatch
import kotlinx.coroutines.flow.Flow
import androidx.paging.PagingData as PagedData

interface CollectionRepo {

    companion object {

        /**
         * Assign in tests to replace the real repository; instance rereads it on every access, so
         * resetting it to null restores the implementation.
         */
        @VisibleForTesting
        var mockInstance: CollectionRepo? = null

        /**
         * Created at most once, on the first instance read that finds no mock.
         */
        @ExperimentalPagingApi
        private val implementation by lazy { CollectionRepoImpl() }

        @ExperimentalPagingApi
        val instance: CollectionRepo
            get() = mockInstance ?: implementation
    }

    /**
     * invalidateCache defaults to false when omitted, unlike getCollectionAndAssets where it must
     * be passed.
     */
    suspend fun getPinnedCollections(
        limit: Int,
        itemLimit: Int,
        invalidateCache: Boolean = false
    ): List<CollectionAssetCluster>

    fun getCollectionsFlow(pageSize: Int): Flow<PagedData<Collection>>

    suspend fun getCollectionAndAssets(
        collectionId: String,
        itemLimit: Int,
        invalidateCache: Boolean
    ): CollectionAssetCluster

    /**
     * The Flow element is nullable, so subscribers must handle a missing collection.
     */
    fun getCollectionByIdFlow(collectionId: String): Flow<Collection?>

    fun getCollectionItemsFlow(collectionId: String, pageSize: Int): Flow<PagedData<CollectionItem>>

    suspend fun removeAssetFromCollection(collectionId: String, collectionItemId: String): DeleteAssetFromCollectionOperation

    suspend fun createCollection(label: String, description: String, color: String): Collection

    suspend fun addAssetsToCollection(collectionId: String, assets: List<Pair<String, AssetType>>): AddAssetToCollectionSummary

    suspend fun addToCollection(collectionId: String, itemId: String): AddAssetToCollectionSummary

    suspend fun addToCollections(assetId: String, assetType: AssetType, collectionIds: List<String>): AddAssetToCollectionSummary

    suspend fun refreshCollections()

    suspend fun refreshCollection(collectionId: String)

    suspend fun getMultiSelectionCollections(assetId: String): List<CollectionMatch>

    suspend fun addCollectionToDefaultIndex(collectionId: String, selected: Boolean)

    suspend fun deleteCollectionFromDefaultIndex(collectionId: String)
}
