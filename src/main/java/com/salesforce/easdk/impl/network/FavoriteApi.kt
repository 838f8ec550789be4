package com.salesforce.easdk.impl.network

import com.salesforce.easdk.impl.data.home.Favorite
import com.salesforce.easdk.impl.data.home.FavoritesListResponse

/**
 * API for manipulating Favorite objects.
 */
interface FavoriteApi {
    /**
     * Fetches list of all favorites
     * @return the list of all favorites
     */
    suspend fun getFavorites(): FavoritesListResponse

    /**
     * Adds an asset to the favorites list
     * @param assetId the id of the asset to add as a favorite
     * @return the favorite
     */
    suspend fun addFavorite(assetId: String): Favorite

    /**
     * Removes a favorite from the favorites list
     * @param favoriteId the id of the favorite to remove from the favorites list
     */
    suspend fun removeFavorite(favoriteId: String)
}
