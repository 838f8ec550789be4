package app.runtime

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.listdata.CallbackAdapter
import app.memory.MemoryManager as PipelineManager
import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.V8Object
import com.eclipsesource.v8.V8ScriptExecutionException
import com.salesforce.analytics.foundation.JSContextFunction
import com.salesforce.easdk.impl.bridge.js.jsc.JSContextFunction as EaJSContextFunction
import com.salesforce.analytics.foundation.JSFunction
import com.salesforce.analytics.foundation.JSObject
import com.salesforce.easdk.impl.bridge.js.jsc.JSNullValue as EaJSNullValue
import com.salesforce.easdk.impl.bridge.js.jsc.JSValue as EaJSValue
import com.salesforce.j2v8inspector.extensions.V8Builder
import com.salesforce.j2v8inspector.extensions.doWork
import com.salesforce.j2v8inspector.extensions.doWorkWithResult
import com.salesforce.j2v8inspector.extensions.exceptionHandler
import com.salesforce.prioritycoroutine.PriorityLevel
import com.salesforce.easdk.api.EaSdkManager

/**
 * Wraps one V8 runtime; every access to it goes through doWork or doWorkWithResult as a
 * prioritized task instead of touching the runtime on the caller's thread.
 */
class JSContext(
    appContext: Context,
    contextName: String,
    val debugEnabled: Boolean
) : JSObject {

    /** The easdk bridge's form: the runtime is debugged through the SDK's context, as JSRuntime's is. */
    constructor(name: String, debuggable: Boolean) : this(EaSdkManager.context, name, debuggable)

    @JvmField val exceptionHandler = V8ExceptionLogger()
    @JvmField val contextName = contextName
    /**
     * Built before the init blocks run, so the exception handler and PipelineManager below always
     * see a live runtime.
     */
    @JvmField val v8Runtime = createRuntime(appContext, debugEnabled, contextName)

    /**
     * Registered before the init task below runs, so script errors raised during context setup
     * reach the logger.
     */
    init {
        v8Runtime.exceptionHandler = exceptionHandler
    }

    val valueFactory = PipelineManager(v8Runtime)
    @JvmField var valueWrapper: PipelineManager? = null

    /** The open asset scope, where retainReference and releaseReference act. */
    val memoryManager: PipelineManager?
        get() = valueWrapper

    val v8: V8
        get() = v8Runtime

    val newV8Array: V8Array
        get() = createArray()

    val newV8Object: V8Object
        get() = createObject()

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

        /** The tasks' static form of lookupObject. */
        @JvmStatic
        fun wrapPath(context: JSContext, expression: String?): JSValue = context.lookupObject(expression)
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

    /** The easdk bridge's form of lookupObject: the result is wrapped as its JSValue. */
    @JvmOverloads
    fun eval(script: String?, scriptId: String? = null, onFailure: JSFunction? = null): EaJSValue {
        if (script == null) {
            return EaJSNullValue.getInstance()
        }
        return EaJSValue.valueWithObject(v8Runtime.doWorkWithResult(
            PriorityLevel.NORMAL,
            ScriptExecutor2(this, this, script, scriptId, onFailure)
        ), this)
    }

    /** Parses [rawJson] with the runtime's JSON.parse; blank input and failures give the null value. */
    fun parse(rawJson: String?): EaJSValue {
        val json = rawJson?.trim()
        if (json.isNullOrEmpty()) {
            return EaJSNullValue.getInstance()
        }
        return EaJSValue.valueWithObject(v8Runtime.doWorkWithResult(PriorityLevel.NORMAL) {
            try {
                v8Runtime.getObject("JSON").use { it.executeJSFunction("parse", json) }
            } catch (throwable: V8ScriptExecutionException) {
                exceptionHandler.onV8Exception(throwable)
                null
            }
        }, this)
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

    fun resetMemoryScope(tag: String) = clear()

    /** The executors' reset of their root context: its open memory scope is released. */
    fun reset() = clear()

    /** Tracks [v8Object] in the open memory scope, so it is released with it. */
    fun retainReference(v8Object: V8Object) {
        v8Runtime.doWorkWithResult(PriorityLevel.NORMAL, V8ReferenceAction(this, this, v8Object, 0))
    }

    /** Takes [v8Object] out of the open memory scope, so it outlives it. */
    fun releaseReference(v8Object: V8Object) {
        v8Runtime.doWorkWithResult(PriorityLevel.NORMAL, V8ReferenceAction(this, this, v8Object, 1))
    }

    fun addToTracking(v8Object: V8Object) = retainReference(v8Object)

    fun persist(v8Object: V8Object) = releaseReference(v8Object)

    /** BaseContext's timers (setTimeout): each pending task by the id that clearTimeout hands back. */
    private val asyncTasks = HashMap<Int, Runnable>()
    private var lastAsyncTaskId = 0
    private val timerHandler by lazy { Handler(Looper.getMainLooper()) }

    /** Runs [function] on the runtime's thread once [delayMillis] have passed; answers its id. */
    @Synchronized
    fun executeOnJSHandlerAsync(function: EaJSContextFunction, delayMillis: Long): Int {
        val id = ++lastAsyncTaskId
        val task = Runnable {
            synchronized(this) { asyncTasks.remove(id) }
            executeOnJSHandlerAsync(function)
        }
        asyncTasks[id] = task
        timerHandler.postDelayed(task, delayMillis)
        return id
    }

    /** Cancels the pending task of [id] (clearTimeout); a task that has run or is unknown is left. */
    @Synchronized
    fun removeAsyncTask(id: Int) {
        asyncTasks.remove(id)?.let { timerHandler.removeCallbacks(it) }
    }

    /** Runs [function] on the runtime's thread without waiting for it (postWork). */
    fun executeOnJSHandlerAsync(function: EaJSContextFunction) = postWork(this, JSContextFunction { function.execute(it) })

    /** Runs [function] on the runtime's thread and waits for it (runBlock). */
    fun executeOnJSHandlerSync(function: EaJSContextFunction) = runBlock(JSContextFunction { function.execute(it) })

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

    fun clearProperties(vararg keys: String) = removeKeys(*keys)

    operator fun set(property: String, value: Any?) = setProperty(value, property)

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
