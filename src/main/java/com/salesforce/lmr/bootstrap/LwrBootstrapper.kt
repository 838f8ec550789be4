/*
 * Prepares a script host for LWR by turning configuration calls into scripts sent to a
 * ScriptExecutor, each from its own launched coroutine. Each addModule call registers a deferred
 * in pendingLoads before launching its load. injectModules waits on a snapshot of those deferreds
 * before it runs the collected definitions. handledModules and addedModuleDefs are shared across
 * these coroutines and across calls. Any addModule call meant to run in an injectModules batch
 * must come before that injectModules call.
 */
package com.salesforce.lmr.bootstrap

import coroutines.CoroutineLauncher
import kotlinx.coroutines.CompletableDeferred

import com.salesforce.lmr.bootstrap.json.MetaProperty
import com.salesforce.lmr.bootstrap.json.ResourceRef
import com.salesforce.lmr.module.json.ModuleDef
import com.salesforce.lmr.module.json.ModuleRef
import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.nimbus.plugins.lds.network.MimeTypeConstants

import org.json.JSONObject

/**
 * Bootstraps the LWR host environment by executing scripts through [ScriptExecutor].
 *
 * The following functionality may be injected:
 * - Module definitions via addModule, executed by injectModules
 * - Metadata (currently ignored)
 * - Resources (only javascript resources are executed)
 * - Base URL
 * - Root component
 */

internal class LwrBootstrapper(
    private val moduleLoader: ModuleLoader,
    private val resourceLoader: ResourceLoader,
    private val scriptExecutor: ScriptExecutor
) : HostEnvironmentBootstrapper {

    /**
     * Holds specifiers already seen, including stubbed ones, so a seen specifier is not collected
     * again.
     */
    private val handledModules = HashSet<String>()
    private val addedModuleDefs = ArrayList<ModuleDef>()
    private val pendingLoads = ArrayList<CompletableDeferred<Unit>>()

    companion object {
        // These specifiers are marked handled but never collected, so their code is never
        // executed.
        private val stubbedModules = setOf(
            "lwr/lockerDefine/v/0_0_1",
            "@lwc/synthetic-shadow/v/0_0_1",
            "lwc/v/0_0_1"
        )
    }

    init {
        CoroutineLauncher.launch {
            scriptExecutor.executeScript(
                """
                globalThis = globalThis || this;
                globalThis.LWR = { disableInitDefer: true };
                """.trimIndent(),
                "globalThisPolyfill.js"
            )
        }
    }

    private suspend fun injectScript(ref: ResourceRef) {
        // A resource with no string content runs as an empty script.
        val js = resourceLoader.loadResource(ref).asString() ?: ""
        scriptExecutor.executeScript(js, ref.src)
    }

    // The loaded modules are stored in reverse of the order the loader returns them,
    // and injectModules executes them in the stored order.
    // Modules already handled and stubbed modules are skipped.
    override fun addModule(module: ModuleRef, context: InstrumentationContext?) {
        val loaded = CompletableDeferred<Unit>()
        // The deferred is registered before launching, so an injectModules call made right after
        // addModule already waits for this load.
        synchronized(pendingLoads) { pendingLoads.add(loaded) }
        CoroutineLauncher.launch {
            try {
                if (handledModules.contains(module.specifier)) {
                    return@launch
                }
                val addedModules = moduleLoader.loadModule(module, context)
                for (def in addedModules.reversed()) {
                    if (handledModules.add(def.specifier) && !stubbedModules.contains(def.specifier)) {
                        synchronized(addedModuleDefs) { addedModuleDefs.add(def) }
                    }
                }
            } finally {
                // This runs on early return and on failure too, so injectModules never waits on
                // this load forever.
                synchronized(pendingLoads) { pendingLoads.remove(loaded) }
                loaded.complete(Unit)
            }
        }
    }

    override fun injectMeta(metaProperty: MetaProperty) {
        // no-op
    }

    override fun injectModules() {
        // Loads registered after this snapshot are not awaited by this call.
        val loads = synchronized(pendingLoads) { pendingLoads.toList() }
        CoroutineLauncher.launch {
            loads.forEach { it.await() }
            // The list is never cleared, so a later call executes every definition collected so
            // far again.
            val defs = synchronized(addedModuleDefs) { addedModuleDefs.toList() }
            for (def in defs) {
                scriptExecutor.executeScript(
                    def.code,
                    def.specifier
                )
            }
        }
    }

    override fun injectResource(resource: ResourceRef) {
        // Resources of any other type are ignored.
        if (resource.type == MimeTypeConstants.JS) {
            CoroutineLauncher.launch {
                injectScript(resource)
            }
        }
    }

    override fun setBaseURL(baseURL: String) {
        CoroutineLauncher.launch {
            // JSONObject.quote emits an escaped string literal, so a value like a"b becomes "a\"b"
            // in the script.
            val script = """
                globalThis.LWR.baseUrl = ${JSONObject.quote(baseURL)};
            """.trimIndent()

            scriptExecutor.executeScript(script, "baseUrl.js")
        }
    }

    override fun setRootComponent(rootComponent: String) {
        CoroutineLauncher.launch {
            val script = """
                globalThis.LWR.rootComponent = ${JSONObject.quote(rootComponent)};
            """.trimIndent()

            scriptExecutor.executeScript(script, "rootComponent.js")
        }
    }

}
