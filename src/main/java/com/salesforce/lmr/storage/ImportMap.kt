/*
 * Keeps an import map of keys to string lists in memory, mirrored as Gson JSON under one key of a
 * key-value store. Construction loads the stored JSON if present; saveMap merges entries and
 * writes the whole map back only after a change; clear empties both copies.
 */
package com.salesforce.lmr.storage

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.salesforce.devsupport.ModuleType2
import com.salesforce.devsupport.AppLogger
import com.salesforce.devsupport.CacheCategory
import com.salesforce.lmr.storage.interfaces.KeyValueStore
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap

// This class holds the import map and the store that holds it's data
data class ImportMap(val store : KeyValueStore, val key : String) {
    val map: ConcurrentHashMap<String, List<String>>

    companion object {
        val gson = Gson()

        // The TypeToken keeps the generic type so Gson rebuilds a ConcurrentHashMap of lists.
        val mapType: Type = object : TypeToken<ConcurrentHashMap<String, List<String>>>() {}.type
    }

    init {
        val value = store.getValue(key)
        map = when(value) {
            null -> ConcurrentHashMap()
            else -> gson.fromJson(value, mapType)
        }
    }

    @Synchronized
    private fun updateStore() {
        store.saveValue(key, gson.toJson(map, mapType))
    }

    @Synchronized
    fun clear() {
        map.clear()
        store.deleteValue(key)
    }

    @Synchronized
    fun saveMap(mappings: Map<String, List<String>>) {
        var changed = false
        mappings.forEach {
            // List equality is element by element in order, so a reordered list counts as a
            // change.
            if (map[it.key] != it.value) {
                AppLogger.debug(
                    "Saving import map for ${it.key} to ${store.storeName}",
                    ModuleType2.module,
                    CacheCategory.cache
                )
                map[it.key] = it.value
                changed = true
            }
        }
        if (changed)
            updateStore()
    }

}
