/*
 * Bridges calls from a WebView's JavaScript to native plugin methods and returns each outcome
 * through a JavaScript promise. invokeBoundMethod is the entry point: it reads the promise ID,
 * finds the bound method by name, and runs invokeBoundMethodNow either in the plugin's coroutine
 * scope or on the calling thread. invokeBoundMethodNow uses javaKotlinParameters to decode the
 * JSON argument array, calls the method by reflection, and uses resolvePromiseArguments to encode
 * the result. Every reply goes through "__nimbus.resolvePromise" on the runtime stored by bind and
 * cleared by unbind. While no runtime is bound, results and errors are dropped.
 */
package cynotix.callback

import android.util.Base64
import android.webkit.JavascriptInterface
import android.webkit.WebView
import bridge.BoundMethod
import app.errors2.ChainedError
import app.errors2.ErrorHandler
import app.errors2.GenericTypeArgument
import app.errors2.GsonBoundMethod
import app.errors2.JSRawValue
import app.errors2.JSSerializedValue
import app.errors2.JSValue
import app.errors2.JavaScriptCallbackContext
import bridge.JsonFormat
import app.errors2.MethodBinding
import app.errors2.SimpleError
import app.errors2.WrappedError
import kotlinx.serialization.serializer
import com.google.gson.Gson
import com.salesforce.nimbus.BindableMethodCoroutineScopeProvider
import com.salesforce.nimbus.JSEncodable
import com.salesforce.nimbus.JSONEncodable
import com.salesforce.nimbus.Plugin
import com.salesforce.nimbus.Runtime
import java.lang.reflect.InvocationTargetException
import kotlin.reflect.KClass
import kotlin.reflect.full.createType
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Plugin base that turns JSON from JavaScript into Kotlin arguments and turns Kotlin results back
 * into promise resolutions, with Gson or kotlinx.serialization chosen by the kind of bound method.
 */
public open class NimbusPluginBase(override val plugin: Plugin, name: String, methods: List<BoundMethod>) :
    ErrorHandler(plugin, name, methods) {

    /**
     * The logger is tied to NimbusPluginBase itself, so subclasses log under this class name
     * rather than their own.
     */
    override val logger: Logger = LoggerFactory.getLogger(NimbusPluginBase::class.java)

    /**
     * Lazy, so the Gson instance is only created when a Gson-bound method first encodes or decodes
     * something.
     */
    private val gson: Gson by lazy { Gson() }

    /**
     * Builds the argument array for "__nimbus.resolvePromise": the promise ID first, then the
     * encoded result. The error path in invokeBoundMethodNow puts the error in the third slot
     * instead.
     */
    fun resolvePromiseArguments(
        boundMethod: BoundMethod,
        promiseId: String,
        result: Any?,
        methodName: String?
    ): Array<out JSEncodable<*>?> {
        // Any encoding failure, including the unchecked serializer casts below, is rethrown as a
        // ChainedError, so callers only ever see that type.
        return try {
            // Gson methods encode any result straight to JSON text. For example, listOf(1, 2)
            // becomes the raw value "[1,2]", and Unit becomes the raw JavaScript undefined. The
            // explicit null fills the error slot.
            when (boundMethod) {
                is GsonBoundMethod -> arrayOf(
                    JSValue(promiseId),
                    if (result is Unit) JSRawValue("undefined") else JSRawValue(gson.toJson(result)),
                    null
                )
                is MethodBinding -> {
                    // This array has only two entries, with no explicit null error slot like the
                    // Gson branch has. Primitives and strings go through JSValue unchanged.
                    val resolvePromiseParameters = arrayOf<JSEncodable<*>?>(
                        JSValue(promiseId),
                        when (result) {
                            is Byte,
                            is Short,
                            is Int,
                            is Long,
                            is Float,
                            is Double,
                            is Boolean,
                            is String -> JSValue(result)
                            is List<*> -> JSSerializedValue(
                                result as List<Any>,
                                ListSerializer(boundMethod.returnSerializer.value as KSerializer<Any>)
                            )
                            is Map<*, *> -> JSSerializedValue(
                                result as Map<Any, Any>,
                                MapSerializer(
                                    boundMethod.returnTypeArguments()[0].serializer.value as KSerializer<Any>,
                                    boundMethod.returnTypeArguments()[1].serializer.value as KSerializer<Any>
                                )
                            )
                            is Unit -> JSRawValue("undefined")
                            else -> JSSerializedValue(result, boundMethod.returnSerializer.value as KSerializer<Any>)
                        }
                    )
                    // A return inside the try, so the value goes straight out of the method rather
                    // than through the surrounding expression.
                    return resolvePromiseParameters
                }
            }
        } catch (t: Throwable) {
            // The message carries the plugin, the method name, and the cause with its stack trace,
            // so this failure can be read from one log line.
            throw ChainedError(
                "Unrecoverable exception encoding parameters in " +
                        "WebViewBinder/resolveJsPromiseWithKotlinResult.  " +
                        "PLUGIN: '${pluginName}'. METHOD: '${methodName}', " +
                        "CAUSE: '${t.message}', CAUSE STACK TRACE: '${t.stackTraceToString()}'.",
                t
            )
        }
    }

    /**
     * Executes [boundMethod] immediately with the parameters in [javaScriptParametersJsonString] and resolves
     * the JavaScript promise [promiseId] with the result, or with the error if the call fails.
     */
    fun invokeBoundMethodNow(
        promise: String,
        boundMethod: BoundMethod,
        javaScriptParametersJsonString: String,
        promiseId: String,
        methodName: String?
    ) {
        // All work from decoding to resolving sits in one try, so any failure, whether bad JSON, a
        // failed decode or an exception from the method, still settles the promise.
        try {
            // Throws JSONException if the string is not a JSON array. Decoding problems arrive
            // here already wrapped as ChainedError.
            val parameters = javaKotlinParameters(boundMethod, JSONArray(javaScriptParametersJsonString))
            logger.trace("{}::{}() JS parameters converted to native parameters: {} ➡️ {}", pluginName, boundMethod.methodName(),
                    javaScriptParametersJsonString, parameters)
            // Arguments are spread positionally, so the decoded list must line up with the
            // function's parameters.
            val result: Any? = boundMethod.function.call(*(parameters.toTypedArray()))
            // Despite the name, these are the success arguments: the promise ID and the result.
            val finalRejectionArgs = resolvePromiseArguments(boundMethod, promiseId, result, methodName)
            // If unbind has run, or bind never did, javascriptRuntime is null and the result is
            // silently discarded.
            javascriptRuntime?.invoke("__nimbus.resolvePromise", finalRejectionArgs, null)
            logger.trace(
                "{}::{}() Native result converted to JS result: {} ➡️ {}",
                pluginName,
                boundMethod.methodName(),
                result,
                finalRejectionArgs
            )
        } catch (throwable: Throwable) {

            // Holds the promise metadata, the method and the raw parameters, so the logged error
            // shows exactly what JavaScript sent.
            val outerException =
            "Unrecoverable exception in WebViewBinder.invokeBoundMethod('$promise', '${methodName}', '${javaScriptParametersJsonString}'): PLUGIN: '${pluginName}':"
            // ChainedError and WrappedError go to handleError unchanged. Any other throwable is
            // wrapped in an Error whose message is outerException, so the cause is kept.
            handleError(
                outerException,
                when (throwable) {
                    is ChainedError -> throwable
                    is WrappedError -> throwable
                    else -> Error(outerException, throwable)
                }
            )

            // When the method threw one of the error classes it declares, the exception object
            // itself is serialized into the error slot. Its serializer comes from its runtime
            // class, so the class must be serializable.
            if (throwable is InvocationTargetException && boundMethod.errorClasses.contains(throwable.targetException::class)) {
                javascriptRuntime?.invoke(
                    "__nimbus.resolvePromise",
                    arrayOf(
                        JSValue(promiseId),
                        null,
                        JSSerializedValue(throwable.targetException, serializer(throwable.targetException::class.createType()))
                    ),
                    null
                )
            } else {
                // Any other failure is reported as a plain message. The message comes from the
                // wrapped target exception if there is one, otherwise from the throwable, and
                // "Error" is used when that message is null.
                javascriptRuntime?.invoke(
                    "__nimbus.resolvePromise",
                    arrayOf(
                        JSValue(promiseId),
                        null,
                        JSValue((if (throwable is InvocationTargetException) throwable.targetException?.message else throwable.message)
                            ?: "Error")
                    ),
                    null
                )
            }
        }
    }

    /**
     * The runtime stored here is the only channel for replies. Calls that finish before this
     * point, or after unbind, reach no JavaScript.
     */
    override fun bind(jsRuntime: Runtime<WebView, String>) {
        logger.info("Binding plugin {}.", pluginName)
        this.javascriptRuntime = jsRuntime
    }

    /**
     * After javascription methods are translated from JS to native,
     * they are translated into Java/Kotlin parameters.
     * Any callbacks required of type Function1 or Function2 are translated
     * into a lambda that invokes a JavaScript function back.
     * Various types of parameters are decoded from the String value passed to us from JS.
     */
    fun javaKotlinParameters(boundMethod: BoundMethod, jsArgs: JSONArray): ArrayList<Any?> {
        // Walks the JSON arguments in order. Any argument beyond the method's declared parameters
        // is skipped by the continue, so extra arguments from JavaScript are ignored rather than
        // rejected.
        try {
            val kotlinParams = arrayListOf<Any?>()
            for (i in 0 until jsArgs.length()) {
                val pi = boundMethod.parameters().getOrNull(i) ?: continue
                val cls = pi.kClass
                val javaScriptCallbackContexts = pi.callbackContexts
                var arg: Any? = jsArgs.get(i)

                // JSON null becomes Kotlin null for every parameter type, before any type check,
                // so the callback and decode branches never see it.
                if (arg == JSONObject.NULL) {
                    arg = null
                } else if (cls == Function1::class) {
                    // The string from JavaScript is wrapped into a one-argument callback, together
                    // with this plugin and the parameter's callback contexts.
                    arg = SingleParameterCallback(
                        arg as String,
                        boundMethod.parameters()[i].callbackContexts,
                        this
                    )
                } else if (cls == Function2::class) {
                    // Same as the one-argument case, but for a two-argument callback.
                    arg = TwoParameterCallback(
                        arg as String,
                        boundMethod.parameters()[i].callbackContexts,
                        this
                    )
                } else if (cls == ByteArray::class) {
                    // Byte arrays arrive as Base64 text and are decoded with the default flags.
                    // Malformed Base64 throws and is reported as a ChainedError.
                    arg = Base64.decode(arg as String, Base64.DEFAULT)
                } else if (cls == Int::class) {
                    // getInt also coerces numeric strings and doubles, for example "7" or 7.9
                    // become 7, where a cast would fail.
                    arg = jsArgs.getInt(i)
                } else if (cls == String::class) {
                    arg = arg as String
                } else {
                    // Any function type other than Function1 and Function2 is refused outright.
                    if (pi.isFunctionType.value) {
                        throw SimpleError("Nimbus does not support function type '${cls.simpleName}' at this time.")
                    }
                    // Every remaining type is decoded from the argument's string form: by Gson for
                    // Gson methods, or by the shared JsonFormat.json for MethodBinding.
                    arg = when (boundMethod) {
                        is GsonBoundMethod -> gson.fromJson<Any>(jsArgs.getString(i), pi.type)!!
                        is MethodBinding -> when {
                            // For arrays, the element class and serializer both come from the
                            // first callback context.
                            pi.isArray.value -> JsonFormat.json.decodeFromString(
                                ArraySerializer(
                                    javaScriptCallbackContexts[0].kClass as KClass<Any>,
                                    javaScriptCallbackContexts[0].serializer() as KSerializer<Any>
                                ), jsArgs.getString(i)
                            )
                            // Lists take their element serializer from the first callback context.
                            pi.isList.value -> JsonFormat.json.decodeFromString(
                                ListSerializer(javaScriptCallbackContexts[0].serializer()),
                                jsArgs.getString(i)
                            )
                            // Maps take the key serializer from the first callback context and the
                            // value serializer from the second.
                            pi.isMap.value -> JsonFormat.json.decodeFromString(
                                MapSerializer(javaScriptCallbackContexts[0].serializer(), javaScriptCallbackContexts[1].serializer()),
                                jsArgs.getString(i)
                            )
                            else -> JsonFormat.json.decodeFromString(pi.serializer.value as KSerializer<Any>, jsArgs.getString(i))
                        }
                    }
                }

                // Appended in argument order, so index i of the list matches parameter i.
                kotlinParams.add(arg)
            }

            // The list may be shorter than the method's parameter list if JavaScript sent fewer
            // arguments.
            return kotlinParams
        } catch (t: Throwable) {
            // Wraps any decode failure with the plugin and method name. invokeBoundMethodNow
            // passes ChainedError to handleError unchanged.
            throw ChainedError(
                "Unrecoverable exception decoding parameters in WebViewBinder/javaKotlinParameters.  " +
                        "PLUGIN: '${pluginName}'. METHOD: '${boundMethod.methodName()}', " +
                        "CAUSE: '${t.message}', CAUSE STACK TRACE: '${t.stackTraceToString()}'.",
                t
            )
        }
    }

    /**
     * Exposed to JavaScript so it can learn which methods exist, as a JSON array string such as
     * ["a","b"].
     */
    @JavascriptInterface
    fun getBoundMethodNames(): String {
        // Names are listed in boundMethods order, and duplicates are kept if present.
        return JSONArray(boundMethods.map { it.methodName() }).toString()
    }

    /**
     * Resolves and calls the native binding for the JavaScript method.
     * If the plugin implements `BindableMethodCoroutineScopeProvider`, the call is launched in its
     * `CoroutineScope`; otherwise it runs synchronously.
     *
     * @param promiseMetadata a JSON encoded map containing a 'promiseId'.
     * @param methodName The method to resolve
     * @param javascriptParametersJsonString The javascriptParametersJsonString from JavaScript.
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun invokeBoundMethod(promiseMetadata: String, methodName: String? = null, javascriptParametersJsonString: String = "[]") {
        // Throws JSONException if the metadata is not a JSON object or has no "promiseId", and
        // nothing is invoked in that case.
        val promiseId = JSONObject(promiseMetadata).getString("promiseId")

        // The first method with a matching name wins. If methodName is null or matches nothing,
        // only a warning is logged and the promise is never settled.
        boundMethods.firstOrNull { it.methodName() == methodName }?.also { boundMethod ->
            if (plugin is BindableMethodCoroutineScopeProvider) {
                // Logs the promise ID and the scope before the call is handed off.
                logger.trace("{}::{}() With promise ID {} launching in {}",
                    pluginName, methodName, promiseId, (plugin as BindableMethodCoroutineScopeProvider).coroutineScope
                )
                (plugin as BindableMethodCoroutineScopeProvider).coroutineScope.launch {
                    // Launched asynchronously, so invokeBoundMethod returns to the JavaScript
                    // thread before the method runs.
                    invokeBoundMethodNow(promiseMetadata, boundMethod, javascriptParametersJsonString, promiseId, methodName)
                }
            } else {
                // Without a coroutine scope, the whole call, including resolving the promise, runs
                // on the JavaScript interface thread.
                logger.trace("{}::{}() with promise ID {} running synchronously.", pluginName, methodName, promiseId)
                // Runs and resolves the promise before invokeBoundMethod returns.
                invokeBoundMethodNow(promiseMetadata, boundMethod, javascriptParametersJsonString, promiseId!!, methodName)
            }
        } ?: logger.warn("Plugin '{}': Could not find bound method with name {}", pluginName, methodName)
    }

    /**
     * Takes the return value of a callback in the form Any and turns it into an object that implements
     * JSONEncodable appropriate for passing to JavaScript
     *
     * @param callbackParameterGenericTypeArguments the type arguments of the callback parameter
     * @param callbackReturnValue the return value from the execution of the callback, which might be
     *   null, or an Array, List, Map, String, Boolean, Int, Long, Double, or a serializable class.
     *
     * @return a JSONEncodable object appropriate for passing to JavaScript.
     *   Returns null if the callbackReturnValue is null.
     */
    fun javascriptCallbackValueForJavaKotlinReturnValue(
        callbackParameterGenericTypeArguments: JavaScriptCallbackContext,
        callbackReturnValue: Any?
    ): JSONEncodable? {
        // Branch order matters: collections are checked before the scalar cases, and anything
        // unmatched falls through to a serializer looked up from the value's runtime class.
        return when {
            // A null return gives no encodable value at all, rather than a JSON null.
            callbackReturnValue == null -> null
            // Arrays are encoded with the context's own serializer, not one built from its type
            // arguments.
            callbackReturnValue is Array<*> -> JSSerializedValue(
                callbackReturnValue as Array<Any?>,
                callbackParameterGenericTypeArguments.serializer() as KSerializer<Any?>
            )
            // The first type argument gives the element serializer. A missing type argument makes
            // the cast throw.
            callbackReturnValue is List<*> -> {
                val elementType = callbackParameterGenericTypeArguments.typeArguments?.getOrNull(0) as GenericTypeArgument
                JSSerializedValue(
                    callbackReturnValue as List<Any>,
                    ListSerializer(elementType.serializer())
                )
            }
            // The key serializer comes from type argument 0 and the value serializer from type
            // argument 1, for example String and Int for Map<String, Int>.
            callbackReturnValue is Map<*, *> -> {
                val keyType = callbackParameterGenericTypeArguments.typeArguments?.getOrNull(0) as GenericTypeArgument
                val valueType = callbackParameterGenericTypeArguments.typeArguments?.getOrNull(1) as GenericTypeArgument
                JSSerializedValue(
                    callbackReturnValue as Map<Any, Any>,
                    MapSerializer(keyType.serializer(), valueType.serializer())
                )
            }
            // Only these five types pass through JSValue directly. Byte, Short and Float fall
            // through to the serializer branch below.
            callbackReturnValue is Int || callbackReturnValue is Long || callbackReturnValue is Double || callbackReturnValue is String || callbackReturnValue is Boolean -> JSValue(
                callbackReturnValue
            )
            else -> JSSerializedValue(callbackReturnValue, serializer(callbackReturnValue::class.createType()))
        }
    }

    /**
     * After this, every reply is dropped until bind supplies a runtime again.
     */
    override fun unbind(jsRuntime: Runtime<WebView, String>) {
        logger.info("Unbinding plugin {}.", pluginName)
        this.javascriptRuntime = null
    }
}
