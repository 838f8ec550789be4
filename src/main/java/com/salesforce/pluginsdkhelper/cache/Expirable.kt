/*
 * Contract for caches whose entries can expire and be purged by key.
 */
package com.salesforce.pluginsdkhelper.cache

interface Expirable<K, V> {
    fun loadNonExpired(key: K): V?
    fun isExpired(key: K): Boolean
    fun purgeExpired(key: K): Boolean
}
