/*
 * Implements the repo by building a new Pager on each call and running its flow on an IO
 * dispatcher by default. Recent listing passes no search term and an optional folder, while search
 * passes a term and no folder. Lens create and update call the lens API first and then invalidate
 * the home-list cache, so the cache is cleared only after that call returns without throwing.
 */
package com.salesforce.easdk.impl.data.assets

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.api.provider.HomeListCache
import com.salesforce.easdk.impl.data.home.HomeListItem
import com.salesforce.easdk.impl.data.shared.AssetType
import com.salesforce.easdk.impl.network.LensApi

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class WaveAssetsRepoImpl(
    private val lensApi: LensApi,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val homeListCache: HomeListCache = EaSdkManager.getCacheProvider()
        .homeListCache
) : WaveAssetsRepo {

    override suspend fun createLens(requestBody: String) {
        lensApi.createLens(requestBody)
        // The cached home list is stale once a lens has been created.
        homeListCache.invalidate()
    }

    override fun getRecentAssets(
        assetTypes: Set<AssetType>,
        folderId: String?,
        pageSize: Int
    ): Flow<PagingData<HomeListItem>> {
        val pagingConfig = pagingConfig(pageSize)
        // The Pager calls this factory for every new generation, such as after an invalidate, and
        // each new source loads first with a null key.
        val pager = Pager(pagingConfig) {
            ApiWaveAssetsPagingSource(searchTerm = null, assetTypes = assetTypes, folderId = folderId)
        }
        return pager.flow.flowOn(ioDispatcher)
    }

    fun pagingConfig(pageSize: Int): PagingConfig {
        // Only the page size is set, so the library's default initial load of three pages applies.
        // The default 10 gives a first request loadSize of 30.
        return PagingConfig(pageSize)
    }

    override fun searchForAssets(
        searchTerm: String,
        assetTypes: Set<AssetType>,
        pageSize: Int
    ): Flow<PagingData<HomeListItem>> {
        val pagingConfig = pagingConfig(pageSize)
        val pager = Pager(pagingConfig) {
            // With no folder, the source searches within the recents scope.
            ApiWaveAssetsPagingSource(searchTerm = searchTerm, assetTypes = assetTypes)
        }
        return pager.flow.flowOn(ioDispatcher)
    }

    override suspend fun updateLens(lensId: String, requestBody: String) {
        lensApi.updateLens(lensId, requestBody)
        // The cached home list is stale once a lens has been updated.
        homeListCache.invalidate()
    }
}
