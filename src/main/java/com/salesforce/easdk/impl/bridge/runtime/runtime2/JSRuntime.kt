/*
 * Holds one lazily created JSContext and drives the JavaScript bridge through it. setup runs
 * mobile.runtime.js and then the export script; in debug mode the export script is handed with its
 * source map to the script source manager instead of being executed directly. registerServices
 * then calls window.MobileExport.start with the mobile delegate, UI config, page context and view
 * manager, and saves the returned app instance id that logRouteHome later needs. setup has to come
 * first; reset and registerServices do nothing while the context has never been created.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2

import app.runtime.JSContext
import app.session.SessionManager
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.bridge.js.JsDebug
import com.salesforce.easdk.impl.bridge.runtime.JSRuntimeAppInstanceIdManager
import com.salesforce.easdk.impl.bridge.runtime.JSRuntimeViewManager
import com.salesforce.easdk.impl.data.convertToV8Object
import com.salesforce.easdk.impl.data.recordaction.RecordActionManager
import com.salesforce.j2v8inspector.extensions.doWork
import com.salesforce.j2v8inspector.extensions.doWorkWithResult
import com.salesforce.j2v8inspector.extensions.executeScriptSafe
import com.salesforce.j2v8inspector.extensions.getScriptSourceManager
import com.salesforce.prioritycoroutine.PriorityLevel

internal object JSRuntime {
    /**
     * Kept as its own Lazy so isInitialized can be asked without creating the context as a side
     * effect.
     */
    private val rootContextDelegate = lazy {
        JSContext(EaSdkManager.context, "Runtime JS", JsDebug.debugRuntime)
    }

    @JvmStatic
    val rootContext: JSContext by rootContextDelegate

    fun logRouteHome() {
        // Returns without touching JavaScript until registerServices has saved an instance id.
        val appInstance = JSRuntimeAppInstanceIdManager.jsInstance ?: return

        getMobileExport().use {
            it.invokeMethod("logRouteHome", appInstance)
        }
    }

    fun registerServices() {
        // Checks the Lazy holder rather than rootContext, because reading rootContext would itself
        // create the context.
        if (rootContextDelegate.isInitialized().not()) {
            m8_2.e(
                IllegalStateException("Call 'setup' first"),
                this,
                "registerServices"
            )
            return
        }

        rootContext.v8Runtime.doWork(PriorityLevel.HIGH) {
            // Stays null when the session has no UI config, and start then receives null for it.
            val uiConfig = SessionManager.getState().uiConfig?.let {
                it.convertToV8Object(rootContext)
            }
            val pageContext = rootContext.evaluate("window.MobileExport.PageContext.fromCode('Android')")
            val instance = JSRuntimeMobileDelegate.getInstance()

            getMobileExport().use {
                m8_2.d(JSRuntime, "registerServices", "Calling MobileExport.start")
                val result = it.invokeMethod("start", instance, uiConfig, pageContext, JSRuntimeViewManager)

                // The returned id is what logRouteHome later passes back to MobileExport.
                JSRuntimeAppInstanceIdManager.save(result)

                // Both V8 handles are released after start returns and before the MobileExport
                // handle is closed by use.
                pageContext.close()
                uiConfig?.close()
            }
        }
    }

    /**
     * Skipped when the context was never created, so resetting does not build a context only to
     * clear it.
     */
    fun reset(tag: String) {
        if (rootContextDelegate.isInitialized()) {
            JSRuntimeViewManager.reset()
            RecordActionManager.reset()

            rootContext.removeKey(tag)
        }
    }

    fun setup() {
        rootContext.v8Runtime.doWorkWithResult(PriorityLevel.NORMAL) {
            m8_2.d(JSRuntime, "setup", "JSRuntime setup")

            // Runs before the export script on the same runtime, inside one NORMAL-priority work
            // item.
            rootContext.v8Runtime.executeScriptSafe(getMobileScript(), "mobile.runtime.js")

            if (JsDebug.debugRuntime) {
                val scriptSource = rootContext.v8Runtime.getScriptSourceManager()
                // With a null script source manager nothing is added, so no export script is
                // loaded in debug mode.
                scriptSource?.addScriptWithSourceMap(getSourceMap(), getRuntimeScript(), listOf("/webpack/"))
            } else {
                rootContext.v8Runtime.executeScriptSafe(getRuntimeScript(), "mobile.export.js")
            }
        }
    }

    /**
     * Evaluated anew on each call; every caller wraps the handle in use so it is closed
     * afterwards.
     */
    private fun getMobileExport() = rootContext.evaluate("window.MobileExport")
}
