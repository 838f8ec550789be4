package com.salesforce.easdk.api.provider

import java.util.concurrent.TimeUnit

/**
 * Basic caching mechanism meant only for in-memory temporary storage of values. 
 */
interface EaSdkCache<in K, V> {
    
    /**
     * Limits the implementation should apply to this cache; the interface itself never reads them.
     */
    val config: Config
    
    /**
     * Clear cache and invalidate all entries. Data that has been invalidated should not be returned
     * from any get call until set is called first.
     */
    suspend fun clear()

    /**
     * Invalidate but do not clear the cache.
     */
    suspend fun invalidate()

    /**
     * Get a cached [V] whose key is identified by [cacheKey].
     *
     * If the cache contains [cacheKey] and is valid (i.e. was not cleared or invalidated), return
     * the value of [V] that was being held by the cache.
     *
     * If the [cacheKey] is not found or invalidated, return absent [V].
     *
     * @param[cacheKey] Represents the key to the resource in the cache being requested. A
     *                  non-retrievable key will result in an absent [V].
     * @return [V], which is the resource being held by the cache given the key, given the key
     *                 is able to be retrieved.
     */
    suspend fun get(cacheKey: K): V?

    /**
     * Get a cached [V] whose key is identified by [cacheKey].
     *
     * If the cache contains [cacheKey] but the value has been invalidated (i.e. marked invalid or dirty,
     * but not cleared or removed), return the value of [V] that was being held by the cache.
     *
     * If the [cacheKey] is not found or is valid, [get] should be called instead.
     *
     * @param[cacheKey] Represents the key to the resource in the cache being requested. A
     *                  non-retrievable key will result in an absent [V].
     * @return [V], which is the resource being held by the cache given the key, given the key
     *                 is able to be retrieved. If invalidated data is not accessible, then an absent
     *                 [V] will be returned.
     */
    suspend fun getInvalid(cacheKey: K): V?

    /**
     * Mark [resource] as the value associated with [cacheKey].
     *
     * @param[cacheKey] Represents the key to the resource in the cache being requested. A
     *                  non-retrievable key will result in an absent [V].
     * @param[resource] Value to be associated with [cacheKey] in the cache.
     */
    suspend fun set(cacheKey: K, resource: V)

    /**
     * Called when the user authentication state changes.
     *
     * @param[loggedIn] Whether the user is logged in.
     */
    fun onLoginStatusChanged(loggedIn: Boolean)

    /**
     * Sizing and expiry settings for an EaSdkCache implementation.
     */
    interface Config {
        // Upper bound on the number of entries the cache should hold.
        val maxSize: Int

        // Expiry as a unit and an amount, e.g. TimeUnit.HOURS to 1L means one hour.
        val timeout: Pair<TimeUnit, Long>
    }

    /**
     * Fallback settings of 50 entries that expire after one hour.
     */
    object DefaultCacheConfig: Config {
        override val maxSize = 50
        override val timeout = TimeUnit.HOURS to 1L
    }
}
