package com.google.android.gms.internal.mlkit_vision_barcode

import app.runtime.JSContext
import app.runtime.JSValue
import app.runtime.JSValues
import com.salesforce.easdk.impl.bridge.js.jsc.JSFunction
import com.salesforce.easdk.impl.bridge.js.jsc.JSValue as CallArgument

/**
 * The runtime's handler wrapping, kept by the shrunk build under this name in the shrunk holder's
 * package: a Kotlin callback that takes the JS call's arguments, alone or as a value of a map of
 * named handlers, becomes a JS function of the given context. The callback gets the JS arguments
 * as values of that context and its result goes back to JS as nothing.
 */
object CallbackWrapper {

    @JvmStatic
    fun toJsValue(value: Any?, context: JSContext): JSValue = JSValues.wrap(asJS(value, context), context)

    @Suppress("UNCHECKED_CAST")
    private fun asJS(value: Any?, context: JSContext): Any? = when (value) {
        is Map<*, *> -> value.mapValues { asJS(it.value, context) }
        is Function1<*, *> -> JSFunction { args ->
            val callback = value as (Array<*>?) -> Any?
            callback(args?.map { if (it is CallArgument) JSValue(it.data, context) else it }?.toTypedArray())
            null
        }
        else -> value
    }
}
