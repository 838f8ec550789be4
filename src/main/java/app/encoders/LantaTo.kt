/*
 * Bridges Kotlin values into a J2V8 runtime by wrapping values as V8Arrays, registering lambdas as
 * named methods and producing already-resolved Promises.
 */
package app.encoders

import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.V8Object
import com.eclipsesource.v8.utils.V8ObjectUtils
import copilot.ui.CallbackAdapter

fun V8.toV8Array(data: Any): V8Array {
    if (data is List<*>) {
        return V8ObjectUtils.toV8Array(this, data)
    }

    val v8arr = V8Array(this)

    // Unit gives an empty array, so resolve is called with no arguments.
    if (data != Unit) {
        v8arr.push(data)
    }

    return v8arr
}

fun V8Object.registerCallback(methodName: String, voidCallback: (Any?) -> Any?): V8Object {
    return this.registerJavaMethod(CallbackAdapter(voidCallback, 0), methodName)
}

fun V8.resolvePromise(result: Any): V8Object {
    this.getObject("Promise").use { promise ->
        this.toV8Array(result).use { resolveMethodParameters ->
            return promise.executeObjectFunction("resolve", resolveMethodParameters)
        }
    }
}
