package com.salesforce.easdk.api.provider

import com.salesforce.easdk.impl.data.home.Favorite

/**
 * A special local cache just for Analytics.Favorites.
 */
interface FavoritesCache {

    /**
     * Get non-system Analytics.Favorite ids
     *
     * @param assetId The asset ID in question
     *
     * @return The id for the asset in-question.
     *         null if not available.
     */
    fun getFavoriteId(assetId: String): String?

    /**
     * Put into the cache, in prep for UI purposes
     *
     * @param assetId  Asset id of the asset to mark as a Favorite
     * @param favoriteId Cached via Analytics POST. This allows us to allow the UI to populate faster than a synchronous call.
     */
    fun setFavoriteId(assetId: String, favoriteId: String?)

    /**
     * Clear the cache.
     */
    fun clear()

    /**
     * Update the cache from the given favorites.
     *
     * @param favRelations List of all system exclusive favorites from Analytics
     */
    fun updateFavoriteAssets(favRelations: List<Favorite>)
}
