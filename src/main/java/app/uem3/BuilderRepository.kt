package app.uem3

import app.uem3.AppType as AssetTypeSwitchMap
import app.http.HttpMethod
import app.http.NetworkRequest
import com.salesforce.mobile.extension.sdk.api.network.perform
import com.salesforce.uemservice.models.UVMRoot
import com.salesforce.uemserviceimpl.model.Applications
import com.salesforce.uemserviceimpl.model.MobileBuilderRoot
import com.salesforce.uemserviceimpl.model.RenbeVexBuilderRoot
import app.data.DataSource
import uem.error.EmptyResponseException
import uem.error.MissingResourceException
import uem.error.ParseFailureException
import kotlin.coroutines.suspendCoroutine
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import app.uvm.UvmResponse

/**
 * Loads builder UI metadata through a two-step GET: first the application id for
 * builderType.typeName, then the application payload, decoded per builder type.
 */
class BuilderRepository(
    private val service: UemResourceLoader,
    private val builderType: AssetTypeSwitchMap,
) {
    private val basePath = "services/data/v60.0/applications"

    /**
     * Returns null on any fetch or decode failure, or when the list is empty, so the caller can
     * choose the manifest fallback instead of failing.
     */
    private suspend fun fetchApplicationId(): String? {
        val json = Json { ignoreUnknownKeys = true }
        val appResponse = try {
            json.decodeFromString<Applications>(
                performGet(
                    basePath + "?type=" + builderType.typeName
                )
            )
        } catch (e: Exception) {
            service.platformApi?.logger?.w("Failed to retrieve mobile builder application id.", e)
            null
        }
        // Only the first listed application is used; any further matches are ignored.
        return appResponse?.apps?.firstOrNull()?.id
    }

    /**
     * Bridges the callback-based network API to a suspend call. If platformApi or network is null,
     * perform never runs and the continuation is never resumed, so the caller stays suspended.
     */
    private suspend fun performGet(path: String): String = suspendCoroutine { cont ->
        service.platformApi?.network?.perform(NetworkRequest(HttpMethod.GET, path), ResumeWithResponse(cont))
    }

    /**
     * Loads the UI metadata for this repository's [builderType].
     *
     * The lookup flow:
     * 1. Fetch the installed application's id (best-effort).
     * 2. If no id is known and the asset loads a mobile app, fall back to the org
     *    UEM manifest ([UemResourceLoader.fetchUem]).
     * 3. Otherwise perform a GET against
     *    `services/data/v60.0/applications/{appId}` and hand the payload off to a
     *    type-specific decoder based on [builderType].
     *
     * Any thrown exception falls through to [UemResourceLoader.loadFromCache] with the
     * caller's [dataSource] and an [EmptyResponseException].
     */
    suspend fun loadBuilder(
        key: String,
        callback: (Result<UvmResponse>) -> Unit,
        dataSource: DataSource
    ) {
        try {
            val appId = fetchApplicationId()
            // A null id for any other builder type is not caught here; the request then goes to
            // ".../applications/null".
            if (appId == null && builderType == AssetTypeSwitchMap.APP_TYPE_SAPP) {
                // Native mobile builder rely on the UEM manifest
                service.fetchUem(key, callback, DataSource.ORG)
                return
            }
            val response = performGet(basePath + "/" + appId)
            // Builder types other than these two get no callback at all.
            when (builderType) {
                AssetTypeSwitchMap.APP_TYPE_SAPP -> handleMobileBuilder(response, key, callback)
                AssetTypeSwitchMap.APP_TYPE_SALES_CLOUD_MOBILE -> handleRenbeVexBuilder(
                    response,
                    key,
                    callback
                )

                else -> {}
            }
        } catch (e: Exception) {
            // Fallback when any step of the request fails.
            service.loadFromCache(dataSource, key, callback, EmptyResponseException())
        }
    }

    /**
     * Re-encodes the decoded root rather than the raw response, so the cache holds one UVMRoot per
     * key, the same form the Sales Cloud handler stores per feature.
     */
    private fun cacheAndDeliver(root: UVMRoot, key: String, callback: (Result<UvmResponse>) -> Unit) {
        val bytes =
            Json { ignoreUnknownKeys = true }.encodeToString(root).toByteArray(Charsets.UTF_8)
        service.platformApi?.cache?.save(bytes, UemResourceLoader.cacheKeyFor(key, builderType.dataSource))
        callback(Result.success(UvmResponse(root)))
    }

    private fun handleMobileBuilder(
        response: String,
        key: String,
        callback: (Result<UvmResponse>) -> Unit
    ) {
        val json = Json { ignoreUnknownKeys = true }
        val root = try {
            json.decodeFromString<MobileBuilderRoot>(response).appTypeDetails.body
        } catch (e: Exception) {
            // Log the parse error and continue with a null result.
            service.platformApi?.logger?.e("Failed to decode Builder Response", e)
            null
        }
        // A null root means the decode failed, so the cached copy is served with
        // ParseFailureException.
        root?.let {
            cacheAndDeliver(it, key, callback)
        } ?: service.loadFromCache(builderType.dataSource, key, callback, ParseFailureException())
    }

    private fun handleRenbeVexBuilder(
        response: String,
        key: String,
        callback: (Result<UvmResponse>) -> Unit
    ) {
        val json = Json { ignoreUnknownKeys = true }
        try {
            // The Sales Cloud builder response can hold several features.
            val features = json.decodeFromString<RenbeVexBuilderRoot>(response).appTypeDetails.body
            // Every feature is cached under its own key with a no-op callback, so later requests
            // for other features can be served from the cache.
            features.forEach { (featureKey, uvmRoot) ->
                // Cache each feature payload, but only return the requested one.
                cacheAndDeliver(uvmRoot, featureKey) {}
            }
            // Delivers the requested feature directly; cacheAndDeliver above never passed it to
            // the real callback.
            features[key]?.let { requestedFeatureRoot ->
                callback(Result.success(UvmResponse(requestedFeatureRoot)))
            } ?: run {
                // Requested feature could not be resolved; remove its stale cache entry
                // and fail the request.
                service.platformApi?.cache?.remove(UemResourceLoader.cacheKeyFor(key, DataSource.SALES_CLOUD_BUILDER))
                callback(Result.failure(MissingResourceException()))
            }
        } catch (e: Exception) {
            // Log the parse error and fall back to the cache.
            service.platformApi?.logger?.w("Failed to decode Builder Response", e)
            service.loadFromCache(builderType.dataSource, key, callback, ParseFailureException())
        }
    }
}
