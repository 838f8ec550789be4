/*
 * Turns the UEM service's callback-based root request for one cache key into a cache-only suspend
 * call. It returns false at once when the provider has no UEM service; otherwise it returns
 * whatever ContinuationResumer resumes with.
 */
package app.renbevex

import app.home3.ContinuationResumer
import app.uem.DataPolicy
import app.data.DataSource
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class UvmRootRequest(
    private val objectMetadata: RenbeVexObjectMetadataProvider,
    private val cacheKey: String
) {

    // requestUVMRoot reports through a callback; suspendCoroutine turns it into a suspend call
    suspend fun requestRoot(): Boolean {
        return suspendCoroutine { continuation ->
            objectMetadata.uemService?.let {
                it.requestUVMRoot(
                    cacheKey,
                    DataSource.SALES_CLOUD_BUILDER,
                    DataPolicy.CacheOnly,
                    ContinuationResumer(continuation, 4)
                )
            } ?: run {
                continuation.resume(false)
            }
        }
    }
}
