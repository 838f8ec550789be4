package homedata

import cache.CacheExpiryPolicy
import com.salesforce.mobilehome.data.MobileHomeApiDataSource

/**
 * Lazy initializer of MobileHomeApiDataSource's values; [kind] picks the value it builds.
 */
class ApiDataSourceInitializer(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            1 -> {
                // The byte cache over the API's cache, with the one hour expiry the other API data
                // sources give theirs; without a cache the value is null.
                val cache = (target as MobileHomeApiDataSource).api.cache
                return if (cache != null) CacheExpiryPolicy(cache, 3_600_000L) else null
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
