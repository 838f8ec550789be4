/*
 * Keeps one BinaryMetaData per url string and persists the whole map as a single JSON value under
 * key in the given store. The stored value is read and decoded once, at construction, into the
 * in-memory map; if the key is absent, the map starts empty. Every change that alters the map
 * re-encodes and saves the whole map, so the store always mirrors memory after each call. Most
 * methods are synchronized on the instance.
 */
package com.salesforce.lmr.storage

import kotlinx.serialization.json.Json
import com.salesforce.devsupport.AppLogger
import com.salesforce.devsupport.CacheCategory
import com.salesforce.devsupport.ModuleType2
import com.salesforce.lmr.storage.interfaces.KeyValueStore
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Keeps the [BinaryMetaData] of each url, persisted as one serialized map
 * in [store] under [key].
 */
data class BinaryMetaDataMap(val store: KeyValueStore, val key: String) {
    private val mapStr = store.getValue(key)
    val json: Json = Json {
        this.ignoreUnknownKeys = true
    }
    val map: HashMap<String, BinaryMetaData> = when(mapStr) {
        null -> HashMap()
        else -> json.decodeFromString(
            MapSerializer(String.serializer(), BinaryMetaData.serializer()),
            mapStr
        ) as HashMap<String, BinaryMetaData>
    }

    @Synchronized fun getMetaData(url:String): BinaryMetaData? = map[url]

    @Synchronized fun setMetaData(url:String, metaData: BinaryMetaData) {
        // An equal value skips both the log and the store write, so repeated saves of unchanged
        // data cost nothing.
        if (map[url] != metaData) {
            AppLogger.debug(
                "Saving meta data ($metaData) for $url to ${store.storeName}",
                ModuleType2.binary, CacheCategory.cache
            )
            map[url] = metaData
            updateStore()
        }
    }

    @Synchronized fun removeMapping(url:String): Boolean {
        return (map.remove(url) != null)
            .also { if (it) updateStore() }
    }

    @Synchronized fun removeMappings(urls:List<String>): Boolean {
        var isChanged = false
        urls.forEach {
            // Once any url is removed the flag stays true, so the whole map is written only once
            // after the loop instead of once per url.
            if( map.remove(it) != null || isChanged) {
                isChanged = true
            }
        }

        return isChanged
            .also { if (it) updateStore() }
    }

    @Synchronized private fun updateStore() {
        // Encoded with the default configuration rather than [json].
        val value = Json.encodeToString(
        MapSerializer(String.serializer(), BinaryMetaData.serializer()),
        map
        )
        store.saveValue(key, value)
    }

    @Synchronized fun clear() {
        map.clear()
        // Deletes the key rather than saving an empty map; a later instance built on the same
        // store then starts empty through the null branch.
        store.deleteValue(key)
    }

    fun getSize() = map.size

    /**
     * Returns the entries of a copy, so callers can iterate while other threads change the map.
     */
    @Synchronized fun entries() = HashMap(map).entries
}
