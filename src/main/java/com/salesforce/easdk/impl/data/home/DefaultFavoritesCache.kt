/*
 * Keeps an in-memory map from asset id to favorite id, rebuilt wholesale or edited one entry at a
 * time.
 */
package com.salesforce.easdk.impl.data.home

import com.salesforce.easdk.api.provider.FavoritesCache

import java.util.LinkedHashMap

class DefaultFavoritesCache : FavoritesCache {
    private val assetId2FavIdMap = LinkedHashMap<String, String>() // maps assetId to favoriteId

    override fun clear() {
        assetId2FavIdMap.clear()
    }

    override fun getFavoriteId(assetId: String): String? = assetId2FavIdMap[assetId]

    /**
     * A null favoriteId removes the entry rather than storing null.
     */
    override fun setFavoriteId(assetId: String, favoriteId: String?) {
        favoriteId?.let { assetId2FavIdMap[assetId] = it } ?: assetId2FavIdMap.remove(assetId)
    }

    /**
     * Clearing first drops assets missing from favRelations; for duplicate assetIds the last one
     * wins.
     */
    override fun updateFavoriteAssets(favRelations: List<Favorite>) {
        clear()

        favRelations.forEach {
            assetId2FavIdMap[it.assetId] = it.favoriteId
        }
    }
}
