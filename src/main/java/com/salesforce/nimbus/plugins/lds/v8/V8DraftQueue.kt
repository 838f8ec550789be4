package com.salesforce.nimbus.plugins.lds.v8

import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Function
import com.eclipsesource.v8.V8Object
import com.salesforce.j2v8inspector.extensions.executeFunctionSafe
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueue
import java.util.concurrent.atomic.AtomicInteger
import tracing.TraceLog

/**
 * A [DraftQueue] which forwards proxy method calls to the draft queue in the JavaScript runtime
 * through V8.
 *
 * @param v8 V8 engine used to call in to JS logic
 * @param lantaTo bridge to communicate with V8 engine
 */
class V8DraftQueue(private val v8: V8, private val lantaTo: V8Object) : DraftQueue {
    private var traceCookie = AtomicInteger(0)

    /**
     * Internal helper function used to query V8 for data and return the response as a string.
     *
     * @param methodName The action to call in the JavaScript runtime
     * @param serializedArgsArray serialized arguments to pass along with the JS action
     * @param onResult called when processing is completed successfully with any text representation
     * @param onError called when any error occurs during processing with error text.
     */
    override fun callProxyMethod(
        methodName: String,
        serializedArgsArray: String,
        onResult: (result: String?) -> Unit,
        onError: (error: String?) -> Unit
    ) {
        // Each call takes its own cookie so concurrent proxy calls keep separate begin/end trace
        // pairs.
        val cookie = traceCookie.incrementAndGet()
        TraceLog.begin(cookie, "lds:proxy:$methodName")
        // Everything registered against this scope, including both callbacks and the argument
        // array, lives only as long as the scoped work.
        v8.scopeWork {
            try {
                lantaTo.executeFunctionSafe(
                    "callProxyMethod",
                    v8.arrayOf(
                        methodName,
                        serializedArgsArray,
                        createJsCallback(onResult).register(this),
                        createJsCallback(onError).register(this)
                    ).register(this)
                )
            } catch (e: Exception) {
                // A failure while calling into V8 is reported through the same onError path the JS
                // side uses, as a stack trace string.
                onError(e.stackTraceToString())
            } finally {
                // The trace ends when the synchronous call returns, not when JS invokes a
                // callback, so it measures only the dispatch.
                TraceLog.end(cookie, "lds:proxy:$methodName")
            }
        }
    }

    /**
     * Helper method to create a [V8Function] from a given response function.  The first
     * argument passed back from V8 is handed to the callback as a string.
     */
    private fun createJsCallback(callback: (String) -> Unit): V8Function =
        V8Function(v8) { _, v8Array ->
            callback(v8Array.getString(0))
            // The return value goes back to JS; true is returned regardless of what the callback
            // does.
            true
        }
}
