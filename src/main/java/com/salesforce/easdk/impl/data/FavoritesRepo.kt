package com.salesforce.easdk.impl.data

import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.network.WaveClient
import com.salesforce.easdk.impl.room.EaSdkDatabase

/**
 * The interface definition for the data manager of the user's favorite assets.
 */
interface FavoritesRepo {

    /**
     * Check if the requested asset id is in the local favorites cache.
     * This method should return immediately.
     */
    fun isFavorite(assetId: String): Boolean

    /**
     * Get the favoriteId for a given asset id by looking it up in the local cache.
     */
    fun getFavoriteId(assetId: String): String?

    /**
     * Remove the favorite with the given asset ID.
     */
    suspend fun removeFavorite(assetId: String)

    /**
     * Add a favorite with the given asset ID.
     */
    suspend fun addFavorite(assetId: String)

    /**
     * Refresh the local favorites cache.
     */
    suspend fun refreshFavesCache()

    /**
     * Returns true once the initial load of favorites has taken place.
     */
    fun isInitialized(): Boolean

    companion object {
        /**
         * Built on first use from the shared database, client and favorites cache, so those must
         * be ready before this instance is first read.
         */
        val instance: FavoritesRepo by lazy {
            FavoritesRepoImpl(
                EaSdkDatabase.database.homeListDao(),
                WaveClient.getInstance(),
                EaSdkManager.getCacheProvider().favoritesCache
            )
        }

        /**
         * Error codes compared against server responses, e.g. adding an existing favorite or
         * removing one that is absent.
         */
        const val ERROR_CODE_DUPLICATE = "DUPLICATE_VALUE"

        const val ERROR_CODE_NOT_FOUND = "NOT_FOUND"
    }
}
