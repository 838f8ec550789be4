/*
 * Keeps a set of specifier strings mirrored in a key value store as JSON under one key. The
 * constructor loads any saved value, and each mutation rewrites or deletes that key, so the stored
 * copy follows the in-memory set. Mutators and reads are synchronized on the instance.
 */
package com.salesforce.lmr.storage

import com.google.gson.reflect.TypeToken
import com.salesforce.lmr.storage.interfaces.KeyValueStore
import java.lang.reflect.Type
import json.JsonContext

data class ModuleSpecifierSet(val store: KeyValueStore, val key: String) {
  val set: HashSet<String>

  init {
    val existingValue = store.getValue(key)

    set = if (existingValue == null) {
      HashSet()
    } else {
      gson.fromJson(existingValue, setType)
    }
  }

  @Synchronized
  private fun updateStore() {
    store.saveValue(key, gson.toJson(set, setType))
  }

  @Synchronized
  fun addRoot(specifier: String) {
    set.add(specifier)
    updateStore()
  }

  @Synchronized
  fun clear() {
    set.clear()
    store.deleteValue(key)
  }

  @Synchronized
  fun removeAll(specifiers: Set<String>) {
    // The store is rewritten even when none of the specifiers were present.
    set.removeAll(specifiers)
    updateStore()
  }

  /**
   * Reads are synchronized, like the mutators.
   */
  val size: Int
    @Synchronized get() {
      return set.size
    }

  @Synchronized
  fun hasRoot(specifier: String): Boolean {
    return set.contains(specifier)
  }

  companion object {
    val gson = JsonContext()
    val setType: Type = object: TypeToken<HashSet<String>>() {}.type
  }
}
