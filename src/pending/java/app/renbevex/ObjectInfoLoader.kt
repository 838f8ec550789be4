/*
 * Fetches the object-info directory through the metadata client's cache, using the given policy
 * and a fixed cache key. It then replaces the provider's prefixOverrides with the derived map,
 * which is empty when the response has no value.
 */
package app.renbevex

import app.contacts.IdentityFunction
import app.http.HttpMethod
import app.http.NetworkRequest2
import com.salesforce.android.salescloudmobile.model.UIAPIDirectory
import com.salesforce.mobilecustomization.components.data.DataProvider

/**
 * Loads the UI API object directory and stores the key prefix to object name
 * map on the metadata provider.
 */
class ObjectInfoLoader(
    private val pluginMetadata: RenbeVexObjectMetadataProvider,
    private val policy: DataProvider.CachePolicy2,
) {
    suspend fun load() {
        val metadataClient = pluginMetadata.metadataClient

        val uiapiDirectoryResp = metadataClient.fetchWithCache(
            NetworkRequest2(HttpMethod.GET, "/services/data/v62.0/ui-api/object-info/"),
            String.format("objectInfo_%s", "scm_uiapi_directory"),
            policy,
            UIAPIDirectory.serializer(),
            IdentityFunction,
        )
        val uiapiDirectory = uiapiDirectoryResp.value

        // Overrides without a key prefix are dropped, and if two overrides share a prefix,
        // associate keeps the later one. For example, keyPrefix "abc" with sObject "Foo" becomes
        // the entry "abc" → "Foo".
        val prefixOverrides = uiapiDirectory?.prefixOverrides
            ?.entries
            ?.filter { it.value.keyPrefix != null }
            ?.associate { it.value.keyPrefix to it.value.sObject }
            ?: emptyMap()

        pluginMetadata.prefixOverrides = prefixOverrides
    }
}
