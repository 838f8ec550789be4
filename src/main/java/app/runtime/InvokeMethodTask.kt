/*
 * Runs one of four JavaScript-runtime jobs as a no-argument function, chosen by kind when invoke
 * is called. The constructor fields change meaning with kind, so each branch casts them to its own
 * expected types, and a mismatch throws ClassCastException. The JS-calling branches catch failures
 * in the call, hand them to an exception handler and return null. The selection branch adds its
 * results to the caller's list held in cached rather than returning them.
 */
package app.runtime

import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.V8Function
import com.eclipsesource.v8.V8Value
import com.salesforce.easdk.impl.bridge.js.jsc.addToV8Object
import com.salesforce.easdk.impl.bridge.js.jsc.convertToJS
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime
import com.salesforce.easdk.impl.ui.data.WaveSelectedValues
import com.salesforce.easdk.impl.ui.data.WaveValue
import com.salesforce.j2v8inspector.extensions.exceptionHandler
import app.ui.layout.SelectionWidget

public class InvokeMethodTask private constructor(
    val context: Any, // JSContext or File
    val client: Any?, // JSContext, JSValue, WaveSelectedValues or Logger
    val payload: Any?, // Method, property or function name, SelectionWidget, or API key
    var cached: Any?, // Parameters, property value, selected values, or cached event
    val kind: Int
) : () -> Any? {

    /**
     * The only public constructor, so callers outside the class always pass a JSContext as
     * context, which executeV8Object relies on when converting parameters.
     */
    constructor(jsContext: JSContext, client: Any?, payload: Any?, cached: Any?, kind: Int) :
            this(jsContext as Any, client, payload, cached, kind)

    override fun invoke(): Any? {
        // Kind 0 calls a runtime global, 1 sets a global, 2 calls a method on an object, and any
        // other number, such as 3 or -1, updates selected values.
        return when (kind) {
            0 -> invokeMethod()
            1 -> setProperty()
            2 -> executeV8Object()
            else -> updateSelectedValues()
        }
    }

    private fun executeV8Object(): Any? {
        val jsValue = client as JSValue
        val v8Obj = jsValue.asV8Object
        val functionName = payload as String
        if (v8Obj != null) {
            if (JSValues.isUsable(v8Obj.get(functionName))) {
                val parameters = cached as Array<*>
                // map is inline, so the return inside also leaves executeV8Object itself, and one
                // bad argument stops the call before the function runs.
                val args = parameters.map { parameter ->
                    convertToJS(context as JSContext, parameter).also { arg ->
                        // Undefined or released values cannot be passed to the function
                        if (arg is V8Value && (arg.isUndefined || arg.isReleased)) {
                            m8_2.c(jsValue, "invokeMethod", "Invalid parameter of when calling: $functionName", null)
                            return null
                        }
                    }
                }
                return try {
                    v8Obj.executeJSFunction(functionName, *args.toTypedArray())
                } catch (ex: Throwable) {
                    (context as JSContext).v8Runtime.exceptionHandler?.onV8Exception(ex)
                    null
                }
            } else {
                m8_2.c(jsValue, "invokeMethod", "No such function: $functionName", null)
                return null
            }
        }
        // Reached only when the value has no V8Object behind it.
        m8_2.c(jsValue, "invokeMethod", "Invalid V8Object state when invoking method: $functionName", null)
        return null
    }

    private fun invokeMethod(): Any? {
        val jsContext = client as JSContext
        val runtime = jsContext.v8Runtime
        val methodName = payload as String
        // The safe cast gives null both when the name is missing and when it names a non-function.
        val function = runtime.get(methodName) as? V8Function
        if (function == null) {
            m8_2.c(jsContext, "invokeMethod", "No such method: $methodName", null)
        } else {
            try {
                val args = cached as Array<*>
                // A failed cast to V8Array here is caught below like a failure in the call itself.
                val v8Args = convertToJS(jsContext, listOf(*args)) as V8Array
                return v8Args.use { function.call(runtime, it) }
            } catch (ex: Throwable) {
                jsContext.exceptionHandler.onV8Exception(ex)
            }
        }
        return null
    }

    private fun updateSelectedValues(): Any? {
        // The result is the forEach value, Unit, since new values go into cached.
        return JSContext.wrapPath(JSRuntime.rootContext, "window.MobileExport.DashboardWidgetProjectionUtil").use { projectionUtil ->
            val selectedValues = client as WaveSelectedValues
            val widget = payload as SelectionWidget
            val inputValues = selectedValues.asArrayNode().map { projectWaveValue(widget, it, projectionUtil) }
            val existingValues = cached as MutableList<WaveValue>
            (inputValues - existingValues).filter { waveValue ->
                widget.lastResultMessage.recordsAsNode.any {
                    // An input survives only if some record of the last result has the same text
                    // at the dimension path, e.g. dimension Region keeps West only if a record has
                    // Region West.
                    it.path(widget.dimensionName.get()).asText() == waveValue.value.path(widget.dimensionName.get()).asText()
                }
            }.forEach { existingValues.add(it) }
        }
    }

    private fun setProperty(): Any? {
        val jsContext = client as JSContext
        val runtime = jsContext.v8Runtime
        val value = convertToJS(jsContext, cached)
        addToV8Object(jsContext, runtime, payload as String, value)
        // Unit rather than null is returned after the global has been set.
        return Unit
    }
}
