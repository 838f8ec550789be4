/*
 * Builds each `IndexMap` entry for `LocalizedEntryCache` from the shared store and its key, and
 * clears an entry by emptying it.
 */
package com.salesforce.lmr.storage

import com.salesforce.lmr.storage.interfaces.KeyValueStore

class IndexMapCache(store: KeyValueStore, keyPrefix: String): LocalizedEntryCache<IndexMap>(store, keyPrefix) {
    override fun buildEntry(key: String): IndexMap {
        return IndexMap(store, key)
    }

    override fun clearEntry(entry: IndexMap) {
        entry.clear()
    }
}
