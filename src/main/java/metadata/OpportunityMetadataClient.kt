package metadata

import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.searchsdk.cache.CacheManagerInterface
import com.salesforce.uemservice.UEMService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The org's object metadata as the sales screens need it: the key prefixes that record ids start
 * with, read through the current user's metadata manager (its describes of the org's objects).
 */
class OpportunityMetadataClient(api: PlatformAPI) {

    /** An object's describe, as far as the screens read it. */
    class Describe(val keyPrefix: String?)

    /** Every object of the org that has a key prefix, by that prefix. */
    suspend fun getKeyPrefixes(cachePolicy: DataProvider.CachePolicy2): Map<String, String> = withContext(Dispatchers.IO) {
        MetadataManagerFactory.create(null, null).loadAllObjectTypes(searchPolicy(cachePolicy), MAX_AGE).orEmpty()
            .mapNotNull { type -> type.rawData?.optString("keyPrefix")?.takeIf { it.isNotBlank() }?.let { it to type.name } }
            .toMap()
    }

    /**
     * The key prefixes of the objects the builder service adds. The service here answers app types
     * and view roots, which name no object, so it adds none.
     */
    suspend fun getUemKeyPrefixes(uemService: UEMService): Map<String, String> = emptyMap()

    /** The describe of [objectApiName]; no key prefix when the org does not know the object. */
    suspend fun getDescribe(objectApiName: String): Describe = withContext(Dispatchers.IO) {
        val type = MetadataManagerFactory.create(null, null)
            .loadObjectType(objectApiName, CacheManagerInterface.CachePolicy.ReloadIfExpiredAndReturnCacheData, MAX_AGE)
        Describe(type?.rawData?.optString("keyPrefix")?.takeIf { it.isNotBlank() })
    }

    private fun searchPolicy(cachePolicy: DataProvider.CachePolicy2) = when (cachePolicy) {
        DataProvider.CachePolicy2.StaleWhileRevalidate -> CacheManagerInterface.CachePolicy.ReloadIfExpiredAndReturnCacheData
        DataProvider.CachePolicy2.CacheAndNetwork -> CacheManagerInterface.CachePolicy.ReloadAndReturnCacheOnFailure
        DataProvider.CachePolicy2.NetworkOnly -> CacheManagerInterface.CachePolicy.IgnoreCacheData
    }

    private companion object {
        /** Cached describes younger than an hour are used as they are. */
        const val MAX_AGE = 3_600_000L
    }
}
