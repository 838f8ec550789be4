/*
 * Holds one lazily created JSContext that every Monarch chart shares, and loads the Monarch
 * scripts into it. setup runs on the context's V8 runtime at NORMAL priority. It first executes
 * the Android script, then installs the MobileBridge, require and EventTarget globals, and only
 * then loads the Monarch bundle. In debug mode the bundle is registered together with its source
 * map; otherwise it runs as the release bundle. The require global resolves file names through the
 * first matching resolver in the list.
 */
package com.salesforce.analytics.chart.monarch.runtime

import com.google.android.gms.internal.mlkit_vision_barcode.l8_2
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.analytics.chart.monarch.MonarchSDKManager
import com.salesforce.analytics.chart.monarch.SemanticQueryApi
import com.salesforce.analytics.chart.monarch.runtime.event.MonarchJSEventTarget
import com.salesforce.analytics.foundation.JSFunction
import com.salesforce.analytics.foundation.resolver.RuntimeImportResolver
import com.salesforce.j2v8inspector.extensions.doWorkWithResult
import com.salesforce.j2v8inspector.extensions.executeScriptSafe
import com.salesforce.j2v8inspector.extensions.getScriptSourceManager
import com.salesforce.prioritycoroutine.PriorityLevel
import app.runtime.JSContext
import app.runtime.ResourceReader

object MonarchRuntime {

    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first reads of jsContext all
     * receive the same instance built by createJsContext.
     */
    private val monarchRuntimeDelegate: Lazy<JSContext> = lazy {
        createJsContext()
    }

    private const val MONARCH_MAP = "Monarch.mobile.debug.js.map"
    private const val MONARCH_FILE_DEBUG = "Monarch.mobile.debug.js"
    private const val MONARCH_FILE = "Monarch.mobile.js"

    val jsContext: JSContext
        get() = monarchRuntimeDelegate.value

    /**
     * A direct call builds a new context that is separate from the shared jsContext.
     */
    fun createJsContext(): JSContext {
        return JSContext(MonarchSDKManager.context, "Monarch", MonarchSDKManager.enableDebug)
    }

    private fun provideRequire(importResolvers: List<RuntimeImportResolver>): JSFunction {
        // The returned function throws if args is null. A blank name returns Unit. Otherwise
        // resolvers are tried in list order: with [a, b] both accepting, only a.resolve runs. With
        // no match, m8_2.c receives the name and Unit is returned.
        return JSFunction { args ->
            val filename = l8_2.f(args!!).takeIf { it.isNotBlank() }
                ?: return@JSFunction Unit
            val resolver = importResolvers.firstOrNull { it.canResolve(filename) }
            if (resolver != null) {
                return@JSFunction resolver.resolve(filename)
            }
            m8_2.c(
                MonarchRuntime,
                "require",
                "Unable to resolve import for $filename",
                null
            )
            Unit
        }
    }

    /**
     * Lazy init call of [MonarchRuntime] that will initialize the EventTarget, Monarch and MobileBridge
     * @param network - interface used to fetch data
     */
    fun setup(importResolvers: List<RuntimeImportResolver>, network: SemanticQueryApi) {
        // This first read of jsContext creates the shared context if no chart has touched it yet.
        val jsContext = jsContext
        jsContext.v8Runtime.doWorkWithResult(PriorityLevel.NORMAL) {
            val v8 = jsContext.v8Runtime
            // The Android script and the three globals come before the Monarch bundle, so they
            // already exist when the bundle code runs.
            v8.executeVoidScript(ResourceReader.getResourceAsString("Monarch.android.js"))
            jsContext.setProperty(MonarchMobileBridge(network), "MobileBridge")
            jsContext.setProperty(provideRequire(importResolvers), "require")
            jsContext.setProperty(MonarchJSEventTarget(), "EventTarget")

            // The debug bundle is only handed to the script source manager, with paths under
            // /webpack/ restricted. If getScriptSourceManager returns null, the safe call skips it
            // and no bundle is loaded in this branch.
            if (MonarchSDKManager.enableDebug) {
                val mapData = ResourceReader.getResourceAsString(MONARCH_MAP)
                val monarchSource = ResourceReader.getResourceAsString(MONARCH_FILE_DEBUG)
                val restrictedPaths = listOf("/webpack/")
                val sourceManager = jsContext.v8Runtime.getScriptSourceManager()
                sourceManager?.addScriptWithSourceMap(mapData, monarchSource, restrictedPaths)
            } else {
                val monarchSource = ResourceReader.getResourceAsString(MONARCH_FILE)
                // The release bundle goes through executeScriptSafe, while the Android script
                // above uses executeVoidScript.
                v8.executeScriptSafe(monarchSource)
            }
        }
    }
}
