package app.uem3

import android.app.Application
import android.net.ConnectivityManager
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.uemservice.models.UVMRoot
import app.data.DataSource
import uem.error.MissingResourceException
import uem.error.ParseFailureException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import app.http.HttpMethod
import app.http.NetworkRequest
import app.uvm.UvmResponse
import java.net.URLEncoder

class UemResourceLoader(private val context: Application, internal val platformApi: PlatformAPI?) {

    companion object {
        private const val QUERY_RESOURCE_ID_FMT = "SELECT Id FROM StaticResource WHERE Name = '%s'"

        /**
         * SupervisorJob keeps a failure in one child coroutine from cancelling the others in this
         * shared IO scope.
         */
        val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

        // For SCMA, the Cache key needs a prefix
        fun cacheKeyFor(appId: String, dataSource: DataSource): String {
            return when (dataSource) {
                DataSource.SALES_CLOUD_BUILDER -> "scma_${appId}"
                else -> appId
            }
        }
    }


    fun parseUvmRoot(content: String): UVMRoot? {
        return try {
            // Unknown keys are ignored, so payloads with extra fields still decode. Any decoding
            // failure is logged and turned into null instead of being thrown.
            Json { ignoreUnknownKeys = true }.decodeFromString<UVMRoot?>(content)
        } catch (e: Exception) {
            platformApi?.logger?.e("Failed to decode UEM", e)
            null
        }
    }

    /**
     * Loads a local raw resource and returns the UVMRoot parsed from it.
     *
     * @param appId The name of the raw resource to load.
     * @param cacheResult Whether the resource content is also written into the cache.
     * @return the parsed UVMRoot, or null if the resource is missing or unable to parse
     */
    fun loadRawResource(appId: String, cacheResult: Boolean): UVMRoot? {
        // A raw resource is named without its file's extension: easy_contacts_home.json is
        // raw/easy_contacts_home.
        val resId = context.resources.getIdentifier(
            appId.trim().removeSuffix(".json"), "raw",
            context.packageName
        )

        // getIdentifier returns 0 when no raw resource has that name, so a missing resource yields
        // null and nothing is written to the cache.
        if (resId != 0) {
            val cache = platformApi?.cache
            // If a cache is configured, go ahead and write it into the cache.
            if (cacheResult && cache != null) {
                // The raw resource stream is read once here for the cache and opened again below
                // for parsing. Each stream is read to the end and is not rewound.
                val bytes =
                    context.resources.openRawResource(resId).bufferedReader().use { it.readText() }.toByteArray()
                // The cache entry is saved under the bare appId with no prefix, unlike
                // cacheKeyFor, which prefixes the key for SALES_CLOUD_BUILDER.
                cache.save(bytes, appId)
            }

            val jsonContent =
                context.resources.openRawResource(resId).bufferedReader().use { it.readText() }

            return parseUvmRoot(jsonContent)
        }

        return null
    }


    /**
     * Load a UEM from a local cache if one can be found.
     *
     * @param dataSource Determines if this loader is for a RAW Uem or for an Enterprise App (Builder).
     * @param appIdOrResourceName either a raw resource name or the Dev Name for a StaticResource from a Salesforce org.
     * @param responseCallback callback for delivering the UemResponse to the caller
     * @param error error attached to the delivered response
     */
    fun loadFromCache(
        dataSource: DataSource,
        appIdOrResourceName: String,
        responseCallback: (loadedResult: Result<UvmResponse>) -> Unit,
        error: Exception? = null
    ) {
        // With no platformApi or no cache, this is null and the caller receives
        // MissingResourceException.
        val cachedUem = platformApi?.cache?.load(cacheKeyFor(appIdOrResourceName, dataSource))

        // When we have Cached content, decode it and deliver it to caller.
        if (cachedUem != null) {
            val root = parseUvmRoot(cachedUem.decodeToString())
            if (root != null) {
                // A cached response still carries any error passed in, so the caller can tell a
                // fallback from a normal offline load.
                responseCallback(Result.success(UvmResponse(root, usedCache = true, error = error)))
            } else {
                responseCallback(Result.failure(ParseFailureException()))
            }
        } else {
            responseCallback(Result.failure(MissingResourceException()))
        }
    }


    /**
     * The main loading process for a UVM. Without a network connection the UEM is loaded from cache.
     *
     * @param appIdOrResourceName can be a static resource dev name or a raw resource id
     * @param dataSource Determines if this loader is for a RAW Uem, an Enterprise App (Builder), or Sales Cloud Mobile App
     */
    suspend fun fetchUem(
        appIdOrResourceName: String,
        responseCallback: (Result<UvmResponse>) -> Unit,
        dataSource: DataSource
    ) {
        val connectionManager =
            context.getSystemService(ConnectivityManager::class.java)

        when {
            // A null ConnectivityManager or no active network counts as offline and falls through
            // to the cache.
            connectionManager?.activeNetworkInfo?.isConnected == true -> {
                when (dataSource) {
                    DataSource.BUILDER -> {
                        BuilderRepository(this, AppType.APP_TYPE_SAPP).loadBuilder(appIdOrResourceName, responseCallback, dataSource)
                    }
                    DataSource.SALES_CLOUD_BUILDER -> {
                        BuilderRepository(this, AppType.APP_TYPE_SALES_CLOUD_MOBILE).loadBuilder(appIdOrResourceName, responseCallback, dataSource)
                    }
                    else -> {
                        // Query to fetch the resource id; quotes and backslashes are escaped for SOQL
                        val queryStr = QUERY_RESOURCE_ID_FMT.format(
                            appIdOrResourceName.trim().replace("\\", "\\\\").replace("'", "\\'")
                        )
                        val network = platformApi?.network
                        if (network == null) {
                            loadFromCache(dataSource, appIdOrResourceName, responseCallback, null)
                            return
                        }
                        network.perform(
                            NetworkRequest(
                                method = HttpMethod.GET,
                                path = "services/data/v53.0/query?q=%s".format(URLEncoder.encode(queryStr, Charsets.UTF_8.name()))
                            ),
                            BuilderResponseHandler(this, dataSource, appIdOrResourceName, responseCallback, BuilderResponseHandler.Step.UEM)
                        )
                    }
                }
            }
            else -> {
                // User is offline. Load the UEM from cache if possible
                loadFromCache(dataSource, appIdOrResourceName, responseCallback, null)
                return
            }
        }
    }
}
