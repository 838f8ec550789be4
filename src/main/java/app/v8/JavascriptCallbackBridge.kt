package app.v8

import android.util.Base64
import android.webkit.WebView
import app.bridge2.PromiseHandle
import app.errors2.BoundMethod2
import app.errors2.ChainedError
import app.errors2.GenericTypeArgument
import app.errors2.JavaScriptCallbackContext
import app.errors2.MethodBinding
import app.errors2.SimpleError
import app.errors2.WrappedError
import app.util.BridgeCallback
import com.eclipsesource.v8.JavaCallback
import com.eclipsesource.v8.Releasable
import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.V8Function
import com.eclipsesource.v8.V8Object
import com.eclipsesource.v8.V8Value
import com.eclipsesource.v8.utils.V8ObjectUtils
import com.salesforce.j2v8inspector.extensions.doWork
import com.salesforce.nimbus.BindableMethodCoroutineScopeProvider
import com.salesforce.nimbus.Binder
import com.salesforce.nimbus.Plugin
import com.salesforce.nimbus.Runtime
import date.selector.V8CallbackWrapper
import k2v8.K2V8
import k2v8.V8Host
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.serializer
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.lang.reflect.InvocationTargetException
import kotlin.reflect.full.createType

/**
 * The V8 counterpart of the WebView binder (cynotix.callback.NimbusPluginBase): puts the plugin's
 * bound methods on `__nimbus.plugins.<pluginName>` of a V8 engine. Each call from JavaScript returns
 * a promise, which [PluginInvocation] settles through [handlePluginResults] or
 * [handlePluginException]; values cross with K2V8.
 */
open class JavascriptCallbackBridge(
    override val plugin: Plugin,
    override val pluginName: String,
    val boundMethods: List<BoundMethod2>
) : Binder {

    val logger: Logger = LoggerFactory.getLogger(JavascriptCallbackBridge::class.java)

    override var errorHandler: ((Error) -> Boolean)? = null

    /**
     * Offers [e] to the [errorHandler]; it is logged when no handler takes it.
     */
    fun handleError(message: String? = null, e: Error) {
        if (errorHandler?.invoke(e) != true) {
            logger.error(message ?: e.message, e)
        }
    }

    /**
     * The V8 runtime (V8NimbusRuntime, a Runtime<V8, Any?>) comes through this form: it has the
     * same JVM signature as the WebView one that Binder declares.
     */
    override fun bind(runtime: Runtime<WebView, String>) {
        val v8 = (runtime as Runtime<*, *>).javascriptEngine as V8
        logger.info("Binding plugin {}.", pluginName)
        val k2v8 = K2V8(V8Host(v8))
        // The runtime has made __nimbus.plugins before the binders run.
        v8.getObject("__nimbus").use { nimbus ->
            nimbus.getObject("plugins").use { plugins ->
                V8Object(v8).use { pluginObject ->
                    for (boundMethod in boundMethods) {
                        pluginObject.registerJavaMethod(JavaCallback { _, parameters ->
                            invokeBoundMethod(boundMethod, parameters, v8, k2v8)
                        }, boundMethod.methodName())
                    }
                    plugins.add(pluginName, pluginObject)
                }
            }
        }
    }

    override fun unbind(runtime: Runtime<WebView, String>) {
        logger.info("Unbinding plugin {}.", pluginName)
    }

    /**
     * Converts the JavaScript arguments and runs the method in the plugin's coroutine scope when it
     * has one, otherwise at once; returns the promise the result settles.
     */
    private fun invokeBoundMethod(boundMethod: BoundMethod2, parameters: V8Array, v8: V8, k2v8: K2V8): V8Object {
        val promise = PromiseHandle.instance.createPromise(v8)
        val jsPromise = promise.v8Promise.twin()
        try {
            val arguments = javaKotlinParameters(boundMethod, parameters, v8, k2v8)
            val invocation = PluginInvocation(this, boundMethod, arguments, v8, k2v8, promise, parameters)
            val scopeProvider = plugin as? BindableMethodCoroutineScopeProvider
            if (scopeProvider != null) {
                logger.trace("{}::{}() launching in {}", pluginName, boundMethod.methodName(), scopeProvider.coroutineScope)
                scopeProvider.coroutineScope.launch { invocation.dispatch() }
            } else {
                invocation.dispatch()
            }
        } catch (t: Throwable) {
            handlePluginException(boundMethod, promise, parameters, k2v8, v8, t)
        }
        return jsPromise
    }

    /**
     * Turns the JavaScript arguments into the method's parameters; a function argument becomes a
     * callback that calls it back through [submitJavascriptCallback].
     */
    private fun javaKotlinParameters(boundMethod: BoundMethod2, jsArgs: V8Array, v8: V8, k2v8: K2V8): ArrayList<Any?> {
        try {
            val kotlinParams = arrayListOf<Any?>()
            for (i in 0 until jsArgs.length()) {
                val pi = boundMethod.parameters().getOrNull(i) ?: continue
                val cls = pi.kClass
                val arg = jsArgs.get(i)
                kotlinParams.add(
                    when {
                        arg == null || (arg is V8Value && arg.isUndefined) -> null
                        cls == Function1::class -> V8CallbackWrapper(1, pi.callbackContexts, this, arg as V8Function, v8, k2v8)
                        cls == Function2::class -> BridgeCallback(this, arg as V8Function, pi.callbackContexts, v8, k2v8, 1)
                        pi.isFunctionType.value ->
                            throw SimpleError("Nimbus does not support function type '${cls.simpleName}' at this time.")
                        arg is V8Object -> arg.use { k2v8.decode(pi.serializer.value, it) }
                        cls == ByteArray::class -> Base64.decode(arg as String, Base64.DEFAULT)
                        cls == Int::class -> (arg as Number).toInt()
                        cls == Long::class -> (arg as Number).toLong()
                        cls == Double::class -> (arg as Number).toDouble()
                        cls == Float::class -> (arg as Number).toFloat()
                        else -> arg
                    }
                )
            }
            return kotlinParams
        } catch (t: Throwable) {
            throw ChainedError(
                "Unrecoverable exception decoding parameters in V8Binder/javaKotlinParameters.  " +
                        "PLUGIN: '${pluginName}'. METHOD: '${boundMethod.methodName()}', " +
                        "CAUSE: '${t.message}', CAUSE STACK TRACE: '${t.stackTraceToString()}'.",
                t
            )
        }
    }

    /**
     * The method's result as a V8 value; Unit and null become undefined.
     */
    fun convertNativeResult(boundMethod: BoundMethod2, result: Any?, v8: V8, k2v8: K2V8): Any {
        return when (result) {
            null, is Unit -> V8.getUndefined()
            is Byte, is Short, is Int -> (result as Number).toInt()
            is Long, is Float, is Double -> (result as Number).toDouble()
            is Boolean, is String -> result
            else -> k2v8.toV8(
                result,
                if (boundMethod is MethodBinding) boundMethod.returnSerializer.value
                else serializer(result::class.createType())
            )
        }
    }

    /**
     * Resolves the promise with the converted result, then releases the promise's handles.
     */
    fun handlePluginResults(boundMethod: BoundMethod2, result: Any?, v8: V8, k2v8: K2V8, promise: PromiseHandle) {
        val value = convertNativeResult(boundMethod, result, v8, k2v8)
        promise.resolve(value)
        promise.release()
        logger.trace(
            "{}::{}() Native result converted to JS result: {} ➡️ {}",
            pluginName, boundMethod.methodName(), result, value
        )
    }

    /**
     * Reports [throwable] and rejects the promise: an exception the method declares goes to
     * JavaScript as a serialized object, anything else as its message.
     */
    fun handlePluginException(
        boundMethod: BoundMethod2,
        promise: PromiseHandle,
        args: V8Array,
        k2v8: K2V8,
        v8: V8,
        throwable: Throwable
    ) {
        val outerException =
            "Unrecoverable exception in V8Binder.invokeBoundMethod('${boundMethod.methodName()}', '$args'): PLUGIN: '${pluginName}':"
        handleError(
            outerException,
            when (throwable) {
                is ChainedError -> throwable
                is WrappedError -> throwable
                else -> Error(outerException, throwable)
            }
        )
        if (throwable is InvocationTargetException && boundMethod.errorClasses.contains(throwable.targetException::class)) {
            val target = throwable.targetException
            promise.reject(k2v8.toV8(target, serializer(target::class.createType())))
        } else {
            promise.reject(
                (if (throwable is InvocationTargetException) throwable.targetException?.message else throwable.message)
                    ?: "Error"
            )
        }
        promise.release()
    }

    /**
     * The V8 form of a callback's value (see NimbusPluginBase's): null, a primitive, or a V8 object
     * that the caller releases.
     */
    @Suppress("UNCHECKED_CAST")
    fun javascriptCallbackValueForJavaKotlinReturnValue(
        callbackParameterGenericTypeArguments: JavaScriptCallbackContext,
        callbackReturnValue: Any?,
        k2v8: K2V8
    ): Any? {
        return when {
            callbackReturnValue == null -> null
            callbackReturnValue is Array<*> -> k2v8.toV8(
                callbackReturnValue as Array<Any?>,
                callbackParameterGenericTypeArguments.serializer() as KSerializer<Array<Any?>>
            )
            callbackReturnValue is List<*> -> {
                val elementType = callbackParameterGenericTypeArguments.typeArguments?.getOrNull(0) as GenericTypeArgument
                k2v8.toV8(callbackReturnValue as List<Any>, ListSerializer(elementType.serializer()))
            }
            callbackReturnValue is Map<*, *> -> {
                val keyType = callbackParameterGenericTypeArguments.typeArguments?.getOrNull(0) as GenericTypeArgument
                val valueType = callbackParameterGenericTypeArguments.typeArguments?.getOrNull(1) as GenericTypeArgument
                k2v8.toV8(callbackReturnValue as Map<Any, Any>, MapSerializer(keyType.serializer(), valueType.serializer()))
            }
            callbackReturnValue is Int || callbackReturnValue is Long || callbackReturnValue is Double ||
                    callbackReturnValue is String || callbackReturnValue is Boolean -> callbackReturnValue
            else -> k2v8.toV8(callbackReturnValue, serializer(callbackReturnValue::class.createType()))
        }
    }

    /**
     * Calls [javascriptCallback] with [values] on the engine's thread. Each value is converted by
     * [callbackContext]; a failure is reported through [handleError], never thrown.
     */
    fun submitJavascriptCallback(
        javascriptCallback: V8Function,
        callbackContext: JavaScriptCallbackContext,
        values: List<Any?>,
        v8: V8,
        k2v8: K2V8
    ) {
        v8.doWork {
            try {
                val converted = values.map { value -> javascriptCallbackValueForJavaKotlinReturnValue(callbackContext, value, k2v8) }
                try {
                    V8ObjectUtils.toV8Array(v8, converted).use { javascriptCallback.call(v8, it) }
                } finally {
                    converted.forEach { (it as? Releasable)?.close() }
                }
            } catch (e: Throwable) {
                handleError(e = WrappedError("Unrecoverable exception invoking callback in V8Binder/submitJavascriptCallback.  PLUGIN: '${pluginName}'.", e))
            }
        }
    }
}
