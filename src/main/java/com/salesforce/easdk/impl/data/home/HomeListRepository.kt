package com.salesforce.easdk.impl.data.home

import com.salesforce.easdk.impl.data.shared.AssetType
import com.salesforce.easdk.impl.network.AssetsQueryScope
import app.home2.ErrorState
import app.home2.FavoritesLoaded
import app.home2.FavoritesResult

/**
 * Loads home list items through a shared default implementation.
 */
interface HomeListRepository {
    companion object {
        /**
         * Created on first access and then shared, so every caller sees the same repository and
         * its cache.
         */
        val instance: HomeListRepository by lazy { DefaultHomeListRepository() }
    }

    /**
     * Drops cached results so the next load goes to the server.
     */
    suspend fun invalidateCache()

    /**
     * Loads a collection of [HomeListItem] matching the provided criteria and
     * returns it asynchronously as [HomeListResource]
     * @param queryScope indicates which set of home list items the request is about.
     * @param assetTypes the types of assets that should be requested
     * @param cacheContext a string that identifies the context of this request
     * @param folderId the id of the folder to load from
     * @param pageToken the token supplied to indicate which page of results should be returned
     * @param searchTerm the term the results should match
     */
    suspend fun loadAssets(
            queryScope: AssetsQueryScope,
            assetTypes: Set<AssetType>,
            cacheContext: String,
            folderId: String? = null,
            pageToken: String? = null, searchTerm: String? = null
    ): HomeListResource

    /**
     * The home page's favorites section: the first five favorites of the supported asset types,
     * or the error that the load reported when none came back.
     */
    suspend fun loadFavorites(): FavoritesResult<List<HomeListItem>> = loadHomeSection(AssetsQueryScope.Favorites)

    /**
     * The home page's recents section, loaded as [loadFavorites] is.
     */
    suspend fun loadRecents(): FavoritesResult<List<HomeListItem>> = loadHomeSection(AssetsQueryScope.Recents)

    private suspend fun loadHomeSection(scope: AssetsQueryScope): FavoritesResult<List<HomeListItem>> {
        // The assets query names no saved views (its filter throws for them).
        val types = AssetType.entries.filter { it.supported && it != AssetType.DashboardSavedView }.toSet()
        val resource = loadAssets(scope, types, "Home")
        val error = resource.error
        return if (resource.items.isEmpty() && error != null) ErrorState(error) else FavoritesLoaded(resource.items.take(5))
    }
}
