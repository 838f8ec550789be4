package datasource

/**
 * How a UEM request uses the cache: the cached value then a refresh from the network, the network
 * with the cache as fallback, or the cache alone.
 */
enum class CachePolicy {
    ReturnCacheAndRefresh,
    ReturnNetworkFallbackToCache,
    CacheOnly
}
