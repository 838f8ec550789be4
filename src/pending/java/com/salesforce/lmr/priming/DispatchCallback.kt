package com.salesforce.lmr.priming

import com.eclipsesource.v8.JavaCallback
import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.V8Object
import com.eclipsesource.v8.V8Value
import app.runtime.JSContext
import app.runtime.JSValue
import app.runtime.JSValues
import com.salesforce.easdk.impl.bridge.js.jsc.convertToJS
import com.salesforce.analytics.foundation.JSFunction
import com.salesforce.nimbus.plugins.lds.v8.V8LdsService
import java.io.IOException

/**
 * Routes a javascript callback to the handler selected by [kind].
 */
@Suppress("CyclomaticComplexMethod")
internal class DispatchCallback(@JvmField val kind: Int, @JvmField val receiver: Any?, @JvmField val callback: Any?) : JavaCallback {
    @Throws(IOException::class)
    override fun invoke(selfV8Object: V8Object, parameters: V8Array): Any? {
        // Each kind fixes the types that receiver and callback must have; a mismatch fails with a
        // ClassCastException at call time.
        when (kind) {
        0 -> return downloadImageCallback(
            receiver as V8,
            callback as V8PrefetchConfig,
            selfV8Object,
            parameters
        )
        // Here the roles are reversed: receiver is the function and callback is the service.
        3 -> return V8LdsService.callbackBridge(
            receiver as (String) -> Any?,
            callback as V8LdsService,
            selfV8Object,
            parameters
        )
        else -> {
            // Any kind other than 0 to 3 is treated as a generic JSFunction bound to a JSContext.
            val ctx = receiver as JSContext
            // Primitives pass through as they are; javascript objects are wrapped for the context
            val args = (0 until parameters.length()).map {
                // Each parameter is read once; the same handle is used for the test and for
                // wrapping.
                parameters[it].let { param ->
                    param.takeUnless { value -> value is V8Value }
                        ?: JSValues.wrap(param as V8Value, ctx)
                }
            }.toTypedArray()
            val result = with(callback as JSFunction) { invoke(*args) }
            // The result is converted back for the same context before it returns to V8.
            return convertToJS(ctx, result)
        }
        }
    }
}
