/*
 * Bridges module requests to a ModuleManager: each bound method except invalidateModule returns at
 * once and does its work in a coroutine on scope. Results come back only through the onSuccess or
 * onError callbacks, as a module body, a URL, mappings or a JSON envelope. currentLocale is state
 * shared by every loading call; useLocale sets it, and each coroutine reads it when it runs.
 * getModuleAndDependencies times each load through instrumentation, and invalidateModule logs an
 * invalidation record before asking the host app to drop the module.
 */
package com.salesforce.lmr.module.plugins

import com.salesforce.instrumentation.uitelemetry.schema.sf.lightningsdk.`ModuleInvalidationProto$ModuleInvalidation` as ModuleInvalidation
import com.salesforce.instrumentation.uitelemetry.schema.sf.lightningsdk.`ModuleLoadProto$ModuleLoad` as ModuleLoad
import com.salesforce.devsupport.AppLogger
import com.salesforce.devsupport.CacheCategory
import com.salesforce.devsupport.ModuleType2
import com.salesforce.lmr.download.UrlUtils
import com.salesforce.lmr.module.ModuleManager
import com.salesforce.lmr.module.json.ModuleMappings
import com.salesforce.lmr.observability.interfaces.Instrumentation
import com.salesforce.lmr.observability.interfaces.InstrumentedSession
import com.salesforce.nimbus.BindablePlugin
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import app.errors2.BoundMethod2 as p_2
import app.errors2.MethodBinding as s_2

/**
 * Open so that subclasses can override getModuleAndDependencies; workerDispatcher defaults to
 * Dispatchers.IO and sets where every launched request runs.
 */
open class ModuleManagementPlugin(
    val moduleManager: ModuleManager,
    instrumentedSession: InstrumentedSession,
    workerDispatcher: CoroutineDispatcher = Dispatchers.IO
) : BindablePlugin {

    /**
     * List of module specifiers the caller says it already holds; getMappings passes the list to
     * ModuleManager.getMappings.
     */
    @Serializable
    data class KnownModules(val knownModules: List<String>)
    @Serializable
    data class ModuleResult(val status: Int, val data: String?) {
        companion object {
            /**
             * Uses the nullable serializer, so the JSON text null decodes to a null result rather
             * than throwing; malformed input still throws from Json.decodeFromString.
             */
            fun fromJson(moduleResultJson: String): ModuleResult? {
                return Json.decodeFromString(
                    serializer().nullable,
                    moduleResultJson
                )
            }
        }
    }

    companion object {
        /**
         * Passed to concatenateDependencies as its size-limit argument (10,000,000).
         */
        private const val MAX_RESPONSE_UTF8_SIZE = 10_000_000L // 10MB
        private val TAG: String = ModuleManagementPlugin::class.java.name
    }

    /**
     * SupervisorJob keeps one failed request coroutine from cancelling the scope, so other pending
     * requests go on.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + workerDispatcher)
    /**
     * The instrumentation is obtained under TAG, the fully qualified class name.
     */
    val instrumentation: Instrumentation = instrumentedSession.getInstrumentation(TAG)
    /**
     * Null means no locale; the loading calls then pass null to the manager.
     */
    var currentLocale: Locale? = null
        private set

    override val pluginName: String = "ModuleManagementPlugin"

    /**
     * Lazy because the list is built from member references; it binds seven methods, and useLocale
     * is not among them.
     */
    override val boundMethods: List<p_2> by lazy {
        listOf(
            s_2(::getModule),
            s_2(::getModuleURL),
            s_2(::getModuleWithOptions),
            s_2(::getModuleURLWithOptions),
            s_2(::getMappings),
            s_2(::getModuleAndDependencies),
            s_2(::invalidateModule)
        )
    }

    open fun getModuleAndDependencies(requestedUrl: String, loadedModuleSpecifiers: List<String>, options: Options?, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        // Drops the URL's origin, keeping the path and query that the manager expects.
        val requestedModulePathOnly = UrlUtils.computeRelativeUrlWithQuery(requestedUrl)
        val currentContext = options?.instrumentationContext?.instrumentationContext
        // The timer starts on the caller's thread before launch, so the measured time includes any
        // wait for a worker thread.
        val moduleLoadTimer = instrumentation.startActivity("ModuleLoad", currentContext)
        // The manager fills this builder during concatenation; it is built only after that call
        // returns.
        val initialBuilder = ModuleLoad.newBuilder()

        scope.launch {
            AppLogger.info("Module Management Plugin: Getting module and dependencies", ModuleType2.module)
            try {
                // toSet removes duplicate specifiers before they reach the manager.
                val concatenatedBlob = moduleManager.concatenateDependencies(requestedModulePathOnly, loadedModuleSpecifiers.toSet(), MAX_RESPONSE_UTF8_SIZE, initialBuilder, currentLocale)
                // A blank blob counts as a failure: the timer is marked with an error and stopped
                // without a payload, and no envelope is sent.
                if (concatenatedBlob.isBlank()) {
                    moduleLoadTimer.error(Error("Failed to load module"))
                    moduleLoadTimer.stop()
                    onError("Failed to load module")
                    return@launch
                }

                val moduleLoadProto = initialBuilder.build()
                // Stopping with the built record attaches per-module data, such as moduleCount, to
                // the timing.
                moduleLoadTimer.stop(moduleLoadProto)
                AppLogger.debug("Loaded ${moduleLoadProto.moduleCount} module(s) in one blob.", ModuleType2.module)

                val result = ModuleResult(status = 200, data = concatenatedBlob)
                onSuccess(Json.encodeToString(ModuleResult.serializer(), result))
            } catch (e: Exception) {
                moduleLoadTimer.error(Error("Failed to load module", e))
                moduleLoadTimer.stop()
                onError(e.message ?: "Failed to load module")
            }
        }
    }

    fun getModule(url: String, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        getModuleWithOptions(url, null, onSuccess, onError)
    }

    fun getModuleWithOptions(url: String, options: Options?, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        AppLogger.info("getModule called for $url", ModuleType2.module, CacheCategory.js)
        scope.launch {
            try {
                // A null body is reported as the plain string FAIL instead of an exception
                // message.
                val data = moduleManager.loadModule(url, options?.instrumentationContext?.instrumentationContext, currentLocale)
                if (data != null) {
                    onSuccess(data)
                } else {
                    onError("FAIL")
                }
            } catch (t: Throwable) {
                AppLogger.error("getModule failed for $url: ${t.message}", ModuleType2.module, CacheCategory.js)
                onError(t.message ?: "FAIL")
            }
        }
    }

    fun getModuleURL(specifier: String, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        getModuleURLWithOptions(specifier, null, onSuccess, onError)
    }

    fun getModuleURLWithOptions(specifier: String, options: Options?, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        // Computed before launch, for log text only; the locale sent to the manager is read again
        // when the coroutine runs.
        val localeString = if (currentLocale == null) " no locale" else " for locale ${currentLocale!!.toLanguageTag()}"
        AppLogger.info("getModuleURL called for $specifier(${localeString})",
            ModuleType2.module, CacheCategory.js)
        scope.launch {
            try {
                val moduleUrl = moduleManager.getModuleURL(specifier, options?.instrumentationContext?.instrumentationContext, currentLocale)
                if (moduleUrl != null) {
                    AppLogger.info("getModuleURL for $specifier($localeString) returned $moduleUrl",
                        ModuleType2.module, CacheCategory.js)
                    onSuccess(moduleUrl)
                } else {
                    onError("Could not find URL for module $specifier($localeString)")
                }
            } catch (t: Throwable) {
                AppLogger.error("getModuleURL failed for $specifier($localeString): ${t.message}",
                    ModuleType2.module, CacheCategory.js)
                onError(t.message ?: "FAIL")
            }
        }
    }

    fun getMappings(specifier: String, knownModules: KnownModules, options: Options?, onSuccess: (ModuleMappings) -> Unit, onError: (String) -> Unit) {
        // Empty string when there is no locale, so the logs read "getMappings called for x with 3
        // known modules".
        val localeString = if (currentLocale == null) "" else " for locale ${currentLocale!!.toLanguageTag()}"
        AppLogger.info("getMappings called for $specifier$localeString with ${knownModules.knownModules.size} known modules", ModuleType2.module, CacheCategory.js)
        scope.launch {
            try {
                val mappings = moduleManager.getMappings(specifier, knownModules.knownModules, options?.instrumentationContext?.instrumentationContext, currentLocale)
                // mappings.imports holds only what the manager returned for this call, which the
                // log describes as new mappings.
                AppLogger.info("getMappings for $specifier$localeString returned ${mappings.imports.size} new mappings", ModuleType2.module, CacheCategory.js)
                onSuccess(mappings)
            } catch (t: Throwable) {
                AppLogger.error("getMappings failed for $specifier$localeString: ${t.message}", ModuleType2.module, CacheCategory.js)
                onError(t.message ?: "FAIL")
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread without the scope; the invalidation record is
     * logged before the host app is told.
     */
    fun invalidateModule(name: String, options: Options? = null) {
        val logBuilder = ModuleInvalidation.newBuilder()
        logBuilder.setName(name)
        instrumentation.log(logBuilder.build(), options?.instrumentationContext?.instrumentationContext)
        moduleManager.hostApp.invalidateModule(name)
    }

    // Returns true only when the locale actually changed.
    fun useLocale(alternateLocale: Locale?): Boolean {
        // Uses Locale equality: calling with the same locale twice returns true and then false,
        // and passing null clears a set locale and returns true.
        if (alternateLocale != currentLocale) {
            currentLocale = alternateLocale
            return true
        }
        return false
    }
}
