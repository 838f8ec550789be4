package com.salesforce.easdk.impl.memory

/**
 * Represents a store that holds data in memory. Data stored in MemoryCache will be erased
 * when the process that set the data is terminated.
 */
interface MemoryCache<K, V> {

    /**
     * Clears out all data from memory.
     */
    fun clear()

    /**
     * Returns the number of stored elements in the cache.
     */
    fun getCacheSize(): Int

    /**
     * Returns the stored element for the given key, if any. Returns null if no element is found.
     */
    fun get(key: K): V?

    /**
     * Stores an element under the given key.
     */
    fun set(key: K, value: V)

    /**
     *  Verify if Memory Cache contains the given key.
     */
    fun contains(key: K): Boolean
}
