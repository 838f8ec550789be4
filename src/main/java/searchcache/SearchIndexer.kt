package searchcache

import java.util.concurrent.ConcurrentHashMap

/**
 * A search cache manager. Every manager in use is kept in [cacheManagers] under its key; when the
 * system trims memory the app clears the in-memory part of each SearchIndexer there.
 */
class SearchIndexer {

    private val memoryCache = ConcurrentHashMap<String, Any>()

    fun clearMemoryCache() {
        memoryCache.clear()
    }

    companion object {
        @JvmField
        val cacheManagers: MutableMap<String, Any> = ConcurrentHashMap()
    }
}
