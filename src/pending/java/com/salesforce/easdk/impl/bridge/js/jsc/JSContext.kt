/*
 * Wraps one V8 runtime as a JSObject. It evaluates scripts, reads and writes globals, calls global
 * functions and converts to and from JSON. Each runtime access goes through doWorkWithResult or
 * doWork with a Priority, and thrown errors go to errorHandler and come back as a null-backed
 * JSValue. Two CustomMemoryManager scopes exist: the global one lasts for the context's lifetime,
 * while the asset one is replaced by beginMemoryScope and released by resetMemoryScope.
 * addToTracking and persist act only while that asset scope is unreleased.
 */
package com.salesforce.easdk.impl.bridge.js.jsc

import androidx.annotation.VisibleForTesting
import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.V8Function
import com.eclipsesource.v8.V8Object
import com.eclipsesource.v8.V8ScriptExecutionException
import com.google.android.gms.internal.mlkit_vision_barcode.r1_2
import com.salesforce.easdk.impl.bridge.js.JsDebug
import com.salesforce.j2v8inspector.extensions.V8Builder
import com.salesforce.j2v8inspector.extensions.doWork
import com.salesforce.j2v8inspector.extensions.doWorkWithResult
import com.salesforce.j2v8inspector.extensions.toJsonString
import com.salesforce.prioritycoroutine.Priority
import debugsupport.DebugSupport

class JSContext(val name: String, debuggable: Boolean) : JSObject {

    internal val errorHandler = object : V8Builder.V8ExceptionHandler {
        override fun onV8Exception(e: Throwable): Boolean {
            r1_2.c(this, "onV8Exception", e.message, e)
            return false
        }
    }

    /**
     * Debug support is enabled only when the constructor flag is set; the runtime is built before
     * the memory managers because both take it.
     */
    val v8 = V8Builder(tag = name, errorHandler = errorHandler).apply {
        if (debuggable) {
            enableDebug(DebugSupport.debugTarget())
        }
    }.build()

    internal val globalMemoryManager = CustomMemoryManager(v8)
    internal var assetMemoryManager: CustomMemoryManager? = null

    /**
     * Each read creates a new array handle rather than returning a cached one; the !! throws if
     * doWorkWithResult yields null.
     */
    val newV8Array: V8Array
        get() = syncWithResult { V8Array(v8) }!!

    val newV8Object: V8Object
        get() = syncWithResult { V8Object(v8) }!!

    fun setProperties(vararg pairs: Pair<String, Any?>) {
        pairs.forEach { (propertyName, value) ->
            set(propertyName, value)
        }
    }

    /**
     * Each key is cleared by assigning null through set, so clearing follows the same conversion
     * path as any other value.
     */
    fun clearProperties(vararg keys: String) {
        keys.forEach { propertyName -> set(propertyName, null) }
    }

    @JvmOverloads
    fun eval(script: String?, scriptId: String? = null, onFailure: JSFunction? = null): JSValue {
        // A null script returns the shared null value without touching the runtime.
        if (script == null) {
            return JSNullValue.getInstance()
        }
        return JSValue.valueWithObject(doWorkWithResult(v8, Priority.NORMAL) {
            try {
                // scriptId becomes the script name and the line offset is 0. On any throwable,
                // onFailure runs with no arguments and the result is null.
                v8.executeScript(script, scriptId, 0)
            } catch (throwable: Throwable) {
                errorHandler.onV8Exception(throwable)
                onFailure?.invoke(emptyArray())
                null
            }
        }, this)
    }

    operator fun set(property: String, value: Any?) {
        doWorkWithResult(v8, Priority.NORMAL) {
            addToV8Object(v8, property, convertToJS(value))
        }
    }

    override operator fun get(property: String): JSValue {
        return JSValue.valueWithObject(doWorkWithResult(v8, Priority.NORMAL) { v8.get(property) }, this)
    }

    /**
     * Always throws, since the context itself is not a callable function.
     */
    override fun call(vararg parameters: Any): JSValue {
        throw UnsupportedOperationException("call() is not supported in JSContext")
    }

    override fun invokeMethod(methodName: String, vararg parameters: Any): JSValue {
        return JSValue.valueWithObject(doWorkWithResult(v8, Priority.NORMAL) {
            // A missing global or a non-function value both give a null result.
            val method = v8.get(methodName) as? V8Function
            if (method == null) {
                r1_2.c(this, "invokeMethod", "No such method: $methodName", null)
                null
            } else {
                // The parameters are converted as one list. use releases that argument array after
                // the call, and a failed cast is caught below like a call error.
                try {
                    (convertToJS(listOf(*parameters)) as V8Array).use { params ->
                        method.call(v8, params)
                    }
                } catch (throwable: Throwable) {
                    errorHandler.onV8Exception(throwable)
                    null
                }
            }
        }, this)
    }

    fun stringify(value: V8Object?): String? {
        // A null argument gives the text "null", while a released object gives a Kotlin null; for
        // example, stringify(null) is "null".
        return if (value == null) {
            "null"
        } else {
            doWorkWithResult(v8, Priority.NORMAL) { value.takeIf { !it.isReleased }?.toJsonString() }
        }
    }

    fun parse(rawJson: String?): JSValue {
        val json = rawJson?.trim()
        // Input is trimmed first, so "   " becomes "" and yields the null value.
        return if (json.isNullOrEmpty()) {
            JSNullValue.getInstance()
        } else {
            doWorkWithResult(v8, Priority.NORMAL) {
                try {
                    // The JSON global handle is released after parse runs. Only script execution
                    // errors are caught here; other throwables propagate to the caller.
                    v8.getObject("JSON").use {
                        it.executeJSFunction("parse", json)
                    }
                } catch (throwable: V8ScriptExecutionException) {
                    errorHandler.onV8Exception(throwable)
                    null
                }
            }.let { v8Result ->
                JSValue.valueWithObject(v8Result, this)
            }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun finalize() {
        // Release is queued through async. The global manager is released only if still active,
        // and afterwards the runtime itself, with leak reporting when either JsDebug flag is set.
        async {
            try {
                (globalMemoryManager.takeIf { !it.isReleased })?.let {
                    r1_2.g(this, "JSContext::finalize", "$name: Releasing Global memory manager, current ref count: ${it.getObjectReferenceCount()}", null)
                    it.release()
                }
                v8.release(JsDebug.debugRuntime || JsDebug.debugEclairNG)
            } catch (throwable: Throwable) {
                errorHandler.onV8Exception(throwable)
            }
        }
    }

    fun beginMemoryScope() {
        // Runs at HIGH priority. Releasing any active asset manager before creating a new one
        // keeps at most one asset scope alive.
        doWorkWithResult(v8, Priority.HIGH) {
            assetMemoryManager?.takeIf {
                !it.isReleased
            }?.let {
                r1_2.g(this, "beginMemoryScope", "$name, " + "Release existing scoped memory manager, current ref count: ${it.getObjectReferenceCount()}", null)
                it.release()
            }
            r1_2.g(this, "beginMemoryScope", "$name, " + "Begin asset memory manager, current ref count in global memory manager: ${globalMemoryManager.getObjectReferenceCount()}", null)
            assetMemoryManager = CustomMemoryManager(v8)
        }
    }

    fun resetMemoryScope(tag: String) {
        doWorkWithResult(v8, Priority.NORMAL) {
            // The field is not cleared after release; later callers see isReleased and skip the
            // scope.
            val localAssetMemoryManager = assetMemoryManager?.takeIf { !it.isReleased }
            if (localAssetMemoryManager == null) {
                r1_2.c(this, "resetMemoryScope", "$name, $tag: Memory manager not active", null)
            } else {
                try {
                    r1_2.g(this, "resetMemoryScope",
                        "$name, $tag: " + "Release asset memory manager, current ref count: ${localAssetMemoryManager.getObjectReferenceCount()}", null)
                    localAssetMemoryManager.release()
                } catch (throwable: Throwable) {
                    errorHandler.onV8Exception(throwable)
                }
            }
        }
    }

    /**
     * Lambda-with-receiver form; any result of the block is discarded.
     */
    fun sync(priority: Priority = Priority.NORMAL, block: JSContext.() -> Unit) {
        syncWithResult(priority, block)
    }

    @JvmOverloads
    fun async(priority: Priority = Priority.NORMAL, block: JSContextFunction) {
        // Returns immediately with no result, unlike the sync variants below.
        doWork(v8, priority) {
            block.execute(this)
        }
    }

    @JvmOverloads
    fun sync(priority: Priority = Priority.NORMAL, block: JSContextFunction) {
        doWorkWithResult(v8, priority) {
            block.execute(this)
        }
    }

    fun <R> syncWithResult(priority: Priority = Priority.NORMAL, block: JSContext.() -> R): R? {
        return doWorkWithResult(v8, priority) { block() }
    }

    fun syncWithJSValueResult(priority: Priority = Priority.NORMAL, block: JSContext.() -> Any?): JSValue {
        // Wraps whatever the block returns, including null, as a JSValue bound to this context.
        return JSValue.valueWithObject(doWorkWithResult(v8, priority) { block() }, this)
    }

    fun addToTracking(v8Object: V8Object) {
        doWorkWithResult(v8, Priority.NORMAL) {
            // Skipped silently when no asset scope is active, so the object is not tracked at all.
            assetMemoryManager?.takeIf { !it.isReleased }?.addToTracking(v8Object)
        }
    }

    fun persist(v8Object: V8Object) {
        doWorkWithResult(v8, Priority.NORMAL) {
            assetMemoryManager?.takeIf { !it.isReleased }?.persist(v8Object)
        }
    }

    /**
     * This block runs after all property initializers because it is declared last, so v8 and
     * errorHandler already exist here.
     */
    init {
        // Expose an empty 'window' object in the global scope.
        sync {
            v8.add("window", newV8Object)
        }
    }
}
