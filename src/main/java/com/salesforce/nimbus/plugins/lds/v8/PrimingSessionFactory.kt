/*
 * Creates priming sessions that are backed by a JavaScript object in a V8 runtime. For each
 * session it builds a handler object with two native callbacks, onError and onPrimed. These
 * callbacks decode their JavaScript arguments through k2v8 and emit PrimingResult values into that
 * session's shared flow. The handler is passed to the JavaScript createPrimingSession function on
 * lantaTo. The returned object and a read-only view of the flow are wrapped in a V8PrimingSession.
 */
package com.salesforce.nimbus.plugins.lds.v8

import k2v8.K2V8 as DebugInspector
import k2v8.V8Host
import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Function
import com.eclipsesource.v8.V8Object
import com.salesforce.j2v8inspector.extensions.doWorkWithResult
import com.salesforce.nimbus.plugins.lds.adapter.LdsPrimingService
import com.salesforce.nimbus.plugins.lds.adapter.PrimingResult
import com.salesforce.nimbus.plugins.lds.adapter.PrimingSession
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

class PrimingSessionFactory(
    private val v8: V8,
    private val lantaTo: V8Object,
) : LdsPrimingService {

    /**
     * Built on first access and then reused, so the callbacks and every session from this factory
     * share one encoder and decoder.
     */
    private val k2v8 by lazy { DebugInspector(V8Host(v8)) }

    override fun createPrimingSession(
    ): PrimingSession {
        // Each session has its own flow. The buffer is unbounded, so tryEmit never fails and never
        // drops a result when no collector is keeping up.
        val primingResultFlow = MutableSharedFlow<PrimingResult>(extraBufferCapacity = Int.MAX_VALUE)
        val sessionObj = v8.doWorkWithResult {
            // Each use block closes its Java-side handle when the block ends, and each callback
            // function is closed right after being added to eventHandler.
            V8Object(v8).use { sessionArgs ->
                V8Object(v8).use { eventHandler ->
                    V8Function(v8) { _, args ->
                        args.getObject(0).use {
                            // Each error is decoded and emitted on this session's own flow, so
                            // sessions from this factory report into separate streams.
                            val error = k2v8.decode(PrimingResult.Error.serializer(), it)
                            primingResultFlow.tryEmit(error)
                        }
                    }
                        .use {
                            eventHandler.add("onError", it)
                        }
                    // The array argument is decoded as a list of strings, so ["a","b"] is emitted
                    // as Success(listOf("a","b")).
                    V8Function(v8) { _, args ->
                        args.getArray(0)
                            .use {
                                val successRecords =
                                    k2v8.decode(ListSerializer(String.serializer()), it)
                                primingResultFlow.tryEmit(PrimingResult.Success(successRecords))
                            }
                    }
                        .use {
                            eventHandler.add("onPrimed", it)
                        }
                    sessionArgs.add(
                        "primingEventHandler",
                        eventHandler
                    )
                }

                // Runs while sessionArgs is still open, and its result becomes the block's result.
                // That result is cast to V8Object, and the wrapping session later closes it.
                lantaTo.executeJSFunction("createPrimingSession", sessionArgs)
            }
        } as V8Object
        return V8PrimingSession(v8, k2v8, sessionObj, primingResultFlow.asSharedFlow())
    }
}
