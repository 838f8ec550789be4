/*
 * Decides whether a raw value is usable and wraps raw values as JSValue for a context. Null,
 * undefined and released V8 values all map to the context's shared JSNullValue.
 */
package app.runtime

import com.eclipsesource.v8.V8Value
import com.salesforce.j2v8inspector.extensions.doWorkWithResult
import com.salesforce.prioritycoroutine.PriorityLevel

object JSValues {

    @JvmStatic
    fun isUsable(value: Any?) : Boolean {
        // A V8Value counts only if it is neither undefined nor released; any other non-null value
        // counts.
        value?.takeIf { value is V8Value }?.let {
            val v8Value : V8Value = value as V8Value
            return !v8Value.isUndefined && !v8Value.isReleased
        }

        if (value != null) return true
        return false
    }

    @JvmStatic
    fun wrap(value: Any?, context: JSContext) : JSValue {
        value?.let {
            if (value is V8Value) {
                val v8Value : V8Value = value as V8Value
                if (v8Value.isUndefined || v8Value.isReleased) {
                    return JSNullValue.factory.getNullValue(context)
                } else {
                    return JSValue(value, context)
                }
            } else if (value is JSValue) {
                // A JSValue is unwrapped and its inner value rewrapped for this context, so the
                // wrapping never nests.
                return JSValues.wrap(value.value, context)
            } else {
                // Other Java values are converted with convertToJS on the runtime, through
                // JSWorkTask kind 0.
                val wrappedValue = context.v8Runtime.doWorkWithResult(PriorityLevel.NORMAL, JSWorkTask(context, value, 0))
                return JSValue(wrappedValue, context)
            }
        }

        return JSNullValue.factory.getNullValue(context)
    }

}
