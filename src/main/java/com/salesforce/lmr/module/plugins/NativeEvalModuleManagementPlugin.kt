/*
 * Loads JavaScript modules by having the module manager evaluate a module and its dependencies
 * directly inside a WebView or V8 engine through a delegate, rather than handing source back to
 * the caller. customize builds the delegate from the runtime's engine type and cleanup clears it,
 * so getModuleAndDependencies fails through onError outside that window. Each request runs as a
 * coroutine on the plugin scope while holding a mutex, records a ModuleLoad activity, and reports
 * its outcome through the onSuccess or onError callback.
 */
package com.salesforce.lmr.module.plugins

import android.webkit.WebView
import androidx.annotation.VisibleForTesting
import com.eclipsesource.v8.V8
import com.salesforce.instrumentation.uitelemetry.schema.sf.lightningsdk.`ModuleLoadProto$ModuleLoad` as ModuleLoad
import com.salesforce.j2v8inspector.extensions.coroutineContext
import com.salesforce.devsupport.AppLogger
import com.salesforce.devsupport.CacheCategory
import com.salesforce.devsupport.ModuleType2
import com.salesforce.lmr.download.UrlUtils
import com.salesforce.lmr.module.ModuleManager
import com.salesforce.lmr.observability.interfaces.Activity
import com.salesforce.lmr.observability.interfaces.InstrumentedSession
import com.salesforce.lmr.workers.interfaces.NativeEvalDelegate
import com.salesforce.nimbus.Runtime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class NativeEvalModuleManagementPlugin(
    moduleManager: ModuleManager,
    instrumentedSession: InstrumentedSession,
    workerDispatcher: CoroutineDispatcher = Dispatchers.Default
) : ModuleManagementPlugin(moduleManager, instrumentedSession, workerDispatcher) {

    @VisibleForTesting
    var nativeEvalDelegate: NativeEvalDelegate? = null

    /**
     * Held across each whole evaluation, so requests launched concurrently are evaluated one after
     * another.
     */
    private val serialGetModuleAndDepsLock = Mutex()

    override fun <JavascriptEngine, EncodedType> cleanup(runtime: Runtime<JavascriptEngine, EncodedType>) {
        // Cleared before the parent cleanup, so any later request sees null and fails through
        // onError.
        nativeEvalDelegate = null
        super.cleanup(runtime)
    }

    override fun <JavascriptEngine, EncodedType> customize(runtime: Runtime<JavascriptEngine, EncodedType>) {
        super.customize(runtime)
        // Any other engine type throws, and the assignment never happens.
        nativeEvalDelegate = when (val engine = runtime.javascriptEngine) {
            is WebView -> {
                // When this flag is true, WebView evaluations get a sourceURL comment appended.
                val enableV8Debugging = moduleManager.hostApp.enableV8Debugging
                buildNativeEvalDelegate(engine, enableV8Debugging)
            }
            is V8 -> buildNativeEvalDelegate(engine)
            else -> throw IllegalStateException("Only WebView and V8 engines are supported for native eval")
        }
    }

    override fun getModuleAndDependencies(
        requestedUrl: String,
        loadedModuleSpecifiers: List<String>,
        options: Options?,
        onSuccess: (String) -> Unit,
        onError: (String) -> Unit
    ) {
        // Read once, so a cleanup during the request cannot null the delegate that the launched
        // coroutine uses.
        val capturedNativeEvalDelegate = nativeEvalDelegate
        if (capturedNativeEvalDelegate == null) {
            val errorMessage = "$pluginName.getModuleAndDependencies invoked while detached from the JS engine."
            AppLogger.error(errorMessage, category = CacheCategory.js)
            onError(errorMessage)
            return
        }
        // The manager receives the relative path with its query, not the full URL.
        val requestedUrlPathOnly = UrlUtils.computeRelativeUrlWithQuery(requestedUrl)
        val instrumentationContext = options?.instrumentationContext?.instrumentationContext

        // Started before launch, so the recorded timing includes any wait for the lock.
        val moduleLoadActivity: Activity = instrumentation.startActivity("ModuleLoad", context = instrumentationContext)
        val moduleLoadMsgBuilder = ModuleLoad.newBuilder()

        // All op execution happens within this coroutine scope
        scope.launch {
            serialGetModuleAndDepsLock.lock()
            try {
                AppLogger.info("Module Management Plugin: Getting module and dependencies", ModuleType2.module)
                // Converted to a set for membership checks, which also collapses duplicate
                // specifiers.
                val loadedModuleFQNs = loadedModuleSpecifiers.toSet()
                val called = moduleManager.evalModuleAndDependencies(requestedUrlPathOnly, loadedModuleFQNs, capturedNativeEvalDelegate, moduleLoadMsgBuilder, currentLocale)
                // False means nothing was evaluated successfully; the builder is discarded and the
                // activity ends with an error.
                if(called) {

                    val moduleLoad = moduleLoadMsgBuilder.build()
                    moduleLoadActivity.stop(moduleLoad)
                    val count = moduleLoad.moduleCount
                    AppLogger.debug("Loaded $count module(s) in one blob.", ModuleType2.module)
                    // The success payload carries no module source, only status 200 and "true",
                    // because the code has already run in the engine.
                    onSuccess(Json.encodeToString(
                        ModuleManagementPlugin.ModuleResult.serializer(),
                        ModuleManagementPlugin.ModuleResult(200, "true")))
                }else {
                    val errorMessage = "Failed to load module"
                    moduleLoadActivity.error(Error(errorMessage))
                    moduleLoadActivity.stop()
                    onError(errorMessage)
                }

          } finally {
                // Released in finally, so an exception from the manager or a callback cannot leave
                // the mutex held and block every later request.
                serialGetModuleAndDepsLock.unlock()
            }
        }

    }

    companion object {
        private fun buildNativeEvalDelegate(engine: V8): NativeEvalDelegate = object : NativeEvalDelegate {
            override suspend fun evalCodeBlob(codeBlob: String): Boolean {
                return try {
                    // Runs the script in the engine's own coroutine context; any throwable from
                    // executeScript is logged and becomes false.
                    withContext(engine.coroutineContext) {
                        engine.executeScript(codeBlob)
                    }
                    true
                } catch (t: Throwable){
                    AppLogger.error("Failed to eval module in the headless environment", ModuleType2.module, CacheCategory.js, t)
                    false
                }
            }
        }

        private fun buildNativeEvalDelegate(engine: WebView, includeSources: Boolean? = false): NativeEvalDelegate = object : NativeEvalDelegate {
            override suspend fun evalCodeBlob(codeBlob: String): Boolean {
                return try {
                    // WebView calls run on the main dispatcher. With a null callback,
                    // evaluateJavascript does not wait for a result, so true only means submission
                    // did not throw.
                    withContext(Dispatchers.Main) {
                        if (includeSources == true) {
                            val moduleName = NativeEvalModuleManagementPlugin.extractModuleName(codeBlob)
                            AppLogger.debug("Generating source file for $moduleName")
                            // The sourceURL comment names the script for debugging: a blob
                            // containing LWR.define('c/app' becomes "c/app.js". With no match, the
                            // name is null and the script becomes "null.js".
                            engine.evaluateJavascript("$codeBlob\n//# sourceURL=$moduleName.js", null)
                        } else {
                            engine.evaluateJavascript(codeBlob, null)
                        }
                    }
                    true
                } catch (t: Throwable) {
                    AppLogger.error("Failed to eval module in the WebView", ModuleType2.module, CacheCategory.js, t)
                    false
                }
            }
        }

        // Retrieves the first argument (module fqn) of the first `LWR.define(...)` call found in
        // inputString.
        internal fun extractModuleName(inputString: String): String? {
            // For "LWR.define('a/b', deps)", group 1 is "a/b". A name in double quotes does not
            // match, so the result is null.
            val matchResult = Regex("LWR\\.define\\('([^']+)'").find(inputString)
            return matchResult?.groups?.get(1)?.value
        }

    }
}
