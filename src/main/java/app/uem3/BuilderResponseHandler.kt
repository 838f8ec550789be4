/*
 * Runs a two-step network lookup through a callback. The UEM step reads a JSON query result, takes
 * the first record's Id and requests that static resource's body, passing the response to a new
 * handler set to PANEL. The PANEL step parses the body as a UVM root, caches the raw bytes under
 * the key and data source, and delivers the root. A failure at either step falls back to the
 * loader's cache or to a stored raw resource.
 */
package app.uem3

import app.http.HttpMethod
import app.http.NetworkRequest
import app.http.NetworkResponse
import app.data.DataSource
import uem.error.EmptyResponseException
import uem.error.MissingResourceException
import uem.error.ParseFailureException
import org.json.JSONObject
import app.uvm.UvmResponse

class BuilderResponseHandler(
    private val service: UemResourceLoader,
    private val builderType: DataSource,
    private val key: String,
    private val callback: (Result<UvmResponse>) -> Unit,
    private val step: Step,
) : (NetworkResponse?, Throwable?) -> Unit {

    enum class Step {
        UEM,
        PANEL
    }

    override fun invoke(response: NetworkResponse?, error: Throwable?) {
        when (step) {
            Step.UEM -> {
                val body = response?.body
                when {
                    // A transport error, a non-200 status or a missing body all go to the cache
                    // with a null error, unlike the PANEL step, which passes an exception.
                    error != null || response?.statusCode != 200 || body == null -> {
                        service.loadFromCache(builderType, key, callback, null)
                    }

                    else -> {
                        // A body that is not a valid JSON object also falls back to the cache, and
                        // the return leaves invoke so the Id lookup never runs.
                        val payload = runCatching { JSONObject(body.decodeToString()) }.getOrNull()
                            ?: run {
                                service.loadFromCache(builderType, key, callback, null)
                                return
                            }
                        // find out the Id for the panel resource
                        val id = payload.optJSONArray("records")?.optJSONObject(0)?.optString("Id")
                        // A null, empty or blank Id skips the second request; a raw resource from
                        // the loader, if there is one, is delivered flagged usedCache.
                        if (id.isNullOrBlank()) {
                            service.loadRawResource(key, true)?.let {
                                callback(Result.success(value = UvmResponse(it, usedCache = true)))
                            } ?: run {
                                // nothing from server and nothing cached, deliver a failure
                                callback(Result.failure(MissingResourceException()))
                            }
                        } else {
                            // The Id fills the %s slot, so Id 081X gives
                            // services/data/v53.0/sobjects/StaticResource/081X/body.
                            val resourceRequest =
                                NetworkRequest(
                                    HttpMethod.GET,
                                    String.format(
                                        "services/data/v53.0/sobjects/StaticResource/%s/body",
                                        id
                                    )
                                )
                            // If platformApi or its network is null, no request is sent and the
                            // callback is never invoked.
                            service.platformApi?.network?.perform(
                                resourceRequest,
                                BuilderResponseHandler(
                                    service,
                                    builderType,
                                    key,
                                    callback,
                                    Step.PANEL
                                )
                            )
                        }
                    }
                }
            }

            Step.PANEL -> {
                // Body of the static resource found in the UEM step.
                val body = response?.body
                if (error != null || response?.statusCode != 200 || body == null) {
                    service.loadFromCache(builderType, key, callback, EmptyResponseException())
                } else {
                    val uvmRoot = service.parseUvmRoot(body.decodeToString())
                    if (uvmRoot != null) {
                        // Only bodies that parse are cached, and the original response bytes are
                        // stored as received.
                        service.platformApi?.cache?.save(body, UemResourceLoader.cacheKeyFor(key, builderType))
                        callback(Result.success(value = UvmResponse(uvmRoot)))
                    } else {
                        service.loadFromCache(builderType, key, callback, ParseFailureException())
                    }
                }
            }
        }
    }
}
