package cache;

/**
 * How a cached read treats the cache and the server: whether it returns cached data, reloads from
 * the server, or both, and what happens when the cached copy has expired.
 */
public enum CacheMode {
    InvalidateCacheAndReload,
    InvalidateCacheDontReload,
    ReloadAndReturnCacheData,
    ReloadAndReturnCacheOnFailure,
    IgnoreCacheData,
    ReturnCacheDataDontReload,
    ReloadIfExpiredAndReturnCacheData
}
