package app.runtime

import android.content.Context
import app.listdata.CallbackAdapter
import app.memory.MemoryManager as PipelineManager
import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.V8Object
import com.salesforce.analytics.foundation.JSContextFunction
import com.salesforce.analytics.foundation.JSFunction
import com.salesforce.analytics.foundation.JSObject
import com.salesforce.j2v8inspector.extensions.V8Builder
import com.salesforce.j2v8inspector.extensions.doWork
import com.salesforce.j2v8inspector.extensions.doWorkWithResult
import com.salesforce.j2v8inspector.extensions.exceptionHandler
import com.salesforce.prioritycoroutine.PriorityLevel

/**
 * Wraps one V8 runtime; every access to it goes through doWork or doWorkWithResult as a
 * prioritized task instead of touching the runtime on the caller's thread.
 */
class JSContext(
    appContext: Context,
    contextName: String,
    val debugEnabled: Boolean
) : JSObject {

    val exceptionHandler = V8ExceptionLogger()
    val contextName = contextName
    /**
     * Built before the init blocks run, so the exception handler and PipelineManager below always
     * see a live runtime.
     */
    val v8Runtime = createRuntime(appContext, debugEnabled, contextName)

    /**
     * Registered before the init task below runs, so script errors raised during context setup
     * reach the logger.
     */
    init {
        v8Runtime.exceptionHandler = exceptionHandler
    }

    val valueFactory = PipelineManager(v8Runtime)
    var valueWrapper: PipelineManager? = null

    init {
        // Runs synchronously during construction; the context is handed to the task before later
        // properties are initialized.
        v8Runtime.doWorkWithResult(PriorityLevel.NORMAL, ContextInitTask(this, this, 1))
    }

    companion object {
        private fun createRuntime(appContext: Context, enableDebug: Boolean, contextName: String): V8 {
            val builder = V8Builder(tag = contextName)
            if (enableDebug) {
                builder.enableDebug(appContext)
            }
            return builder.build()
        }

        /**
         * Fire-and-forget: doWork does not wait for the function, unlike runBlock.
         */
        fun postWork(context: JSContext, function: JSContextFunction) {
            context.v8Runtime.doWork(PriorityLevel.NORMAL, ContextFunctionTask(function, context, 0))
        }
    }

    fun flush() {
        // Uses HIGH priority, so this task can be scheduled ahead of queued NORMAL work.
        v8Runtime.doWorkWithResult(PriorityLevel.HIGH, ContextInitTask(this, this, 0))
    }

    override fun call(vararg parameters: Any?) : JSValue {
        // A context is not callable; callers must use invokeMethod or lookupObject.
        throw UnsupportedOperationException("call() is not supported in JSContext")
    }

    fun resolve(expression: String?): JSValue {
        return lookupObject(expression)
    }

    /** Runs [script] in this context and wraps what it yields. */
    fun evaluate(script: String): JSValue = lookupObject(script)

    fun lookupObject(expression: String?, objectName: String? = null, callback: JSFunction? = null): JSValue {
        // A null expression never reaches V8 and yields the shared null value for this context
        // name.
        if (expression == null) {
            return JSNullValue.factory.getNullValue(this)
        } else {
            return JSValues.wrap(v8Runtime.doWorkWithResult(
                PriorityLevel.NORMAL,
                ScriptExecutor2(this, this, expression, objectName, callback)
            ), this)
        }
    }

    /**
     * Cleanup is posted rather than run here, so the finalizer thread does not wait on the
     * runtime.
     */
    fun finalize() {
        JSContext.postWork(this, CallbackAdapter(this, 18))
    }

    fun createArray(): V8Array {
        return v8Runtime.doWorkWithResult(
            PriorityLevel.NORMAL,
            ContextInitTask(this, this, 2)
        ) as V8Array
    }

    fun createObject(): V8Object {
        return v8Runtime.doWorkWithResult(
            PriorityLevel.NORMAL,
            ContextInitTask(this, this, 3)
        ) as V8Object
    }

    override fun get(property: String): JSValue {
        return JSValues.wrap(
            v8Runtime.doWorkWithResult(
                PriorityLevel.NORMAL,
                V8ValueTask(this, this, property, 0)
            ), this)
    }

    override fun invokeMethod(methodName: String, vararg parameters: Any?): JSValue {
        return JSValues.wrap(
            v8Runtime.doWorkWithResult(
                PriorityLevel.NORMAL,
                InvokeMethodTask(this, this, methodName, parameters, 0)
            ), this)
    }

    fun getGlobalByName(name: String?): JSValue {
        (name?.trim())?.let {
            if (it != "") {
                return JSValues.wrap(
                    v8Runtime.doWorkWithResult(
                        PriorityLevel.NORMAL,
                        V8ValueTask(this, this, it, 1)
                    ), this)
            }
        }
        return JSNullValue.factory.getNullValue(this)
    }

    /** Posts [block] to the runtime's thread without waiting for it, like postWork. */
    fun execute(block: JSContext.() -> Unit) {
        v8Runtime.doWork(PriorityLevel.NORMAL) { block() }
    }

    /** Releases the values held by the open memory scope; the global scope stays open. */
    fun clear() {
        v8Runtime.doWorkWithResult(PriorityLevel.HIGH) {
            valueWrapper?.takeUnless { it.closed }?.close()
            valueWrapper = null
        }
    }

    /** Keeps [v8Object] alive past the open memory scope: closing the scope no longer releases it. */
    fun retainReference(v8Object: V8Object) {
        v8Runtime.doWorkWithResult(PriorityLevel.NORMAL) {
            valueWrapper?.takeUnless { it.closed }?.payload?.removeIf { it === v8Object }
        }
    }

    /** Hands a retained [v8Object] back to the open memory scope, which releases it when it closes. */
    fun releaseReference(v8Object: V8Object) {
        v8Runtime.doWorkWithResult(PriorityLevel.NORMAL) {
            valueWrapper?.takeUnless { it.closed }?.payload?.add(v8Object)
        }
    }

    fun runBlock(block: JSContextFunction) {
        // Blocks until the block has run, unlike postWork.
        v8Runtime.doWorkWithResult(PriorityLevel.NORMAL, ContextFunctionTask(block, this, 1))
    }

    /** Runs [block] on the runtime's thread, waiting for it, and yields what it returns. */
    fun <R> syncWithResult(block: JSContext.() -> R): R? {
        return v8Runtime.doWorkWithResult(PriorityLevel.NORMAL) { block() }
    }

    fun stringify(v8Object: V8Object?): String {
        // A null object becomes the text "null" without entering V8, matching JSON output for
        // null.
        return (v8Object?.let {
            v8Runtime.doWorkWithResult(PriorityLevel.NORMAL, V8ValueConverter(this, v8Object, 0))
        } ?: "null") as String
    }

    fun removeKey(tag: String) {
        v8Runtime.doWorkWithResult(PriorityLevel.NORMAL, V8ValueTask(this, this, tag, 2))
    }

    /**
     * Clears each key by assigning null to it, so the property stays defined rather than being
     * deleted as removeKey does.
     */
    fun removeKeys(vararg keys: String) {
        keys.forEach {
            setProperty(null, it)
        }
    }

    fun setProperty(value: Any?, property: String) {
        v8Runtime.doWorkWithResult(PriorityLevel.NORMAL, InvokeMethodTask(this, this, property, value, 1))
    }

    /**
     * Each pair is (name, value); applied in order, so a repeated name keeps its last value.
     */
    fun setProperties(vararg pairs: Pair<String, Any?>) {
        pairs.forEach {
            setProperty(it.second, it.first)
        }
    }
}
