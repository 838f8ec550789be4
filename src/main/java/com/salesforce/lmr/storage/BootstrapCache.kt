package com.salesforce.lmr.storage

import com.salesforce.devsupport.AppLogger
import com.salesforce.devsupport.CacheCategory
import com.salesforce.devsupport.ModuleType2
import com.salesforce.lmr.bootstrap.LwrConfiguration
import com.salesforce.lmr.bootstrap.json.BootstrapManifest
import com.salesforce.lmr.observability.interfaces.Instrumentation
import com.salesforce.lmr.observability.interfaces.InstrumentedSession
import com.salesforce.lmr.observability.interfaces.MetricTag
import com.salesforce.lmr.storage.interfaces.KeyValueStore
import java.io.InputStream

/**
 * Class to abstract the Bootstrap cache.
 */
class BootstrapCache(
    internalStore: KeyValueStore,
    instrumentedSession: InstrumentedSession
) : ManagedCache(internalStore, MEM_CACHE_SIZE, instrumentedSession) {
    // Old manifest key, used instead of MANIFEST_KEY when the migration could not save under the new key.
    private var backupManifestKey: String? = null

    /**
     * backupManifestKey is declared above this block, so its null initializer has already run and
     * the migration's assignment survives. Properties declared below, such as instrumentation and
     * pinningCookies, are not yet set here.
     */
    init {
        performManifestMigrationFor254Release()
    }

    private val instrumentation: Instrumentation = instrumentedSession.getInstrumentation(BootstrapCache::class.java.simpleName)

    val pinningCookies = PinningCookiesMap(store, PINNING_COOKIES_MAP_KEY)

    /**
     * Moves a manifest stored under an older bootstrap url key to the fixed [MANIFEST_KEY].
     * Throws when more than one such key exists.
     *
     * This does NOT entirely verify the integrity of the cache.
     */
    private fun performManifestMigrationFor254Release() {
        // Migration runs only while the new key is absent, so after one successful save it is
        // skipped on later starts.
        if (!store.contains(MANIFEST_KEY)) {
            val entries = mutableListOf<String>()

            // Collect the keys that look like bootstrap urls.
            for (key in store.keySet()) {
                // containsMatchIn accepts any key with a match anywhere in it, not only keys that
                // match as a whole.
                if (LwrConfiguration.bootstrapUrlRegex.containsMatchIn(key)) {
                    entries.add(key)
                }
            }

            // With no matching key there is nothing to migrate, and the manifest getter reads
            // MANIFEST_KEY and gets null.
            if (entries.isNotEmpty()) {
                // In theory there should be only one entry here. If there's more than one then we can't make
                // any decisions reliably.
                if (entries.size == 1) {
                    // Migrate this entry from it's old key to the new expected key.
                    val entryKey = entries[0]
                    val entryValue = store.getValue(entryKey)
                    if (entryValue != null) {
                        // The new copy must be saved before the old key is deleted, so a failure
                        // here never loses the manifest.
                        if (store.saveValue(MANIFEST_KEY, entryValue)) {
                            if (!store.deleteValue(entryKey)) {
                                // If we don't delete the old one, it's not really the end of the world, just makes some data stale
                                // so we'll report it but not go beyond that.
                                AppLogger.warning("Failed to delete old manifest entry during migration!", ModuleType2.bootstrap, CacheCategory.cache)
                            }
                        } else {
                            // Keep using the old key for the manifest
                            backupManifestKey = entryKey
                            // From here on, for this instance's lifetime, the manifest getter and
                            // setter read and write the old key instead of MANIFEST_KEY.
                            AppLogger.error("Failed to migrate LWR app manifest!", ModuleType2.bootstrap, CacheCategory.cache)
                        }
                    } else {
                        // The key was listed but its value read as null, so no migration is done
                        // and MANIFEST_KEY stays absent.
                        AppLogger.warning("Manifest key was present but value was null. Skipping migration.", ModuleType2.bootstrap, CacheCategory.cache)
                    }
                } else {
                    // More than one entry means we can't safely do a migration to guarantee that this content is
                    // the correct manifest.
                    throw IllegalStateException("More than one LWR app manifest found in cache! Cannot bootstrap due to ambiguity.")
                }
            }
        }
    }

    /**
     * Clears the cache, the manifest held in memory and the pinning cookies.
     */
    override fun clear() {
        // super.clear deletes every store entry, including the manifest and the pinning cookie
        // map. _manifest is reset so the next read goes back to the store.
        super.clear()
        _manifest = null
        pinningCookies.clear()
    }

    private var _manifest: BootstrapManifest? = null
    var manifest: BootstrapManifest?
        get() {
            // The manifest is loaded lazily. While no value is stored it stays null, so every get
            // reads the store again.
            if (_manifest == null) {
                val key = backupManifestKey ?: MANIFEST_KEY
                val json = store.getValue(key)
                _manifest = json?.let { BootstrapManifest.fromJson(json) }
            }
            return _manifest
        }
        set(value) {
            // The values are compared with equals, and an equal manifest causes no store write.
            if (_manifest != value){
                AppLogger.debug(
                    "Saving manifest to ${store.storeName}",
                    ModuleType2.bootstrap, CacheCategory.cache
                )
                _manifest = value
                val key = backupManifestKey ?: MANIFEST_KEY
                store.saveValue(key, value?.let { it.toJson() })
            }
        }

    /**
     * Performs a lookup for an InputStream containing the resource at the given [url] path.
     * @return An InputStream if it exists, null if not.
     */
    fun getResource(url: String): InputStream? {
        AppLogger.debug(
            "Getting resource as stream $url from ${store.storeName} - mem cache hit rate ${store.memCacheHitRate}%",
            ModuleType2.bootstrap, CacheCategory.cache
        )
        val resource = store.getStream(url)
        // The CacheHit tag is true exactly when the store returned a stream.
        instrumentation.incrementCounter(METRIC_OP_GET_CACHED_RESOURCE, tags = listOf(MetricTag(METRIC_TAG_CACHE_HIT, resource != null)))
        return resource
    }

    /**
     * Performs a lookup for a String containing the resource at the given [url] path.
     * @return A String if it exists, null if not.
     */
    fun getResourceAsString(url: String): String? {
        AppLogger.debug(
            "Getting resource as string $url from ${store.storeName} - mem cache hit rate ${store.memCacheHitRate}%",
            ModuleType2.bootstrap, CacheCategory.cache
        )
        val resource = store.getValue(key = url)
        instrumentation.incrementCounter(METRIC_OP_GET_CACHED_RESOURCE, tags = listOf(MetricTag(METRIC_TAG_CACHE_HIT, resource != null)))

        return resource
    }

    /**
     * Save a resource to the Cache with [url] path and provided [data].
     */
    fun saveResource(url: String, data: InputStream) {
        AppLogger.debug(
            "Saving resource from stream $url to ${store.storeName}",
            ModuleType2.bootstrap, CacheCategory.cache
        )
        store.saveStream(key = url, stream = data)
    }

    fun saveResource(url: String, data: String) {
        AppLogger.debug(
            "Saving resource from string $url to ${store.storeName}",
            ModuleType2.bootstrap, CacheCategory.cache
        )
        store.saveValue(key = url, value = data)
    }

    companion object {
        const val MANIFEST_KEY = "lwr_app_manifest"

        const val PINNING_COOKIES_MAP_KEY = "pinning_cookies_map_key"

        /**
         * This is the entry count passed to ManagedCache for its memory caching store.
         */
        const val MEM_CACHE_SIZE = 128

        const val METRIC_OP_GET_CACHED_RESOURCE: String = "GetCachedResource"
        const val METRIC_TAG_CACHE_HIT: String = "CacheHit"
    }
}
