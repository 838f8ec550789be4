/*
 * Chooses between network and cached quick actions for an entity and scope according to a cache
 * policy, reporting through callback. NetworkOnly fetches first and falls back to the cache,
 * attaching the network error. CacheAndNetwork reads the cache first. It then either returns the
 * cache and refreshes from the network, or goes to the network when the cache errored or held
 * nothing. Other policies return without calling callback.
 */
package app.actions

import app.cache2.QuickActionResult
import app.network.NetworkException
import quickaction.QuickActionCachePolicy as CachePolicy2

internal class CacheAndNetworkLambda(
    private val mode: CachePolicy2,
    private val repository: QuickActionCacheService,
    private val entityName: String,
    private val scope: String,
    private val url: String?,
    private val callback: (Result<QuickActionResult>) -> Unit
) {
   suspend operator fun invoke() {
        when (mode) {
            CachePolicy2.NetworkOnly -> {
                // A null platformAPI or network throws NullPointerException before any callback.
                val network = repository.platformAPI!!.network!!
                val result = repository.fetchFromNetwork(network, entityName, url, scope)

                // fetchFromNetwork reports failure through result.error; no NetworkException is
                // caught in this branch, so one thrown here leaves invoke without calling
                // callback.
                if (result.error == null) {
                    callback(Result.success(result))
                } else {
                    // Network failed - fall back to cache, keeping the network error
                    val cached = repository.readCachedActions(entityName, scope)
                    // Still a success Result: the caller receives cached data carrying the network
                    // error.
                    callback(Result.success(cached.withError(error = result.error)))
                }
            }

            CachePolicy2.CacheAndNetwork -> {
                val cached = repository.readCachedActions(entityName, scope)

                if (cached.error != null) {
                    // Cache error - fetch from network
                    try {
                        val network = repository.platformAPI!!.network!!
                        val response = repository.fetchFromNetwork(network, entityName, url, scope)
                        // The network error wins; the cache error is attached only when the
                        // network returned none.
                        callback(Result
                            .success(response.withError(error = response.error ?: cached.error)))
                    } catch (e: NetworkException) {
                        callback(Result.failure(e))
                    }
                } else if (repository.hasCachedActions(entityName, scope)) {
                    // Show cache immediately, refresh in background
                    callback(Result.success(cached))
                    // callback has already fired, so this refresh's return value is ignored and
                    // callback is not called again.
                    val network = repository.platformAPI!!.network!!
                    repository.fetchFromNetwork(network, entityName, url, scope)
                } else {
                    // Neither error nor cached actions: fetch from network.
                    try {
                        val network = repository.platformAPI!!.network!!
                        val response = repository.fetchFromNetwork(network, entityName, url, scope)
                        callback(Result.success(response))
                    } catch (e: NetworkException) {
                        callback(Result.failure(e))
                    }
                }
            }

            else -> {}
        }
    }
}
