package app.cache

import com.salesforce.mobile.extension.sdk.api.cache.Cache

/**
 * The data provider's persistent request cache: the platform's cache, with each entry's save time
 * kept beside it. An entry saved more than an hour ago is stale: it is still served, and the
 * provider revalidates it in the background.
 */
class DataProviderRequestCache(
    cache: Cache,
    private val policy: CacheExpiryPolicy = CacheExpiryPolicy(cache, 3_600_000L)
) : Cache by policy {

    fun isStale(key: String): Boolean = policy.isExpiredKey(key)
}
