/*
 * Keeps a cache of which assets are favorites in step with a remote favorites service. Reads come
 * only from the cache. Adding or removing a favorite calls the service first, then updates the
 * cache and invalidates the stored favorite lists through the DAO. refreshFavesCache reloads the
 * whole set from the service and sets the initialized flag once it succeeds.
 */
package com.salesforce.easdk.impl.data

import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.api.provider.FavoritesCache
import com.salesforce.easdk.impl.data.home.Favorite
import com.salesforce.easdk.impl.data.home.FavoritesListResponse
import com.salesforce.easdk.impl.network.ApiException
import com.salesforce.easdk.impl.network.FavoriteApi
import com.salesforce.easdk.impl.room.HomeListDao
import java.io.IOException

@Suppress("SwallowedException")
class FavoritesRepoImpl(
    private val homeListDao: HomeListDao,
    private val favoriteApi: FavoriteApi,
    private val favoritesCache: FavoritesCache
) : FavoritesRepo {

    private var isInitialized: Boolean = false

    override fun isInitialized(): Boolean = isInitialized

    fun setInitialized(isInitialized: Boolean) {
        this.isInitialized = isInitialized
    }

    override fun isFavorite(assetId: String): Boolean {
        val favoriteId = getFavoriteId(assetId)
        return !favoriteId.isNullOrEmpty()
    }

    override fun getFavoriteId(assetId: String): String? {
        return favoritesCache.getFavoriteId(assetId)
    }

    override suspend fun addFavorite(assetId: String) {
        try {
            // The first component of the API response is taken as the new favorite id, which the
            // cache stores for the asset.
            val (favoriteId) = favoriteApi.addFavorite(assetId)
            favoritesCache.setFavoriteId(assetId, favoriteId)
            homeListDao.invalidateFavoriteLists()
        } catch (e: Throwable) {
            // DUPLICATE_VALUE means the server already holds this favorite, so the whole cache is
            // reloaded rather than failing; any other error is rethrown.
            if ((e as? ApiException)?.errorCode == "DUPLICATE_VALUE") {
                refreshFavesCache()
            } else {
                throw e
            }
        }
    }

    override suspend fun removeFavorite(assetId: String) {
        try {
            val favoriteId = favoritesCache.getFavoriteId(assetId)

            // With no cached id there is nothing to delete on the server, so the API is not
            // called.
            if (!favoriteId.isNullOrBlank()) {
                favoriteApi.removeFavorite(favoriteId)
                favoritesCache.setFavoriteId(assetId, null)
                homeListDao.invalidateFavoriteLists()
            } else {
                m8_2.g(this, "removeFavorite", "Given asset id does not exist in favorites list", null)
            }
        } catch (e: Throwable) {
            // NOT_FOUND means the server no longer has the favorite, so the stale cached id is
            // cleared and the error is swallowed.
            if ((e as? ApiException)?.errorCode == "NOT_FOUND") {
                favoritesCache.setFavoriteId(assetId, null)
            } else {
                throw e
            }
        }
    }

    /**
     * Refresh the set of favorites.
     */
    override suspend fun refreshFavesCache() {
        try {
            val favorites = favoriteApi.getFavorites().favorites
            favoritesCache.updateFavoriteAssets(favorites)
            setInitialized(true)
        } catch (e: Throwable) {
            // No error is rethrown here, so a failed refresh leaves the earlier cache contents and
            // the initialized flag unchanged.
            when (e) {
                is ApiException, is IOException -> {
                    m8_2.g(this, "refreshFavesCache", e.message, null)
                }
                else -> {
                    m8_2.e(e, this, "refreshFavesCache")
                }
            }
        }
    }
}
