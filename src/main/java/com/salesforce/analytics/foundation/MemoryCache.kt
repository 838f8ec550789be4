package com.salesforce.analytics.foundation

/**
 * A store that holds data in memory; what it holds is gone when the process ends.
 */
interface MemoryCache<K, V> {

    /** Clears out all data from memory. */
    fun clear()

    /** @return the number of stored elements */
    fun getCacheSize(): Int

    /** @return the element stored under the key, or null */
    fun get(key: K): V?

    /** Stores an element under the given key. */
    fun set(key: K, value: V)

    /** @return whether an element is stored under the key */
    fun contains(key: K): Boolean
}
