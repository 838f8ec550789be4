package com.salesforce.analytics.chart.eclairng

import com.google.android.gms.internal.mlkit_vision_barcode.l8_2
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.analytics.chart.base.IChartView
import com.salesforce.analytics.chart.eclairng.util.EclairNGSdkManager
import com.salesforce.analytics.foundation.JSFunction
import com.salesforce.analyticschartingfoundation.ACLChartType
import com.salesforce.j2v8inspector.extensions.doWorkWithResult
import com.salesforce.j2v8inspector.extensions.getScriptSourceManager
import com.salesforce.prioritycoroutine.PriorityLevel
import app.runtime.JSContext
import app.runtime.JSNullValue
import app.runtime.JSValue
import app.runtime.ResourceReader
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.JvmStatic

/**
 * This class is responsible for handling the EclairNGRuntime with both Eclair NG and Pulse flavors.
 *
 */
object EclairNGRuntime {
    private const val ECLAIR_NG_FILE = "EclairNG/EclairNG.mobile.js"
    private const val PULSE_FILE_DEBUG = "Pulse/Pulse.mobile.debug.android.js"
    private const val PULSE_FILE_PROD = "Pulse/Pulse.mobile.js"
    private const val PULSE_MAP = "Pulse/Pulse.mobile.debug.js.map"

    // this is the jscontext used to load eclairng
    private val eclairContextDelegate = lazy {
        JSContext(EclairNGSdkManager.context, "EclairNG", EclairNGSdkManager.debugEclairNG)
    }

    // this is the jscontext used to load pulse
    private val pulseContextDelegate = lazy {
        JSContext(EclairNGSdkManager.context, "Pulse", EclairNGSdkManager.debugEclairNG)
    }

    // this is the handle for eclairng
    // get the eclairng variable: window.EclairNG
    private val eclairNG by lazy { getJSContext(ACLChartType.Flavor.EclairNG).evaluate("window.EclairNG") }

    // this is the handle for pulse
    // get the pulse variable: window.Pulse
    private val pulseEclairNG by lazy { getJSContext(ACLChartType.Flavor.Pulse).evaluate("window.Pulse") }

    // this is the counter that will always increase to create unique identifiers
    private val idCounter = AtomicLong()
    /**
     * Starts at 1 and never repeats within the process, even after clearAllCharts, so stale
     * identifiers never resolve to a new chart.
     */
    private fun createUniqueIdentifier() = idCounter.incrementAndGet().toString()

    /**
     * All the different charts based on their unique identifier
     */
    private val adapters = ConcurrentHashMap<String, IChartView>()

    /**
     * Registers the chart under a new unique identifier and returns that identifier
     */
    fun registerChart(iChartView: IChartView): String {
        // The identifier is returned only after the chart is stored, so a lookup with it always
        // finds the chart until the next reset.
        return createUniqueIdentifier().also {
            adapters[it] = iChartView
        }
    }

    @JvmStatic
    fun getChartView(identifier: String): IChartView? {
        return adapters[identifier]
    }

    // call before jscontext used on enterView
    fun resetOnEnterView() {
        // clear all the charts before a new flush
        clearAllCharts()

        // flush the jsvalue and jscontext irrespective of pulse or nux chart will be used
        if(eclairContextDelegate.isInitialized()) {
            getJSContext(ACLChartType.Flavor.EclairNG).flush()
        }

        if(pulseContextDelegate.isInitialized()) {
            getJSContext(ACLChartType.Flavor.Pulse).flush()
        }
    }

    // call before jscontext used on exitView
    fun resetOnExitView() {
        // clear all charts, then remove the ChartSDK handle from each initialized context
        clearAllCharts()

        // Same guard as on enter: only contexts already created lose their ChartSDK key.
        if(eclairContextDelegate.isInitialized()) {
            getJSContext(ACLChartType.Flavor.EclairNG).removeKey("ChartSDK")
        }

        if(pulseContextDelegate.isInitialized()) {
            getJSContext(ACLChartType.Flavor.Pulse).removeKey("ChartSDK")
        }
    }

    private fun clearAllCharts() {
        // Every adapter is reset before the map is emptied, so no identifier can resolve to a
        // chart after a view change.
        adapters.values.forEach { adapter ->
            adapter.reset()
        }
        adapters.clear()
    }

    fun getEclairNG(flavor: ACLChartType.Flavor): JSValue {
        return when(flavor){
            ACLChartType.Flavor.EclairNG -> eclairNG
            ACLChartType.Flavor.Pulse -> pulseEclairNG
            else -> throw IllegalArgumentException("Not supported: $flavor")
        }
    }

    fun getJSContext(flavor: ACLChartType.Flavor): JSContext {
        return when(flavor){
            ACLChartType.Flavor.EclairNG -> {
                // Unlike setup, this never creates a context; it throws until setup has run for
                // that flavor.
                if(!eclairContextDelegate.isInitialized()) {
                    error("EclairNG context not initialized")
                }
                eclairContextDelegate.value
            }
            ACLChartType.Flavor.Pulse -> {
                if(!pulseContextDelegate.isInitialized()) {
                    error("Pulse context not initialized")
                }
                pulseContextDelegate.value
            }
            else -> throw IllegalArgumentException("Not supported: $flavor")
        }
    }

    // creates the context for the given flavor if needed and loads the relevant file into it

    @Suppress("DEPRECATION")
    fun setup(flavor: ACLChartType.Flavor) {
        // Reading value here creates the context on first use, which is what makes getJSContext
        // usable afterwards.
        val jsContext = when(flavor){
            ACLChartType.Flavor.EclairNG -> eclairContextDelegate.value
            ACLChartType.Flavor.Pulse -> pulseContextDelegate.value
            else -> throw IllegalArgumentException("Not supported: $flavor")
        }
        // The whole load runs as one unit of work on the runtime's own queue, so bindings are set
        // before the script that reads them is evaluated.
        jsContext.v8Runtime.doWorkWithResult(PriorityLevel.NORMAL) {
            if(flavor == ACLChartType.Flavor.Pulse){
                // Pulse alone gets require, MobileBridge and navigator as globals; these must be
                // set before the Pulse script runs or its top-level lookups fail.
                jsContext.setProperty(jsContext.provideRequire(), "require")
                jsContext.setProperty(EclairNGMobileDelegate.pulseInstance, "MobileBridge")
                jsContext.setProperty(EclairNGJSNavigator, "navigator")
                if(EclairNGSdkManager.debugEclairNG) {
                    // pulse debug env
                    val content = ResourceReader.getResourceAsString(PULSE_MAP)
                    val source = ResourceReader.getResourceAsString(PULSE_FILE_DEBUG)
                    // In debug mode the source map is registered with the script rather than
                    // evaluated directly; if no script source manager exists, nothing is loaded at
                    // all.
                    jsContext.v8Runtime.getScriptSourceManager()
                        ?.addScriptWithSourceMap(content, source, listOf("/webpack/"))
                } else {
                    // pulse production
                    val pulseFile = ResourceReader.getResourceAsString(PULSE_FILE_PROD)
                    jsContext.evaluate(pulseFile)
                }
            } else {
                // eclairng production
                jsContext.setProperty(EclairNGMobileDelegate.eclairNGInstance, "MobileDelegate")
                val eclairNG = ResourceReader.getResourceAsString(ECLAIR_NG_FILE)
                jsContext.evaluate(eclairNG)
            }
        }
    }

    /**
     * @receiver JSContext
     * @returns JSFunction that needs to be bound to the context
     */
    fun JSContext.provideRequire(): JSFunction = JSFunction { args ->
        val moduleName = l8_2.f(args).ifBlank { null } ?: return@JSFunction Unit

        if (moduleName.startsWith("@salesforce/i18n/")) {
            // Only timeZone and locale are answered, from the JS engine's own Intl settings; any
            // other i18n module yields JS null rather than Unit.
            return@JSFunction when (moduleName.removePrefix("@salesforce/i18n/")) {
                "timeZone" -> this.evaluate("Intl.DateTimeFormat().resolvedOptions().timeZone")
                "locale" -> this.evaluate("Intl.DateTimeFormat().resolvedOptions().locale")
                else -> JSNullValue.getNullValue(this)
            }
        }

        // Non-i18n modules are logged and get Unit back.
        m8_2.g(this@EclairNGRuntime, "provideRequire", "Unknown module name: $moduleName", null)
        return@JSFunction Unit
    }
}
