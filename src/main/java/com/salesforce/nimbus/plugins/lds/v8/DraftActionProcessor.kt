package com.salesforce.nimbus.plugins.lds.v8

import android.util.Log
import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Function
import com.eclipsesource.v8.V8Object
import java.util.concurrent.atomic.AtomicInteger
import tracing.TraceLog

/**
 * Processes draft actions from the draft queue in JavaScript's V8 engine.
 *
 * @param v8 V8 engine used to call in to JS logic
 * @param lantaTo bridge to communicate with V8 engine
 */
class DraftActionProcessor(private val v8: V8, private val lantaTo: V8Object) {

    companion object {
        val TAG: String = DraftActionProcessor::class.java.simpleName
    }

    var traceCookie = AtomicInteger(0)

    /**
     * Processes the next draft action in the draft queue. The listener's onSuccess is called
     * with the serialized action when the promise resolves, and onError when it is rejected
     * or fails.
     *
     * @param listener Data callback for listening for success or failure for processing the next
     * draft action.
     */
    fun processNextAction(listener: DraftDataListener) {
        // The trace name and cookie travel together to whichever callback settles the promise, so
        // exactly one of them ends the trace.
        val traceContext = "lds:drafts:processNextAction" to traceCookie.incrementAndGet()
        TraceLog.begin(traceContext.second, traceContext.first)
        v8.scopeWork {
            // Resolve and reject functions are registered in this scope; a failure while starting
            // the promise goes straight to listener.onError.
            lantaTo.promise(
                v8,
                this,
                "processNextAction",
                emptyArray<Any>(),
                createResolvedV8Function(listener, traceContext).register(this),
                createRejectedV8Function(listener, traceContext).register(this),
                listener::onError
            )
        }
    }

    /**
     * Helper method to wrap an [DraftDataListener.onSuccess] call in a V8 compatible function.  This
     * provides a mechanism for calling java methods when resolving JavaScript promises.
     */
    private fun createResolvedV8Function(
        listener: DraftDataListener,
        traceContext: Pair<String, Int>
    ): V8Function =
        V8Function(v8) { _, v8Array ->
            // Called when processing of the next draft action succeeds.
            val serialized = v8Array.getString(0)
            Log.d(TAG, "processNextAction promise resolved with $serialized")
            // Ending the trace before notifying the listener keeps the trace closed even if the
            // listener throws.
            TraceLog.end(traceContext.second, traceContext.first)
            // A resolved promise must carry a string as its first argument; a null value throws
            // here after the trace has already ended.
            listener.onSuccess(serialized!!)
        }

    /**
     * Helper method to wrap an [DraftDataListener.onError] call in a V8 compatible function.  This
     * provides a mechanism for calling java methods when rejecting JavaScript promises.
     */
    private fun createRejectedV8Function(
        listener: DraftDataListener,
        traceContext: Pair<String, Int>
    ): V8Function =
        V8Function(v8) { _, v8Array ->
            // Called when processing of the next draft action fails.
            val errorMessage = v8Array.getString(0)
            Log.d(TAG, "processNextAction promise rejected with  $errorMessage")
            // Ending the trace here pairs with the begin for this cookie only on rejection;
            // resolution ends it in the other callback.
            TraceLog.end(traceContext.second, traceContext.first)
            listener.onError(errorMessage)
        }

}
