/*
 * Resolves record ids by checking prefixOverrides first and the built-in standard table second, so
 * a loaded prefix can shadow a standard one. When the builder flag is on at construction, two
 * background IO loads fill prefixOverrides from the metadata client and, if present, the UEM
 * service. isObjectSupported can also add one entry on demand by describing the object. All writes
 * go through the synchronized addPrefixes, which swaps the volatile map for a merged copy.
 */
package app.renbevex

import com.salesforce.android.salescloudmobile.plugin.RenbeVexSupportedObjectMetadata
import com.salesforce.featureflagsdk.FFSDKManager
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.uemservice.UEMService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import metadata.OpportunityMetadataClient

/**
 * Maps record ids to object API names by their three-character key prefix: six standard objects
 * always, and others only when the "renbeVexMobileBuilder" flag is on.
 */
class RenbeVexObjectMetadataProvider(api: PlatformAPI) : RenbeVexSupportedObjectMetadata {

    /**
     * A null here, from no service provider or a service of another type, makes every flag check
     * false.
     */
    private val featureFlags = api.serviceProvider?.getService(RenbeVexPlugin.FFSDK_SERVICE) as? FFSDKManager

    internal val uemService = api.serviceProvider?.getService(RenbeVexPlugin.UEM_SERVICE) as? UEMService

    internal val metadataClient: OpportunityMetadataClient = OpportunityMetadataClient(api)

    /**
     * Volatile so lookups on other threads see the latest merged map without taking the lock.
     */
    @Volatile
    internal var prefixOverrides: Map<String, String> = emptyMap()

    init {
        val scope = CoroutineScope(Dispatchers.IO + Job())
        // Key prefixes of non-standard objects are only loaded when the builder flag is on.
        if (featureFlags?.value("renbeVexMobileBuilder") == true) {
            val cachePolicy = DataProvider.CachePolicy2.StaleWhileRevalidate
            // Both loads run concurrently on IO and each merges its entries into prefixOverrides.
            scope.launch { loadKeyPrefixes(cachePolicy) }
            scope.launch { loadUemKeyPrefixes() }
        }
    }

    /**
     * Only the first three characters are used: for an id starting "006" with no override the
     * result is "Opportunity"; shorter ids are looked up whole.
     */
    override fun getObjectApiName(recordId: String?): String? =
        recordId?.let { id -> prefixOverrides[id.take(3)] ?: standardObjectNames[id.take(3)] }

    override fun isObjectSupported(objectApiName: String?): Boolean {
        val builderEnabled = featureFlags?.value("renbeVexMobileBuilder") == true
        if (objectApiName == null) return false
        if (!builderEnabled) return objectApiName in standardObjectNameSet
        // runBlocking blocks the calling thread until the describe call returns; on success the
        // object's prefix is cached for later getObjectApiName calls.
        return objectApiName in standardObjectNameSet || runBlocking { resolveKeyPrefix(objectApiName) }
    }

    private suspend fun loadKeyPrefixes(cachePolicy: DataProvider.CachePolicy2) {
        addPrefixes(metadataClient.getKeyPrefixes(cachePolicy))
    }

    @Synchronized
    private fun addPrefixes(entries: Map<String, String>) {
        // On a key collision the incoming entry replaces the existing one.
        prefixOverrides = prefixOverrides + entries
    }

    private suspend fun loadUemKeyPrefixes() {
        uemService?.let { addPrefixes(metadataClient.getUemKeyPrefixes(it)) }
    }

    private suspend fun resolveKeyPrefix(objectApiName: String): Boolean {
        val keyPrefix = metadataClient.getDescribe(objectApiName).keyPrefix ?: return false
        addPrefixes(mapOf(keyPrefix to objectApiName))
        return true
    }

    companion object {

        private val standardObjectNames = mapOf(
            "003" to "Contact",
            "00Q" to "Lead",
            "001" to "Account",
            "006" to "Opportunity",
            "00T" to "Task",
            "00U" to "Event"
        )

        private val standardObjectNameSet = standardObjectNames.values.toSet()
    }
}
