package com.salesforce.easdk.api.provider

import androidx.annotation.AnyThread

/**
 * Provides the caches for the SDK and app to interact with to help
 * consumers manage their data. This is the persistence layer for the SDK.
 *
 * The provider types are up to the host app to support.
 */
@AnyThread
interface EaSdkCacheProvider {

    /**
     * Encryption key for EaFileCache
     * 
     * IMPORTANT: Do not change between one value and another, otherwise old files will not be 
     * able to be decrypted. 
     */
    val diskEncryptionKey: String?

    /**
     * CacheApi for storing/accessing [HomeListResource] items for SDK Home UXI modules.
     */
    val homeListCache: HomeListCache

    /**
     * A FavoritesCache which breaks up Analytics.Favorite data into low latency/memory struct.
     */
    val favoritesCache: FavoritesCache

    /**
     * Called when the user authentication state changes.
     *
     * @param[loggedIn] Whether the user is logged in.
     */
    fun onLoginStatusChanged(loggedIn: Boolean)
}
