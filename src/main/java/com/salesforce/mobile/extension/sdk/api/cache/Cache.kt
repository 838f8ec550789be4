package com.salesforce.mobile.extension.sdk.api.cache

/**
 * Interface for the application to back an LSDK cache.
 */
interface Cache {
    /**
     * Clear all cached data.
     */
    fun clear()

    /**
     * Get the ByteArray data from the key.
     *
     * @param key The key of the data.
     * @return the ByteArray data.
     */
    fun load(key: String): ByteArray?

    /**
     * Save the cache data.
     *
     * @param data The data we want to save.
     * @param key The key of the data.
     * @return Whether successfully save.
     */
    fun save(data: ByteArray, key: String): Boolean

    /**
     * Remove the data from cache.
     *
     * @param key The key of the removed data.
     * @return Whether the data successfully removed.
     */
    fun remove(key: String): Boolean
}
