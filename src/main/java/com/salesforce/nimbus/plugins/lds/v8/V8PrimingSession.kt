/*
 * Wraps a JavaScript priming session object so that Kotlin callers can enqueue work, cancel it,
 * and release it. Each suspending call checks for cancellation and for a released runtime both
 * before and after switching onto v8.coDispatcher, because the runtime can be released between the
 * two checks. A RejectedExecutionException from that dispatch is treated as shutdown. enqueue
 * throws on shutdown, while cancel only logs. close blocks until the session object is freed, and
 * finalize calls close.
 */
package com.salesforce.nimbus.plugins.lds.v8

import k2v8.K2V8 as DebugInspector
import android.util.Log
import androidx.annotation.VisibleForTesting
import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Object
import com.salesforce.j2v8inspector.extensions.coDispatcher
import com.salesforce.nimbus.plugins.lds.adapter.PrimingResult
import com.salesforce.nimbus.plugins.lds.adapter.PrimingSession
import com.salesforce.nimbus.plugins.lds.adapter.PrimingWork
import com.salesforce.nimbus.plugins.lds.adapter.RecordFieldPrimingWork
import java.util.concurrent.RejectedExecutionException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class V8PrimingSession(
    private val v8: V8,
    private val k2v8: DebugInspector,
    private val v8SessionObj: V8Object,
    override val primingResultFlow: SharedFlow<PrimingResult>,
) : PrimingSession {

    private companion object {
        private val TAG = V8PrimingSession::class.java.simpleName
    }

    /**
     * Throws IllegalStateException if the runtime is released, whether this is seen before
     * dispatch, on the V8 thread, or through a rejected dispatch.
     */
    override suspend fun enqueue(work: PrimingWork) {
        currentCoroutineContext().ensureActive()
        if (v8.isReleased) {
            throw IllegalStateException("Cannot enqueue work! This worker instance is shut down.")
        }

        try {
            withContext(v8.coDispatcher) {
                currentCoroutineContext().ensureActive()
                if (v8.isReleased) {
                    Log.e(TAG, "Race condition detected! Failed to enqueue priming work because the worker was concurrently shut down.")
                    throw IllegalStateException("Cannot enqueue work! This worker instance is shut down.")
                }

                // Only RecordFieldPrimingWork is sent to JavaScript. Any other PrimingWork passes
                // the checks and does nothing.
                if (work is RecordFieldPrimingWork) {
                    // The encoded object is closed after the call, and the call's return value is
                    // closed only when it is a V8Object.
                    k2v8.encode(work, RecordFieldPrimingWork.serializer()).use {
                        (v8SessionObj.executeJSFunction("enqueue", it) as? V8Object)?.close()
                    }
                }
            }
        } catch (e: RejectedExecutionException) {
            // A rejected dispatch means the runtime's executor no longer takes work, so it is
            // reported the same way as a released runtime.
            throw IllegalStateException("Cannot enqueue work! This worker instance is shut down.", e)
        }
    }

    /**
     * Unlike enqueue, this does not treat shutdown as an error: it logs a warning and returns.
     */
    override suspend fun cancel() {
        currentCoroutineContext().ensureActive()
        if (v8.isReleased) {
            Log.w(TAG, "Cannot perform cancel operation! This worker instance is shut down.")
            return
        }
        try {
            withContext(v8.coDispatcher) {
                currentCoroutineContext().ensureActive()
                if (v8.isReleased) {
                    Log.w(TAG, "Race condition detected! Cannot cancel priming work because the worker was concurrently shut down.")
                    return@withContext
                }
                (v8SessionObj.executeJSFunction("cancel") as? V8Object)?.close()
            }
        } catch (e: RejectedExecutionException) {
            Log.w(TAG, "Cannot perform cancel operation! This worker instance is shut down.")
        }
    }

    @VisibleForTesting
    fun close() {
        // Blocks the calling thread until the session object has been released on the V8
        // dispatcher. It does nothing if the runtime is already released.
        runBlocking {
            if (v8.isReleased) {
                return@runBlocking
            }
            // releasing the session object must not be skipped by cancellation
            withContext(v8.coDispatcher + NonCancellable) {
                if (v8.isReleased) {
                    return@withContext
                }
                v8SessionObj.close()
            }
        }
    }

    /**
     * Runs close when the JVM finalizes this object. A rejected dispatch at that point is only
     * logged, so finalization does not throw.
     */
    fun finalize() {
        try {
            close()
        } catch (e: RejectedExecutionException) {
            // j2v8 might already be closed
            Log.d(TAG, "V8 was already closed when finalizing this object", e)
        }
    }
}
