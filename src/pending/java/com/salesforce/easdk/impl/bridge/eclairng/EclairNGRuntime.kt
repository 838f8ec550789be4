/*
 * Holds one lazily created JS context for EclairNG, loads the EclairNG script into it during
 * setup, and keeps render adapters keyed by chart name. A reset resets and drops every adapter,
 * then clears the context's memory scope.
 */
package com.salesforce.easdk.impl.bridge.eclairng

import com.salesforce.easdk.impl.bridge.common.PAL
import com.salesforce.easdk.impl.bridge.js.JsDebug
import app.runtime.JSContext
import com.salesforce.easdk.impl.bridge.js.jsc.JSValue
import com.salesforce.j2v8inspector.extensions.doWorkWithResult
import com.salesforce.prioritycoroutine.Priority
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * Manages a runtime for EclairNG, such as charting.
 */
object EclairNGRuntime {
    private const val ECLAIR_NG_FILE = "EclairNG.mobile.js"

    private val rootContextDelegate: Lazy<JSContext> = lazy { JSContext("EclairNG", JsDebug.debugEclairNG) }

    @JvmStatic
    val rootContext by rootContextDelegate

    /**
     * The EclairNG object included in the package script
     */
    val eclairNG: JSValue by lazy { rootContext.eval("window.EclairNG") }

    private val idCounter = AtomicLong()
    private val adapters = ConcurrentHashMap<String, EclairNGRenderAdapter>()

    @JvmStatic
    fun clearAllCharts() {
        adapters.forEach {
            it.value.reset()
        }
        adapters.clear()
    }

    @JvmStatic
    fun getRenderAdapter(identifier: String) = adapters[identifier]

    /**
     * The counter starts at 0, so the first identifier is "1".
     */
    fun createUniqueIdentifier() = idCounter.incrementAndGet().toString()

    fun registerChart(chartName: String, adapter: EclairNGRenderAdapter) {
        // An adapter already stored under the same name is replaced without being reset.
        adapters[chartName] = adapter
    }

    fun reset(tag: String) {
        clearAllCharts()

        // This check avoids creating the context just to reset it.
        if (rootContextDelegate.isInitialized()) {
            // clear out module objects w/o throwing away root context
            rootContext.resetMemoryScope(tag)
        }
    }

    fun setup() {
        doWorkWithResult(rootContext.v8, Priority.HIGH) {
            // Installed before the script runs so the script can reach it while it is evaluated.
            rootContext["MobileDelegate"] = EclairNGMobileDelegate.getInstance()
            val appJs = PAL.getInstance().getResourceAsString(ECLAIR_NG_FILE)
            rootContext.eval(appJs, ECLAIR_NG_FILE)
            EclairNGRegistrar(rootContext).setup()
        }
    }
}
