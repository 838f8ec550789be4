/*
 * Exposes a JSFunction to JavaScript: a V8 function is built on first use, and on each call its
 * arguments are wrapped as JSValues, handed to the JSFunction, and the result is converted back to
 * V8.
 */
package com.salesforce.easdk.impl.bridge.js.datatype

import com.eclipsesource.v8.JavaCallback
import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.V8Object
import app.runtime.JSContext
import com.salesforce.easdk.impl.bridge.js.jsc.JSFunction
import com.salesforce.easdk.impl.bridge.js.jsc.JSV8Function
import com.salesforce.easdk.impl.bridge.js.jsc.JSValue

/**
 * A [BaseJSFun] whose JavaScript calls are handed to a [JSFunction].
 */
internal class LegacyJSFun(fn: JSFunction, context: JSContext) : BaseJSFun(context) {

    /**
     * Lazy, so the V8 function is created only when v8Value is first read.
     */
    override val v8Value: JSV8Function by lazy {
        JSV8Function(context.engine, object : JavaCallback {
            override fun invoke(receiver: V8Object?, array: V8Array) =
                fn.invoke(array.map {
                            JSValue(it, context)
                        }).asV8(context)
        })
    }

    private inline fun <reified R> V8Array.map(task: (Any?) -> R?): Array<R?> =
            Array(length()) {
                task(get(it))
            }

}
