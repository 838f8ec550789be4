package app.outcome

/**
 * Where the data of an [Outcome] came from: the network, the cache, nowhere yet (Unused) or a
 * failed load. USE_CACHE and IGNORE_CACHE tell a screen whether what it shows was read from the
 * cache or fetched past it.
 */
enum class CacheMode {
    Network,
    Cached,
    Unused,
    Failed,
    USE_CACHE,
    IGNORE_CACHE
}
