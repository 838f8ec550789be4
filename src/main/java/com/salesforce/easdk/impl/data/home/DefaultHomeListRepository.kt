/*
 * Loads pages of home-list assets for the current user, serving cached pages when it can and going
 * to the network otherwise, then stamps each item with its favorite id. loadAssets rejects a page
 * token combined with a search term, chooses a folder or general fetch, and builds a cache key
 * only for non-search requests. Cache misses go to fetchWithNetwork, which stores successful
 * results and, on failure, prefers a stale cache entry. Every returned resource, cached or
 * fetched, passes through updateFavorites.
 */
package com.salesforce.easdk.impl.data.home

import androidx.annotation.VisibleForTesting
import app.constants.EaUser
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.api.provider.HomeListCache
import com.salesforce.easdk.impl.data.FavoritesRepo
import com.salesforce.easdk.impl.data.shared.AssetType
import com.salesforce.easdk.impl.data.shared.NoNetworkConnectionException
import com.salesforce.easdk.impl.network.AssetsQueryScope
import com.salesforce.easdk.impl.util.NetworkUtils

class DefaultHomeListRepository(
    @VisibleForTesting internal val network: HomeListNetwork = DefaultHomeListNetwork(),
    private val cache: HomeListCache = EaSdkManager.getCacheProvider().homeListCache,
    private val favoritesRepo: FavoritesRepo = FavoritesRepo.instance,
    private val userProvider: () -> EaUser = { EaSdkManager.getNetworkProvider().getUser() }
) : HomeListRepository {

    companion object {
        /**
         * The number of assets per page when querying the backend.
         */
        private const val DEFAULT_PAGE_SIZE = 40

        /**
         * This is a getter, so connectivity is checked each time it is read, at the moment an
         * error is being handled.
         */
        private val isNetworkNotConnected: Boolean
            get() = !NetworkUtils.isNetworkConnected(EaSdkManager.context)
    }

    override suspend fun invalidateCache() {
        cache.invalidate()
    }

    override suspend fun loadAssets(
        queryScope: AssetsQueryScope,
        assetTypes: Set<AssetType>,
        cacheContext: String,
        folderId: String?,
        pageToken: String?,
        searchTerm: String?
    ): HomeListResource {
        // We should not receive both a pageToken and a search term param
        if (pageToken != null && searchTerm != null) {
            return HomeListResource.failWith(IllegalArgumentException("pageToken and searchTerm should not both be defined"))
        }

        // True only when the set is exactly {Folder}; an empty set, or Folder plus other types,
        // takes the general fetch.
        val isFetchingFolderOnly = assetTypes.singleOrNull() == AssetType.Folder
        // Recents with only OA folder types is sent as Browse. Because all() is true on an empty
        // set, an empty assetTypes with Recents also becomes Browse.
        val _queryScope = if (queryScope == AssetsQueryScope.Recents && assetTypes.all { assetType ->
                assetType == AssetType.OAReportFolder || assetType == AssetType.OADashboardFolder
            }
        ) AssetsQueryScope.Browse else queryScope

        val fetchAssets: suspend () -> HomeListResource = { isFetchingFolderOnly.let { isFolder ->
            if (isFolder) {
                // The folder path uses neither the query scope, folderId nor DEFAULT_PAGE_SIZE.
                network.fetchFolders(
                    pageToken = pageToken,
                    searchTerm = searchTerm
                )
            } else {
                network.fetch(
                    queryScope = _queryScope,
                    assetTypes = assetTypes,
                    searchTerm = searchTerm,
                    folderId = folderId,
                    pageToken = pageToken,
                    pageSize = DEFAULT_PAGE_SIZE,
                )
            }
        }}

        // First, check the cache for the results
        val cacheKey = if (searchTerm.isNullOrEmpty()) {
                // The userId keeps different users' pages apart, and pageToken gives each page its
                // own entry; an empty search term still gets a key.
                HomeListCacheKey(
                    context = cacheContext,
                    scope = _queryScope.code,
                    userId = userProvider().userId,
                    folderId = folderId,
                    pageToken = pageToken
                )
            } else null
        // A cache hit skips the network entirely, so the error mapping in fetchWithNetwork never
        // applies to it.
        val resource = cacheKey?.let { cache.get(it) }
            ?: fetchWithNetwork(fetchAssets, cacheKey)

        return resource.updateFavorites()
    }

    @VisibleForTesting
    suspend fun HomeListResource.updateFavorites(): HomeListResource {
        // Favorites are loaded before any lookup, so ids are not read from an uninitialized repo.
        if (!favoritesRepo.isInitialized()) {
            favoritesRepo.refreshFavesCache()
        }

        // Map each asset to their correct favorites attribution
        val mappedItems = this.items.map { homeListItem ->
            homeListItem.apply {
                // apply sets the field on each existing item and returns it, so the new list holds
                // the same item objects.
                this.favoriteId = favoritesRepo.getFavoriteId(assetId)
            }
        }

        // copy keeps every other field of the resource, including any error.
        return copy(items = mappedItems)
    }

    private suspend fun fetchWithNetwork(
        fetchFun: suspend () -> HomeListResource,
        cacheKey: HomeListCacheKey?
    ): HomeListResource {
        val resource = fetchFun.invoke()
        return when (val error = resource.error) {
                null -> {
                    // Cache the result if we are able to
                    if (cacheKey != null) cache.set(cacheKey, resource)
                    resource
                }
                else -> {
                    // Replace the error with no network connection if we have no connectivity
                    val finalError: Throwable = if (isNetworkNotConnected) {
                        // The original error is dropped whenever the device is offline, whatever
                        // caused the failure.
                        NoNetworkConnectionException()
                    } else error
                    // On an error, check to see if we have an invalid cache entry and use that.
                    // Otherwise, just use the network result with the mapped error.
                    val finalResult =
                        if (cacheKey == null) resource else cache.getInvalid(cacheKey) ?: resource
                    finalResult.copy(error = finalError)
                }
            }
    }
}
