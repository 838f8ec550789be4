package app.bridge2

import com.eclipsesource.v8.Releasable
import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.V8Function
import com.eclipsesource.v8.V8Object

/**
 * A JavaScript promise handed to script code, with the functions that settle it. Settle it and
 * release it on the runtime's thread; release frees all three V8 handles.
 */
class PromiseHandle(
    val v8Promise: V8Object,
    private val resolveFunction: V8Function,
    private val rejectFunction: V8Function,
) {

    fun resolve(value: Any?) {
        settle(resolveFunction, value)
    }

    fun reject(value: Any?) {
        settle(rejectFunction, value)
    }

    fun release() {
        v8Promise.release()
        resolveFunction.release()
        rejectFunction.release()
    }

    private fun settle(function: V8Function, value: Any?) {
        val parameters = V8Array(function.runtime)
        try {
            if (value == null) parameters.pushNull() else parameters.push(value)
            (function.call(null, parameters) as? Releasable)?.release()
        } finally {
            parameters.release()
        }
    }

    companion object {
        /** Makes new promises on a runtime. */
        @JvmField
        val instance = V8PromiseFactory
    }
}
