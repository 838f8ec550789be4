package com.salesforce.lmr.storage

import com.salesforce.lmr.storage.interfaces.KeyValueStore
import java.util.Locale
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Caches entries of a particular type based on the locale and the method used to build the entry from the
 * data stored in the store.  It wraps a key value store and provides a variety of convenience methods.
 * See [clearEntry], [buildEntry] and [getEntry].
 **/
abstract class LocalizedEntryCache<T : Any>(val store: KeyValueStore, val keyPrefix: String) {
  /**
   * Built entries per locale; filled at construction for every locale recorded in the store.
   */
  private val mapWithOtherLocales = HashMap<Locale, T>()
  private val otherLocalesList: MutableList<Locale> = ArrayList()
  private val keyForOtherLocalesList: String

  init {
    // The locale list lives beside the entries under the same prefix, so countKeys can include it.
    keyForOtherLocalesList = "${keyPrefix}_other_locales_list"
    val localeHistoryValue = store.getValue(keyForOtherLocalesList)
    val localeHistoryTags: List<String> = if (localeHistoryValue == null) {
      ArrayList()
    } else {
      Json.decodeFromString<List<String>>(localeHistoryValue)
    }
    otherLocalesList.addAll(localeHistoryTags.map(Locale::forLanguageTag))
    // This dispatches to buildEntry(Locale), which calls the abstract buildEntry while the
    // subclass constructor has not run yet.
    otherLocalesList.forEach(::buildEntry)
  }

  /**
   * Abstract method to be implemented in sub-class for building an entry from the underlying
   * key value store, using the key passed as the first argument.
   * @return the entry.
   */
  abstract fun buildEntry(locale: String): T

  abstract fun clearEntry(entry: T)

  fun clear() {
    // The map of entries is emptied too, so getEntry builds and records entries afresh.
    mapWithOtherLocales.values.forEach { clearEntry(it) }
    mapWithOtherLocales.clear()
    otherLocalesList.clear()
    store.deleteValue(keyForOtherLocalesList)
  }

  private fun buildEntry(locale: Locale): T {
    val entry = buildEntry(keyForLocale(locale))
    mapWithOtherLocales[locale] = entry
    // The locale list is saved only when a new locale appears, so rebuilding a known locale costs
    // no store write.
    if (!otherLocalesList.contains(locale)) {
      otherLocalesList.add(locale)
      store.saveValue(keyForOtherLocalesList, Json.encodeToString(otherLocalesList.map { it.toLanguageTag() }))
    }
    return entry
  }

  private fun keyForLocale(locale: Locale): String {
    // Keys are lowercased language tags, e.g. prefix "lbl" and Locale "en-US" give "lbl_en-us".
    return "${keyPrefix}_${locale.toLanguageTag().lowercase()}"
  }

  /**
   * This method returns the total numbers of keys belonging to the [keyPrefix] stored in the store.
   */
  fun countKeys(): Int {
    val keys = otherLocalesList.map {
      keyForLocale(it)
    } + keyForOtherLocalesList
    // Only keys actually present in the store are counted, so locales whose entries were never
    // saved are left out.
    return keys.filter(store::contains).size
  }

  /**
   * Gets the entry for a locale.
   * If there is not an existing entry, it will be built using [buildEntry].
   */
  fun getEntry(locale: Locale): T {
    val value = mapWithOtherLocales[locale]
    return if (value == null) {
      buildEntry(locale)
    } else {
      value
    }
  }

  /**
   * @return Returns the list of locales that have an entry.
   */
  fun getLocales(): List<Locale> {
    // This is the live mutable list, not a copy.
    return otherLocalesList
  }
}
