package com.salesforce.lmr.storage

import com.salesforce.devsupport.AppLogger
import com.salesforce.devsupport.CacheCategory
import com.salesforce.devsupport.ModuleType2
import com.salesforce.lmr.storage.interfaces.KeyValueStore

class BinaryStore2(val store: KeyValueStore) {

  /**
   * The metadata map shares the store with the binaries, so it is one of the keys store.count()
   * sees.
   */
  private val metaDataMap = BinaryMetaDataMap(store, META_DATA_MAP_KEY)

  fun clear() {
    store.deleteAll()
    metaDataMap.clear()
  }

  /**
   * How many binaries are stored in this cache.
   */
  fun countBinaries(): Int {
    // Subtracts the metadata map key, e.g. 5 stored keys including meta_data_map give 4 binaries.
    return store.count() - EXTRA_KEYS.filter(store::contains).size
  }

  /**
   * Get the binary from the store.
   */
  fun getBinary(url: String): Binary? {
    AppLogger.debug("Getting binary $url from ${store.storeName}", ModuleType2.binary, CacheCategory.cache)
    val stream = store.getStream(url)
    // Metadata is looked up only if a stream exists; a stream without metadata still yields null,
    // and that stream is closed here.
    val metaData = if (stream != null) metaDataMap.getMetaData(url) else null

    return if (stream != null && metaData != null) {
      AppLogger.debug("Found binary $url in ${store.storeName}: $metaData", ModuleType2.binary, CacheCategory.cache)
      Binary(stream, metaData)
    } else {
      AppLogger.debug("Did not find binary $url in ${store.storeName}: $metaData", ModuleType2.binary, CacheCategory.cache)
      stream?.close()
      null
    }
  }

  fun getBinaryMetaData(url: String): BinaryMetaData? {
    val metaData = metaDataMap.getMetaData(url)

    return if (metaData != null) {
      AppLogger.debug("Found binary metadata for $url.", ModuleType2.binary, CacheCategory.cache)
      metaData
    } else {
      AppLogger.debug("Did not find binary metadata for $url", ModuleType2.binary, CacheCategory.cache)
      null
    }
  }

  /**
   *
   * Check to see if an requested binary exists in the store.
   *
   * @param url - the identifier of the binary file in the store.
   * @param checkExpiry - whether to check for expired binaries.
   */
  fun hasBinary(url: String, checkExpiry: Boolean): Boolean {
    // With checkExpiry, missing metadata counts as absent, not as unexpired.
    val contains = store.contains(url) && if (checkExpiry) {
      val metaData = metaDataMap.getMetaData(url)
      metaData != null && !metaData.hasExpired()
    } else {
      true
    }
    AppLogger.debug("Has binary $url in ${store.storeName}: $contains", ModuleType2.binary, CacheCategory.cache)

    return contains
  }

  /**
   * This removes the remote binary resources from the cache. Then it removes url to cache key mapping.
   * This may remove some binaries but not others.  In that case it will
   * return [true].
   *
   * @param urls - the list of urls for the binaries.
   */
  fun removeBinaries(urls: List<String>): Boolean {
    AppLogger.debug("Removing ${urls.size} binarys from ${store.storeName}", ModuleType2.binary, CacheCategory.cache)

    var anyRemoved = false

    urls.forEach { url ->
      val result = store.deleteValue(url)
      // Once any delete succeeds the flag stays true for the remaining urls.
      if (result || anyRemoved) {
        anyRemoved = true
      }
    }

    if (anyRemoved) {
      // Mappings are dropped for every url in the list, including ones whose delete failed; if
      // none were deleted, no mapping is touched.
      metaDataMap.removeMappings(urls)
    }

    return anyRemoved
  }

  /**
   * This removes all expired remote binary resources from the cache.
   *
   * @return the urls of binaries that were removed.
   */
  fun removeExpiredBinaries(): List<String> {
    AppLogger.debug("Removing expired binarys from ${store.storeName}", ModuleType2.binary, CacheCategory.cache)
    // Expiry is judged from metadata alone, so expired urls with no stored stream still get their
    // mappings removed only when another url in the batch was deleted.
    val urlsToRemove = metaDataMap.entries()
      .filter { it.value.hasExpired() }
      .map { it.key }
    removeBinaries(urlsToRemove)
    return urlsToRemove
  }

  /**
   * This saves the binary to the store as an asset and associates its metadata with the url in the meta map.
   * @param url the binary url.
   * @param binaryResource the binary metadata and its stream.
   */
  fun saveBinary(url: String, binaryResource: Binary) {
    val metaData = binaryResource.metaData
    val storeName = store.storeName
    AppLogger.debug("Saving binary $url ($metaData) to $storeName", ModuleType2.binary, CacheCategory.cache)

    // The stream is saved before its metadata, so a failure here leaves no metadata pointing at a
    // missing binary.
    store.saveStream(url, binaryResource.stream)

    metaDataMap.setMetaData(url, binaryResource.metaData)
  }

  companion object {
    const val META_DATA_MAP_KEY = "meta_data_map"
    val EXTRA_KEYS = arrayOf(META_DATA_MAP_KEY)
  }
}
