/*
 * Sets up a JavaScript context for the runtime and fills it with globals before running the
 * bundled scripts. The init block runs as one high-priority job on the V8 runtime: it installs the
 * mobile bridge delegate, a require function, btoa and atob, then loads either the debug or the
 * release scripts. mobileExport and its two wrappers are looked up lazily from
 * window.MobileExport. require hands each module name to the first resolver in importResolvers
 * that accepts it, and reset removes a key from the context.
 */
package com.salesforce.tesdk.runtime

import app.runtime.JSContext
import app.runtime.JSValue
import androidx.annotation.VisibleForTesting
import status.StatusImportResolver
import com.google.android.gms.internal.mlkit_vision_barcode.logError
import com.google.android.gms.internal.mlkit_vision_barcode.toStringArg
import com.salesforce.analytics.foundation.JSFunction
import com.salesforce.j2v8inspector.extensions.doWorkWithResult
import com.salesforce.prioritycoroutine.PriorityLevel
import com.salesforce.tesdk.plugin.TableauPlugin
import com.salesforce.tesdk.runtime.resolver.AccessCheckImportResolver
import com.salesforce.tesdk.runtime.resolver.DependencyImportResolver
import com.salesforce.tesdk.runtime.resolver.LabelImportResolver

import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Base64

import debug.DebugTarget

/**
 * Default implementation of [TableauRuntime]
 */
class TableauRuntimeImpl @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE) constructor(private val enableDebug: Boolean = DebugTarget.current == DebugTarget.TE_RUNTIME) : TableauRuntime {

    /**
     * Created at construction; debugEnabled uses the same flag that picks the debug scripts in
     * init.
     */
    private val jsContext = JSContext(appContext = TableauPlugin.INSTANCE.context, contextName = "TE Runtime", debugEnabled = enableDebug)

    /**
     * Lazy, so the lookup runs on first access, after init has loaded the scripts that run in this
     * context.
     */
    override val mobileExport: JSValue by lazy {
        jsContext.lookupObject("window.MobileExport")
    }
    override val metricUtils: MetricUtils by lazy {
        MetricUtils(mobileExport["MetricUtils"])
    }
    override val metricSharedUtils: MetricSharedUtils by lazy {
        MetricSharedUtils(mobileExport["MetricSharedUtils"])
    }

    /**
     * Order matters because require uses the first resolver whose canResolve returns true, so a
     * name accepted by several goes to the earliest one.
     */
    private val importResolvers by lazy {
        listOf(
            DependencyImportResolver(jsContext),
            AccessCheckImportResolver(jsContext),
            StatusImportResolver(jsContext, type = 1),
            StatusImportResolver(jsContext, type = 0),
            LabelImportResolver(),
        )
    }

    init {
        // The globals are set before either script-loading call, so they already exist when the
        // scripts run.
        jsContext.v8Runtime.doWorkWithResult(PriorityLevel.HIGH) {
            // Add JSBridge mobile delegate
            jsContext.setProperty(TeRuntimeMobileDelegate(), "MobileBridge")

            jsContext.setProperty(provideRequire(), "require")
            jsContext.setProperty(
                JSFunction { args ->
                    runCatching {
                        // Encodes the argument's ISO-8859-1 bytes as Base64, then URL-encodes the
                        // result; for example "Hi" gives "SGk=", which becomes "SGk%3D".
                        URLEncoder.encode(
                            Base64.getEncoder().encodeToString(args.toStringArg().toByteArray(Charsets.ISO_8859_1)), "UTF-8"
                        )
                    }.getOrElse {
                        // Any exception during encoding is logged and the JS caller gets an empty
                        // string.
                        this.logError(
                            methodName = "btoa",
                            errorMessage = "Error encoding string: ${it.message}",
                        ); ""
                    }
                },
                "btoa"
            )
            jsContext.setProperty(
                JSFunction { args ->
                    runCatching {
                        // Reverses btoa: "SGk%3D" is URL-decoded to "SGk=", Base64-decoded to the
                        // bytes 0x48 0x69, and mapped byte-for-byte through ISO-8859-1 to "Hi".
                        String(
                            bytes = Base64.getDecoder().decode(URLDecoder.decode(args.toStringArg(), "UTF-8")),
                            charset = Charsets.ISO_8859_1
                        )
                    }.getOrElse {
                        this.logError(
                            methodName = "atob",
                            errorMessage = "Error decoding string: ${it.message}",
                        ); ""
                    }
                },
                "atob"
            )
            if (enableDebug) {
                loadScriptDebug(jsContext)
            } else {
                loadScript(jsContext)
            }
        }
    }

    /**
     * A blank module name returns Unit without asking any resolver; a name that no resolver
     * accepts is logged, and the function then returns the result of logError.
     */
    internal fun provideRequire() = JSFunction { args ->
        val moduleName = args.toStringArg().ifBlank { return@JSFunction Unit }
        importResolvers.firstOrNull { it.canResolve(moduleName) }?.run {
            return@JSFunction resolve(moduleName)
        }

        logError(methodName = "require", errorMessage = "Unable to resolve import for $moduleName")
    }

    /**
     * Removes the entry named by tag from the JS context.
     */
    override fun reset(tag: String) = jsContext.removeKey(tag)
}
