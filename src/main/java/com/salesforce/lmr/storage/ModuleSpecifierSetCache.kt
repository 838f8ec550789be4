/*
 * Builds each `ModuleSpecifierSet` entry for `LocalizedEntryCache` from the shared store and its
 * key, and clears an entry by emptying it.
 */
package com.salesforce.lmr.storage

import com.salesforce.lmr.storage.interfaces.KeyValueStore

class ModuleSpecifierSetCache(store: KeyValueStore, keyPrefix: String)
    : LocalizedEntryCache<ModuleSpecifierSet>(store, keyPrefix) {

    override fun buildEntry(key: String): ModuleSpecifierSet {
        return ModuleSpecifierSet(store, key)
    }

    override fun clearEntry(entry: ModuleSpecifierSet) {
        entry.clear()
    }
}
