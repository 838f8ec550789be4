/*
 * Loads pages of home-list items for the Paging library, keyed by a string page token from the
 * server. A set holding only the Folder type goes to the folder endpoint. Any other set goes to
 * the general asset fetch, scoped to recents when no folder is given and to browsing inside it
 * otherwise. Pages link only forward, and any failure is returned as an error result instead of
 * being thrown.
 */
package com.salesforce.easdk.impl.data.assets

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import com.salesforce.easdk.impl.data.home.DefaultHomeListNetwork
import com.salesforce.easdk.impl.data.home.HomeListItem
import com.salesforce.easdk.impl.data.home.HomeListNetwork
import com.salesforce.easdk.impl.data.home.HomeListResource
import com.salesforce.easdk.impl.data.shared.AssetType
import com.salesforce.easdk.impl.network.AssetsQueryScope

internal class ApiWaveAssetsPagingSource(
    private val searchTerm: String?,
    private val assetTypes: Set<AssetType>,
    private val folderId: String? = null,
    private val network: HomeListNetwork = DefaultHomeListNetwork()
) : PagingSource<String, HomeListItem>() {

    override fun getRefreshKey(state: PagingState<String, HomeListItem>): String? {
        // Pages carry no previous key, so only a refresh from the first page keeps the items
        // before and on the anchor page reachable.
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, HomeListItem> {
        return try {
            val pageKey = params.key
            // singleOrNull is null for an empty set or one with several types, so {Folder,
            // Dashboard} takes the general fetch path.
            val resource: HomeListResource = if (assetTypes.singleOrNull() == AssetType.Folder) {
                network.fetchFolders(pageKey, searchTerm)
            } else {
                val scope = if (folderId == null) AssetsQueryScope.Recents else AssetsQueryScope.Browse
                network.fetch(scope, assetTypes, searchTerm, folderId, pageKey, params.loadSize)
            }
            // A null next token ends paging.
            LoadResult.Page(resource.items, null, resource.nextPageToken)
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }
}
