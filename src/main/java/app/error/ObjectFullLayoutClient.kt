/*
 * Fetches the Full UI API layout for each requested object and reduces it to the layout's field
 * components. The layout JSON is served from an hour-long expiring cache when fresh and fetched
 * over the network otherwise. configure must run first, because it sets the network and cache that
 * every fetch uses. Each distinct object name runs in its own coroutine, and each one records
 * either its fields or its error in shared concurrent maps.
 */
package app.error

import app.expiry.CacheExpiryPolicy
import app.http.HttpMethod
import app.http.NetworkRequest2
import app.priming2.PrimingChannelCallback
import com.salesforce.lsdkplugin.service.ObjectFullLayoutService
import com.salesforce.lsdkplugin.service.UiApiLayoutResponse
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.network.Network
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class ObjectFullLayoutClient : ObjectFullLayoutService {

    private lateinit var network: Network
    private lateinit var cache: CacheExpiryPolicy

    override fun configure(platformAPI: PlatformAPI) {
        // requireNotNull fails with IllegalArgumentException at once if the platform supplies no
        // network or cache.
        network = requireNotNull(platformAPI.network)
        // Cached layouts stay fresh for one hour
        cache = CacheExpiryPolicy(requireNotNull(platformAPI.cache), 3600000L)
    }

    override suspend fun getObjectFullLayoutFields(
        objectApiNames: List<String>
    ): ObjectFullLayoutFieldsResult = coroutineScope {

        // These are concurrent maps because the launched coroutines may write to them from
        // different threads.
        val fields = ConcurrentHashMap<String, List<Field>>()
        val errors = ConcurrentHashMap<String , ObjectFullLayoutFieldsError>()

        // distinct() makes [Account, Account, Case] start only two coroutines.
        objectApiNames.distinct().forEach { objectApiName ->
            launch {
                try {
                    val response = fetchLayout(objectApiName) {
                        // callbackFlow bridges the callback-based request, and first() takes the
                        // first emitted body and then cancels the flow.
                        callbackFlow<ByteArray> {
                            network.perform(
                                NetworkRequest2(
                                    HttpMethod.GET,
                                    "/services/data/v63.0/ui-api/layout/" + objectApiName,
                                    mapOf("layoutType" to "Full")
                                ),
                                PrimingChannelCallback(this, 1)
                            )
                            // callbackFlow requires awaitClose, which keeps the producer open
                            // until the callback sends or closes.
                            awaitClose { }
                        }.first()
                    }

                    // Each flatten removes one nesting level (sections, rows, items, components),
                    // so fields keep layout order and repeated names stay. Only components of type
                    // Field with a non-null apiName are kept.
                    fields[objectApiName] = response.sections.map { section ->
                        section.layoutRows.map { row ->
                            row.layoutItems.map { item ->
                                item.layoutComponents.mapNotNull { component ->
                                    if (component.componentType == "Field" && component.apiName != null) {
                                        Field(
                                            name = component.apiName,
                                        )
                                    } else null
                                }
                            }.flatten()
                        }.flatten()
                    }.flatten()

                } catch (e: PrimingException) {
                    // A PrimingException keeps its own error kind, and any other failure becomes
                    // OTHER_ERROR.
                    errors[objectApiName] = ObjectFullLayoutFieldsError(
                        code  = e.code,
                        message = e.message
                    )
                } catch (e: Throwable) {
                    errors[objectApiName] = ObjectFullLayoutFieldsError(
                        code = ErrorKind.OTHER_ERROR,
                        message = e.message
                    )
                }
            }
        }

        joinAll()
        // coroutineScope returns only after every launched fetch has written into these maps.
        return@coroutineScope ObjectFullLayoutFieldsResult(fields = fields, errors = errors)
    }


    private suspend fun fetchLayout(
        objectApiName: String,
        fetch: suspend () -> ByteArray
    ): UiApiLayoutResponse {
        // For example, Account gives the key AccountObjectFieldsFullLayout, so each object has its
        // own cache entry.
        val cacheKey = "${objectApiName}ObjectFieldsFullLayout"
        val cached = cache.loadNonExpired(cacheKey)
        if (cached != null) return json.decodeFromString<UiApiLayoutResponse>(cached.decodeToString())
        val bytes = fetch()
        // The raw bytes are saved before decoding, so a later cache hit decodes the same bytes.
        cache.save(bytes, cacheKey)
        return json.decodeFromString<UiApiLayoutResponse>(bytes.decodeToString())
    }

    companion object {
        private val json = Json {
            // Unknown JSON properties are skipped instead of failing the decode.
            ignoreUnknownKeys = true
        }
    }
}
