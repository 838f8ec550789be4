package app.contacts3

import app.expiry.CacheExpiryPolicy
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

/**
 * The platform cache read with an expiry check: an entry is valid for one hour after it is saved.
 * Without a platform cache there is no helper.
 */
fun getDiskHelper(api: PlatformAPI): CacheExpiryPolicy? {
    val cache = api.cache
    return if (cache != null) CacheExpiryPolicy(cache, 3600000L) else null
}
