/*
 * Runs prefetch requests by calling a JavaScript function inside a V8 runtime. prefetch wraps each
 * request in a PrefetchTask and passes it to doWork at high priority. The task converts the
 * request's page references and config to V8 values, calls the function with them, and stores the
 * runtime and the returned object on the request. All tasks of one service share a single lazily
 * built converter. Any exception is logged and reported to the request as an error state that
 * lists all its page references as abandoned.
 */
package com.salesforce.lmr.priming

import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.V8Function
import com.eclipsesource.v8.V8Object
import com.google.common.io.Closer
import com.salesforce.j2v8inspector.extensions.doWork
import com.salesforce.devsupport.AppLogger
import com.salesforce.devsupport.CacheCategory
import com.salesforce.devsupport.ModuleType
import com.salesforce.lmr.priming.json.State
import com.salesforce.lmr.priming.json.StateStatus
import com.salesforce.prioritycoroutine.PriorityLevel
import k2v8.K2V8 as DebugInspector
import k2v8.V8Host
import kotlinx.serialization.builtins.ListSerializer

internal class V8PrefetchService(
    private val v8: V8,
    private val prefetchFunction: V8Function?
) :
    PrefetchService {
    /**
     * Built on first use, then reused by every task of this service.
     */
    private val k2v8: DebugInspector by lazy { DebugInspector(V8Host(v8)) }

    private class PrefetchTask(
        private val prefetchRequest: PrefetchRequest,
        private val service: V8PrefetchService
    ) : () -> Unit {
        /**
         * Holds the request's monitor for the whole run. The stopped check and the writes to
         * runtime and prefetchServiceJS therefore cannot interleave with other code that locks the
         * same request.
         */
        override fun invoke(): Unit = synchronized(prefetchRequest) {
            if (prefetchRequest.state != State.stopped) {
                // Values registered here are closed in the finally block, whether the call
                // succeeds or throws.
                val scope = Closer.create()
                try {
                    val pageRefs: V8Object =
                        service.k2v8.toV8(prefetchRequest.pageRefs, ListSerializer(PageReference.serializer())).also { v8Object ->
                            scope.register(v8Object)
                        }

                    val prefetchConfig: V8Object =
                        prefetchRequest.prefetchConfig.buildV8Config(service.v8, service.k2v8)

                    // The function gets two arguments in this order: the page reference list, then
                    // the config.
                    val parameters = V8Array(service.v8).apply {
                        scope.register(this)
                        push(pageRefs)
                        push(prefetchConfig)
                    }

                    prefetchRequest.runtime = service.v8

                    // If prefetchFunction is null, or its result is not a V8 object, the cast
                    // throws and the catch block marks the request as errored.
                    prefetchRequest.prefetchServiceJS =
                        service.prefetchFunction?.call(service.prefetchFunction, parameters) as V8Object

                    AppLogger.debug(
                        "prefetchRequest.prefetchServiceJS set to v8Object with keys: " +
                                prefetchRequest.prefetchServiceJS.keys.joinToString(","),
                        ModuleType.worker,
                        CacheCategory.js
                    )

                } catch (thr: Exception) {
                    AppLogger.error(
                        "Error caught during prefetch: ${thr.message}",
                        ModuleType.worker,
                        CacheCategory.js,
                        thr
                    )
                    prefetchRequest.onStateChangedInternal(
                        StateStatus(
                            state = State.error,
                            abandoned = prefetchRequest.pageRefs
                        )
                    )
                } finally {
                    scope.close()
                }
            } else {
                AppLogger.debug("There's no need to prefetch stopped request '$service'.", ModuleType.worker)
            }
        }
    }

    override fun prefetch(prefetchRequest: PrefetchRequest) {
        AppLogger.debug("Calling prefetch on V8 prefetch service", ModuleType.worker)
        v8.doWork(PriorityLevel.HIGH, PrefetchTask(prefetchRequest, this))
    }
}
