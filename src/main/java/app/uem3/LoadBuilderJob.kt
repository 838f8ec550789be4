/*
 * Picks how a builder resource loads from the data policy: cache first with a background refresh,
 * network first, or cache only.
 */
package app.uem3

import datasource.DataPolicy
import app.data.DataSource
import uem.error.ParseFailureException
import kotlinx.coroutines.launch
import app.uvm.UvmResponse

internal suspend fun loadBuilderJob(
    source: DataPolicy,
    service: UemResourceLoader,
    key: String,
    builderType: DataSource,
    callback: (Result<UvmResponse>) -> Unit,
) {
    when (source) {
        // On a cache hit, the cached root is delivered at once while a fetch on the shared scope
        // refreshes the entry and its result is discarded. A hit that fails to parse still starts
        // the refresh, but it reports ParseFailureException.
        DataPolicy.ReturnCacheAndRefresh -> service.platformApi?.cache?.load(
            UemResourceLoader.cacheKeyFor(
                key,
                builderType
            )
        )?.let {
            val root = service.parseUvmRoot(it.decodeToString())
            UemResourceLoader.coroutineScope.launch {
                service.fetchUem(key, IgnoreResult, builderType)
            }
            // load from cache and update the cache in the background
            if (root != null) {
                callback(Result.success(value = UvmResponse(root, usedCache = true)))
            } else {
                callback(Result.failure(ParseFailureException()))
            }
        } ?: run {
            // A cache miss, or a null platformApi or cache, falls through to a normal fetch with
            // the caller's callback.
            service.fetchUem(key, callback, builderType)
        }

        DataPolicy.ReturnNetworkFallbackToCache -> {
            service.fetchUem(key, callback, builderType)
        }

        DataPolicy.CacheOnly -> {
            service.loadFromCache(builderType, key, callback, null)
        }
    }
}
