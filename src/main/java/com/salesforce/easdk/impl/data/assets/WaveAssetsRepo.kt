package com.salesforce.easdk.impl.data.assets

import androidx.annotation.VisibleForTesting
import androidx.paging.PagingData

import com.salesforce.easdk.impl.data.home.HomeListItem
import com.salesforce.easdk.impl.data.shared.AssetType
import com.salesforce.easdk.impl.network.WaveClientLensApiMixin

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

interface WaveAssetsRepo {

    suspend fun createLens(requestBody: String)

    /**
     * Gets a list of recent assets. The flow will emit data whenever a new network page is loaded.
     *
     * @param assetTypes the asset types to filter by.
     * @param folderId the folder to browse, or null to list recent assets.
     * @param pageSize the page size to load per request.
     *
     * @return a flow of [PagingData].
     */
    fun getRecentAssets(
        assetTypes: Set<AssetType>,
        folderId: String? = null,
        pageSize: Int = DEFAULT_PAGE_SIZE
    ): Flow<PagingData<HomeListItem>>

    /**
     * Searches for assets based on the provided search term and filters. The flow will emit data
     * whenever a new network page is loaded.
     *
     * @param searchTerm the term to search by.
     * @param assetTypes the asset types to filter by.
     * @param pageSize the page size to load per request.
     *
     * @return a flow of [PagingData].
     */
    fun searchForAssets(
        searchTerm: String,
        assetTypes: Set<AssetType>,
        pageSize: Int = DEFAULT_PAGE_SIZE
    ): Flow<PagingData<HomeListItem>>

    /**
     * Searches for assets as the terms come in: a blank term lists recent assets, any other term
     * searches by it. Each new term replaces the previous one's flow.
     *
     * @param searchTerms the terms to search by.
     * @param assetTypes the asset types to filter by.
     *
     * @return a flow of [PagingData].
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun searchAssets(
        searchTerms: Flow<String>,
        assetTypes: Set<AssetType>
    ): Flow<PagingData<HomeListItem>> = searchTerms.flatMapLatest { term ->
        if (term.isBlank()) getRecentAssets(assetTypes) else searchForAssets(term, assetTypes)
    }

    suspend fun updateLens(lensId: String, requestBody: String)

    companion object {

        // When set, getInstance returns this instead of building a real repo.
        @VisibleForTesting
        var mockInstance: WaveAssetsRepo? = null

        // Without a mock, every call builds a new WaveAssetsRepoImpl; nothing is shared between
        // callers.
        fun getInstance(): WaveAssetsRepo =
            mockInstance ?: getImplementation()

        private fun getImplementation(): WaveAssetsRepo = WaveAssetsRepoImpl(WaveClientLensApiMixin)

        // Used as the default pageSize for both paging queries.
        @VisibleForTesting
        const val DEFAULT_PAGE_SIZE = 10
    }
}
