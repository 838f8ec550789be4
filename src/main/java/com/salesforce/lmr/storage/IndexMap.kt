/*
 * Keeps a string-to-string mapping in memory, loaded once at construction from a single JSON value
 * stored under `key`. Each change is written back by encoding the whole map as JSON under the same
 * key. Reads are served from memory only. `clear` empties the map and deletes the stored value.
 */
package com.salesforce.lmr.storage

import com.salesforce.devsupport.AppLogger
import com.salesforce.devsupport.CacheCategory
import com.salesforce.devsupport.ModuleType
import com.salesforce.lmr.storage.interfaces.KeyValueStore
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

data class IndexMap (val store: KeyValueStore, val key: String) {

    val mapStr = store.getValue(key)
    /**
     * With no stored value the map starts empty; otherwise the stored JSON object is decoded into
     * it.
     */
    val map: HashMap<String, String> = if (mapStr == null) { HashMap() } else { Json.decodeFromString(mapStr) }

    @Synchronized private fun updateStore() {
        store.saveValue(key, Json.encodeToString(map))
    }

    @Synchronized fun allSpecifiers(): Set<String> {
        // Copies the keys, so later changes to the map do not show in the returned set.
        val keys = HashSet(map.keys)
        return keys
    }

    @Synchronized fun allURIs(): Set<String> {
        // Duplicate URIs collapse into one, so this set can be smaller than the map.
        val uris = HashSet(map.values)
        return uris
    }

    @Synchronized fun clear() {
        map.clear()
        store.deleteValue(key)
    }

    @Synchronized fun getURI(specifier: String) : String? {
        return map[specifier]
    }

    fun getSize(): Int {
        return map.size
    }

    /**
     * Writes to the store at most once per call, and only if some entry differs, so passing
     * mappings that are already present causes no write.
     */
    @Synchronized fun saveMap(mappings: Map<String, String>) {
        var changed = false
        mappings.forEach { (specifier, uri) ->
            if (map[specifier] != uri) {
                map[specifier] = uri
                changed = true
            }
        }
        if (changed) {
            updateStore()
        }
    }

    @Synchronized fun setURI(specifier: String, uri: String) {
        if (map[specifier] != uri) {
            AppLogger.debug("Saving index map for $specifier to ${store.storeName}", ModuleType.module, CacheCategory.cache)
            map[specifier] = uri
            updateStore()
        }
    }
}
