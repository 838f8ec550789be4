/*
 * Holds process-wide setup for EclairNG and Pulse charting. initialize runs once; a second call
 * only logs a warning and returns. It stores the context, debug flag and network API, sets up a
 * runtime for each requested flavor, and loads the native chartsdk library. Custom map
 * registration sits behind a lazy value, so it happens at most once and only when a network API
 * reports ready. The view reset methods forward to EclairNGRuntime, and onSwitchUser clears the
 * shared URL bitmap cache.
 */
package com.salesforce.analytics.chart.eclairng.util

import android.content.Context
import android.graphics.Bitmap
import app.runtime.AppContextHolder
import app.runtime.BitmapMemoryCache
import app.runtime.InitializedProperty
import app.runtime.JSContext
import com.google.android.gms.internal.mlkit_vision_barcode.ErrorLogger
import com.salesforce.analytics.chart.eclairng.EclairNGRegistrar
import com.salesforce.analytics.chart.eclairng.EclairNGRuntime
import com.salesforce.analytics.foundation.MemoryCache
import com.salesforce.analyticschartingfoundation.ACLChartType

object EclairNGSdkManager {
    const val EMPTY_STRING = ""

    var eclairNGNetworkApi: EclairNGNetworkApi? = null
    @JvmStatic
    var context: Context by InitializedProperty()
        private set
    private var isInitialized = false
    var debugEclairNG = false
    /**
     * Created on first access, so onSwitchUser creates the cache just to clear it if nothing has
     * read it before.
     */
    val urlBitmapCache: MemoryCache<String, Bitmap> by lazy {
        BitmapMemoryCache()
    }

    @JvmStatic
    fun getJSContext(flavor: ACLChartType.Flavor): JSContext {
        return EclairNGRuntime.getJSContext(flavor)
    }

    private val registerCustomMapsTask: Unit by lazy {
        EclairNGRegistrar().registerCustomMaps()
    }

    @JvmStatic
    fun initialize(
        context: Context,
        debug: Boolean,
        initializeEclairNG: Boolean,
        initializePulse: Boolean,
        eclairNGNetworkApi: EclairNGNetworkApi?
    ) {
        if(isInitialized) {
            ErrorLogger.logWarning(
                this,
                "initialize",
                "ChartSdkManager already initialized",
                null
            )
            return
        }

        // Requesting neither flavor is logged as an exception, but setup still goes on: the flag
        // is set, no runtime is set up and the library still loads.
        if(!initializeEclairNG && !initializePulse) {
            val error = IllegalArgumentException("Must initialize EclairNG or Pulse")
            ErrorLogger.logException(
                error,
                this,
                "initialize"
            )
        }

        isInitialized = true
        this.context = context
        AppContextHolder.initialize(context, null)
        setDebugEclairNG(debug)
        this.eclairNGNetworkApi = eclairNGNetworkApi

        if(initializeEclairNG) {
            EclairNGRuntime.setup(ACLChartType.Flavor.EclairNG)
            // Runs after the network API is stored above, because registration checks that stored
            // API.
            registerEclairNGCustomMaps()
        }

        if(initializePulse) {
            EclairNGRuntime.setup(ACLChartType.Flavor.Pulse)
        }

        System.loadLibrary("chartsdk")
    }

    private fun registerEclairNGCustomMaps() {
        // Skipped when no API was given or it is not ready; this is only called from initialize,
        // which runs once, so a network that becomes ready later does not trigger registration
        // from here.
        if(eclairNGNetworkApi != null && eclairNGNetworkApi?.isNetworkReady == true) {
            // Reading the lazy value registers the custom maps only once
            registerCustomMapsTask
        }
    }

    internal fun getDebugEclairNG(): Boolean {
        return debugEclairNG
    }

    internal fun setDebugEclairNG(debugEclairNG: Boolean) {
        this.debugEclairNG = debugEclairNG
    }

    fun onSwitchUser() {
        urlBitmapCache.clear()
    }

    fun resetOnEnterView() {
        EclairNGRuntime.resetOnEnterView()
    }

    fun resetOnExitView() {
        EclairNGRuntime.resetOnExitView()
    }
}
