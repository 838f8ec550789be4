/*
 * Connects the EclairNG JavaScript runtime to native resources and network data. setup() hands JS
 * callbacks to EclairNG: a module loader and a default-map loader that read bundled resources
 * through resourceFromPath, each bundled theme file, and an image validator. registerCustomMaps()
 * fetches a map list on the IO dispatcher, then registers each entry back on the V8 coroutine
 * context. makeCustomMapPromise exposes a native network fetch to JS as a Promise by setting a
 * global function and then evaluating a constructor that calls it.
 */
package com.salesforce.easdk.impl.bridge.eclairng

import androidx.annotation.AnyThread
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread

import com.google.android.gms.internal.mlkit_vision_barcode.d2_2
import com.google.android.gms.internal.mlkit_vision_barcode.r1_2
import com.salesforce.easdk.api.network.EaNetworkResponse
import com.salesforce.easdk.impl.bridge.common.PAL
import com.salesforce.easdk.impl.bridge.js.datatype.JS
import com.salesforce.easdk.impl.bridge.js.datatype.JSMap
import app.runtime.JSContext
import com.salesforce.easdk.impl.bridge.js.jsc.JSNullValue
import com.salesforce.easdk.impl.bridge.js.jsc.JSValue
import com.salesforce.easdk.impl.network.EaCompletionAdapter
import com.salesforce.easdk.impl.util.ResourceUtils
import com.salesforce.j2v8inspector.extensions.coroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import nq.ApiRequest
import nq.HttpMethod

import kq.SdkHost

import wq.MapsEndpoints
import com.salesforce.easdk.impl.network.WaveClient

/**
 * Every dependency defaults to a shared instance, so tests can pass their own JS context, client
 * and PAL.
 */
@AnyThread
class EclairNGRegistrar @JvmOverloads constructor(
    private val context: JSContext = EclairNGRuntime.rootContext,
    internal val waveClient: WaveClient = WaveClient.instance,
    private val pal: PAL = PAL.getInstance()
) {

    /**
     * Re-read from EclairNGRuntime on every access rather than stored in a field.
     */
    private val eclairNG
        get() = EclairNGRuntime.eclairNG

    /**
     * Calls into JS on every access, so each use fetches the private API object again.
     */
    private val privateApi
        get() = eclairNG.invokeMethod("__getPrivateApi")

    @WorkerThread
    private fun configureModuleLoader() {
        // Each resource request from JS is answered with an EclairNGPromise wrapping the resource
        // text.
        eclairNG.invokeMethod(
            "configureModuleLoader",
            mapOf(
                "prefix" to "",
                "supportVersionedUrls" to false,
                "resourceLoader" to { args: Array<Any?>? -> EclairNGPromise(resourceFromPath(args)) }
            )
        )
    }

    /**
     * The global function called name must already be set on the context, because the Promise
     * constructor calls it at once with resolve and reject.
     */
    private fun nativePromise(name: String) = context.eval("new Promise(function(resolve, reject){$name(resolve, reject);});")

    /**
     * A null asset listing becomes an empty list, so a missing folder registers no themes.
     */
    private fun registerCustomThemes(path: String = "themes") {
        (ResourceUtils.assets.list(path)?.toList().orEmpty())
            .map { JS.mapFrom(pal.getResourceAsString("$path/$it"), context) }
            .forEach { eclairNG.invokeMethod("registerTheme", it) }
    }

    @WorkerThread
    private fun registerDefaultMaps() {
        privateApi.invokeMethod(
            "registerDefaultMaps",
            mapOf(
                "prefix" to "",
                "geoJsonLoader" to { args: Array<Any?>? -> EclairNGPromise(JS.mapFrom(resourceFromPath(args))) }
            )
        )
    }

    @WorkerThread
    fun registerImageValidator() {
        privateApi.invokeMethod(
            "registerImageValidator",
            { args: Array<Any?>? -> args?.getOrNull(0)?.let { d2_2.f(it) } }
        )
    }

    private fun EaNetworkResponse.toJSMap(): JSMap = JS.mapFrom(body, context)

    /**
     * For id "abc" a global function promise_abc is set before nativePromise evaluates, and that
     * evaluation invokes it.
     */
    internal fun makeCustomMapPromise(id: String, url: String): JSValue {
        val promiseName = "promise_$id"
        context.set(promiseName, { args: Array<Any?> ->
            val jsArgs = args.indices.map { args.getOrNull(it) ?: JSNullValue.getInstance() }
            val resolve = jsArgs[0] as JSValue
            val reject = jsArgs[1] as JSValue
            SdkHost.instance.provider.networkProvider.sendAsync(
                ApiRequest(HttpMethod.GET, url, MapsEndpoints.defaultHeaders),
                object : EaCompletionAdapter {
                    override fun invoke(response: EaNetworkResponse, error: Exception?) {
                        // A successful response resolves with its body as a JS map; any other
                        // response rejects with a message that includes the error.
                        if (response.isSuccess) {
                            resolve.call(response.toJSMap())
                        } else {
                            reject.call("Failed to load custom map: $error")
                        }
                    }
                }
            )
        })
        return nativePromise(promiseName)
    }

    fun registerCustomMaps() {
        // Only the fetch runs on Dispatchers.IO; the registerMap calls at the end run back on the
        // V8 coroutine context.
        CoroutineScope(context.v8.coroutineContext).launch {
            val customMaps = withContext(Dispatchers.IO) {
                try {
                    val httpRequest = ApiRequest(HttpMethod.GET, MapsEndpoints.eclairNGMapsUrl, MapsEndpoints.defaultHeaders)
                    val response = SdkHost.instance.provider.networkProvider.sendSync(httpRequest)
                    // A non-success response is thrown here so that it takes the same catch path
                    // as a network exception.
                    if (!response.isSuccess) throw waveClient.createResponseError(response, httpRequest)
                    JS.mapFrom(response.body)
                } catch (e: Exception) {
                    // After reporting the error, it falls back to an empty map and carries on.
                    r1_2.c(waveClient, "getEclairNGMaps", e.message, null)
                    JS.emptyJSMap()
                }.let { d2_2.x("maps", it.standard) }.filterNotNull().map {
                    EclairNGGeoMap(this@EclairNGRegistrar, it).registrable
                }
            }
            customMaps.forEach { privateApi.invokeMethod("registerMap", it) }
        }
    }

    /**
     * Loads the resource named by the first param, without a leading slash.
     */
    @VisibleForTesting
    fun resourceFromPath(params: Array<Any?>?): String {
        // Null or empty params, or a null or empty first param, give an empty string without
        // touching PAL.
        if (params.isNullOrEmpty()) return ""
        // A first param that is not a String makes this cast throw.
        val path = (params.getOrNull(0) ?: "") as String
        if (path.isEmpty()) return ""
        // For example, "/maps/us.json" becomes "maps/us.json" before the lookup.
        val resourcePath = if (path.startsWith("/")) {
            path.substring(1)
        } else {
            path
        }
        return pal.getResourceAsString(resourcePath)
    }

    /**
     * Registers the module loader, default maps, custom themes and the image validator with EclairNG.
     */
    @WorkerThread
    fun setup() {
        configureModuleLoader()
        registerDefaultMaps()
        registerCustomThemes()
        registerImageValidator()
    }
}
