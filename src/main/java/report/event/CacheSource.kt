package report.event

/**
 * Where the data a screen shows came from: the cache, the network, or nowhere because loading
 * failed.
 */
enum class CacheSource {
    CACHE,
    NETWORK,
    FAILURE
}
