package com.salesforce.analytics.chart.eclairng

import androidx.annotation.AnyThread
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread

import app.json.ColumnInfoConverter

import app.runtime.JSContext
import app.runtime.JSNullValue
import app.runtime.JSValue
import app.runtime.ResourceReader

import com.google.android.gms.internal.mlkit_vision_barcode.l8_2
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.analytics.chart.eclairng.util.AssetManager
import com.salesforce.analytics.chart.eclairng.util.EclairNGNetworkApi
import com.salesforce.analytics.chart.eclairng.util.EclairNGSdkManager
import com.salesforce.analyticschartingfoundation.ACLChartType
import com.salesforce.j2v8inspector.extensions.coroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AnyThread
class EclairNGRegistrar @JvmOverloads constructor(
    private val flavor: ACLChartType.Flavor = ACLChartType.Flavor.EclairNG,
    internal val eclairNGNetworkApi: EclairNGNetworkApi? = EclairNGSdkManager.eclairNGNetworkApi,
) {
    companion object {
        /**
         * Resource loader handed to the EclairNG module loader.
         * @param eclairNGRegistrar: The registrar that resolves the path
         * @param params: Arguments from JS, the first of which is the path of the resource
         * @return: EclairNGPromise which wraps a string. This string is either the content of a
         *     resource for a valid path or an empty string for an empty path.
         */
        @JvmStatic
        private fun resourceLoader(
            eclairNGRegistrar: EclairNGRegistrar,
            params: Array<Any?>?,
        ): Any {
            // An empty or missing path yields an empty string, so the promise still resolves
            // rather than failing.
            val resource = eclairNGRegistrar.resourceFromPath(params)
            return EclairNGPromise(resource)
        }

        @JvmStatic
        fun getPrivateApiFrom(eclairNGRegistrar: EclairNGRegistrar): JSValue =
            eclairNGRegistrar.eclairNG.invokeMethod("__getPrivateApi")

        @JvmStatic
        private fun fetchGeoJson(eclairNGRegistrar: EclairNGRegistrar, prefix: String, params: Array<Any?>) {
            val context = eclairNGRegistrar.context
            // Only the first two arguments are used, as the promise's resolve and reject callbacks
            // in that order.
            val nonNullParams = params.toNonNull(context)
            val resolve = nonNullParams[0]
            val reject = nonNullParams[1]
            // Without a network API neither callback is called, so the JS promise stays pending.
            eclairNGRegistrar.eclairNGNetworkApi?.fetchEclairNGGeoJson(prefix, resolve, reject)
        }

        /**
         * GeoJSON loader handed to the private API's default map registration.
         * @param eclairNGRegistrar: The registrar that resolves the path
         * @param params: Arguments from JS, the first of which is the path of the resource
         * @return: EclairNGPromise which wraps the geojson resource converted in the JS context of the flavor.
         */
        @JvmStatic
        private fun geoJsonLoader(eclairNGRegistrar: EclairNGRegistrar, params: Array<Any?>?): Any {
            val geojsonContent = ColumnInfoConverter.convert(
                eclairNGRegistrar.resourceFromPath(params),
                EclairNGRuntime.getJSContext(eclairNGRegistrar.flavor)
            )
            return EclairNGPromise(geojsonContent)
        }

        /**
         * Image validator handed to the private API.
         * @param params: Arguments from JS, the first of which is the input to convert.
         * @return The converted first argument, or null if there is none.
         */
        @JvmStatic
        private fun imageValidator(params: Array<out Any?>?): Any? {
            val inputNode = params?.getOrNull(0)?.let { l8_2.b(it) }
            return inputNode
        }

        /**
         * Used to make every resource path absolute, so "themes/a.json" becomes "/themes/a.json"
         * before the "EclairNG" root is put in front.
         */
        private fun String.addPrefixIfNotExists(prefix: String) = if (this.startsWith(prefix)) {
            this
        } else {
            prefix + this
        }
    }

    private val context: JSContext = EclairNGRuntime.getJSContext(flavor)
    private val eclairNG: JSValue = EclairNGRuntime.getEclairNG(flavor)
    /**
     * Lazy so the private API is fetched from the JS side only when a registration step first
     * needs it.
     */
    private val privateApi: JSValue by lazy { getPrivateApiFrom(this) }

    @WorkerThread
    private fun configureModuleLoader() {
        eclairNG.invokeMethod(
            "configureModuleLoader",
            mapOf(
                "prefix" to "",
                "supportVersionedUrls" to false,
                "resourceLoader" to { params: Array<Any?>? -> resourceLoader(this, params) },
            ),
        )
    }

    private fun registerCustomThemes() {
        // Only the EclairNG and Pulse flavors ship theme folders; any other flavor registers no
        // themes.
        val rootPath = when (flavor) {
            ACLChartType.Flavor.EclairNG -> "EclairNG/themes"
            ACLChartType.Flavor.Pulse -> "Pulse/themes"
            else -> return
        }
        // Every theme is read and converted first, and only then registered one by one in file
        // order.
        AssetManager.filesInPath(rootPath).map { file ->
            val content = ResourceReader.getResourceAsString("$rootPath/$file")
            ColumnInfoConverter.convert(content, context)
        }.forEach { theme ->
            eclairNG.invokeMethod("registerTheme", theme)
        }
    }

    @WorkerThread
    private fun registerDefaultMaps() {
        privateApi.invokeMethod(
            "registerDefaultMaps",
            mapOf(
                "prefix" to "",
                "geoJsonLoader" to { params: Array<Any?>? -> geoJsonLoader(this, params) },
            ),
        )
    }

    @WorkerThread
    private fun registerImageValidator() {
        privateApi.invokeMethod("registerImageValidator", { params: Array<Any?>? -> imageValidator(params) })
    }

    internal fun makeCustomMapPromise(id: String, url: String): JSValue {
        if (eclairNGNetworkApi == null) {
            // Without a network API the JS side gets a null value instead of a promise that could
            // never settle.
            return JSNullValue.getNullValue(EclairNGRuntime.getJSContext(flavor))
        }
        // The function is stored as a global under this key, so two calls with the same id replace
        // each other's loader.
        val key = "promise_$id"
        context.setProperty({ params: Array<Any?>? -> fetchGeoJson(this, url, params!!) }, key)
        return nativePromise(key)
    }

    private fun nativePromise(key: String): JSValue {
        // For key "promise_7" this evaluates new Promise(function(resolve,
        // reject){promise_7(resolve, reject);}), passing the promise's own callbacks into the
        // native fetch.
        val source = "new Promise(function(resolve, reject){$key(resolve, reject);});"
        return context.evaluate(source)
    }

    // Loads the custom maps on the IO dispatcher and registers them on the JS context's coroutine context.
    fun registerCustomMaps() {
        // Snapshot of the network API so the background block uses the value checked here.
        val eclairNGNetworkApiSnapshot = eclairNGNetworkApi ?: return
        CoroutineScope(@Suppress("BlockingJsContextThreadMethodsLint") context.v8Runtime.coroutineContext).launch {
            // Fetching and building the maps runs on the IO dispatcher; registration then returns
            // to the JS context's coroutine context, since privateApi is called there.
            val maps = withContext(Dispatchers.IO) {
                (l8_2.g<Map<String, Any?>?>("maps", eclairNGNetworkApiSnapshot.eclairNGMaps.standard as Map<String, Any?>)
                    as Iterable<Map<String, Any?>?>)
                    .filterNotNull().map { mapInfo -> EclairNGGeoMap(this@EclairNGRegistrar, mapInfo).registrable }
            }
            // Entries that were null in the list were dropped above, so each map here is
            // registered.
            maps.forEach { map ->
                privateApi.invokeMethod("registerMap", arrayOf(map))
            }
        }
    }

    @VisibleForTesting
    @Suppress("UnsafeThirdPartyFunctionCall")
    fun resourceFromPath(params: Array<Any?>?): String {
        if (params != null && params.isNotEmpty()) {
            // The first argument is taken as the path and is always given a leading slash, so the
            // loaded asset is "EclairNG" plus that path.
            val rawPath = l8_2.f(params)
            val path = rawPath.addPrefixIfNotExists("/")
            m8_2.d(this, flavor.javaClass.name, "Loading resource from path: $path")
            if (rawPath.isNotEmpty()) {
                return ResourceReader.getResourceAsString("EclairNG$path")
            }
        }
        return ""
    }

    @WorkerThread
    fun setup() {
        // The module loader and default maps are set up only for the EclairNG flavor; themes and
        // the image validator are registered for every flavor.
        if (flavor == ACLChartType.Flavor.EclairNG) {
            // The module loader is configured before the default maps are registered.
            configureModuleLoader()
            registerDefaultMaps()
        }
        registerCustomThemes()
        registerImageValidator()
    }
}
