package com.salesforce.lmr.priming

import com.salesforce.devsupport.AppLogger
import com.salesforce.devsupport.ModuleType2
import com.salesforce.lmr.console.ConsoleTask
import com.salesforce.lmr.console.ConsoleTaskType
import com.salesforce.lmr.observability.interfaces.Instrumentation
import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.lmr.observability.interfaces.InstrumentedSession
import com.salesforce.lmr.priming.json.State
import com.salesforce.lmr.workers.interfaces.PageRefResolver
import com.salesforce.lmr.workers.interfaces.WorkerEnvironment
import com.salesforce.instrumentation.uitelemetry.schema.sf.lightningsdk.`RoutePrimingProto$RoutePriming`
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.Locale

/**
 * The PrefetchServiceManager follows the Worker environment state and queues PrefetchRequests made by other parts
 * of the app. As soon as the Worker environment is ready, it executes the queued PrefetchRequests.
 *
 * @see [PrefetchRequest]
 */
class PrefetchServiceManager(
        instrumentationSession: InstrumentedSession,
        private val downloadImage: suspend (String, InstrumentationContext?) -> Unit,
        private val downloadLabels: suspend (List<String>, Locale, InstrumentationContext?) -> Unit,
        private val srProvider: StaticResourceResolvedUrisProvider,
        private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : WorkerEnvironment.StateHolder(), PrefetchService {
    private lateinit var prefetchService: PrefetchService
    private lateinit var pageRefResolver: PageRefResolver
    private val coroutineScope by lazy { CoroutineScope(dispatcher) }

    /**
     * Synchronized because requests are added from callers and removed from state-change callbacks
     * on other threads.
     */
    val prefetchRequests: MutableList<PrefetchRequest> = Collections.synchronizedList(mutableListOf())

    val instrumentation: Instrumentation = instrumentationSession.getInstrumentation(PrefetchServiceManager::class.java.simpleName)

    /**
     * When the worker environment is ready, filters the list of [prefetchRequests] for those waiting execution, and does the following:
     *
     * - start execution of the request, and a begin an instrumentation Activity
     * - run each request in the [coroutineScope].
     */
    private fun executePrefetchRequests() {
        // Called on every queue and on each READY transition, so requests queued before readiness
        // run once the environment becomes ready.
        if (workerEnvReady() && prefetchRequests.isNotEmpty()) {
            // If either dependency is missing the queue is left untouched; requests stay waiting
            // until a later call finds both initialized.
            if (!::prefetchService.isInitialized) {
                AppLogger.error("Prefetch service manager cannot execute requests before prefetch service is initialized", ModuleType2.worker)
                return
            }

            if (!::pageRefResolver.isInitialized) {
                AppLogger.error("Prefetch service manager cannot execute requests before page ref resolver is initialized", ModuleType2.worker)
                return
            }

            // Launch pageRef prefetches
            synchronized(prefetchRequests) {
                // Iterates over a copy because completion callbacks remove requests from the list,
                // which would break direct iteration.
                prefetchRequests.toList().iterator().forEach { request ->
                    if (request.state != State.waiting) {
                        return@forEach
                    }
                    request.state = State.sent
                    request.prefetchTask = ConsoleTask(ConsoleTaskType.prefetchPageRefs)
                    val activity = instrumentation.startActivity(ROUTE_PRIMING_ACTIVITY_NAME, request.prefetchConfig.instrumentationContext)
                    request.pageRefResolver = pageRefResolver
                    // Replaces the callback set in prefetch, adding activity stop and task logging
                    // to the same removal on a terminal state.
                    request.onRequestStateChanged = { _, state ->
                        if (state == State.error || state == State.done || state == State.stopped) {
                            // We are done with this request now so remove from list
                            prefetchRequests.remove(request)
                            activity.stop(
                                    `RoutePrimingProto$RoutePriming`.newBuilder()
                                            .setPageRefsDispatched(request.pageRefs.size)
                                            .build()
                            )
                            // Log
                            request.prefetchTask?.let { task ->
                                task.note = "${request.pageRefs.size} pageRefs"
                                AppLogger.task(task, ModuleType2.worker)
                            }
                        }
                    }
                    // Execution runs outside the lock so a slow prefetch never holds
                    // prefetchRequests.
                    coroutineScope.launch {
                        AppLogger.debug("Executing prefetch request $request", ModuleType2.worker)
                        prefetchService.prefetch(request)
                    }
                }
            }
        }
    }

    private fun workerEnvReady(): Boolean {
        // Depends on the superclass having recorded the new state first, which is why the
        // state-change override calls super before acting.
        return this.workerEnvironmentState == WorkerEnvironment.State.READY
    }

    /**
     * Initialize the pageRefResolver and prefetchService.  These must exist before prefetch requests can be executed.
     *
     * @param prefetchService the service each queued request is passed to for execution
     * @param pageRefResolver the resolver assigned to each executed request
     */
    fun initializeService(prefetchService: PrefetchService, pageRefResolver: PageRefResolver) {
        AppLogger.debug("Prefetch service manager initialized", ModuleType2.worker)
        this.pageRefResolver = pageRefResolver
        this.prefetchService = prefetchService
        executePrefetchRequests()
    }

    /**
     * When the WorkerEnvironment state switches to ready, we'll attempt to execute any [PrefetchRequest]s that were queued.
     * If the environment state is CLOSED, we cancel all queued requests.
     *
     * @param newState the new WorkerEnvironment state
     */
    override fun onWorkerEnvironmentStateChange(newState: WorkerEnvironment.State) {
        super.onWorkerEnvironmentStateChange(newState)
        when (newState) {
            // Execute prefetch requests queued
            WorkerEnvironment.State.READY -> executePrefetchRequests()
            // Close all the prefetch requests being executed
            WorkerEnvironment.State.CLOSED -> prefetchRequests.forEach { it.cancel() }
            else -> {}
        }
    }

    /**
     * This will queue a prefetch request which will immediately be executed if the WorkerEnvironment
     * is in a ready state. Once the request failed, was done, or stopped it is removed from the prefetchRequests list.
     *
     * @param prefetchRequest the PrefetchRequest to queue. @see [PrefetchRequest]
     */
    override fun prefetch(prefetchRequest: PrefetchRequest) {
        AppLogger.debug("Prefetch request queued", ModuleType2.worker)
        // The download, label and publisher hooks are attached here, so a request passed straight
        // to a PrefetchService without queuing lacks them.
        prefetchRequest.downloadImage = downloadImage
        prefetchRequest.downloadLabels = downloadLabels
        prefetchRequest.staticResourceUrlPublisher = srProvider.buildPublisher()
        // Every request shares the manager's lazily created scope on the configured dispatcher.
        prefetchRequest.parentScope = coroutineScope
        // This callback only removes the request; it is overwritten once the request is actually
        // launched.
        prefetchRequest.onRequestStateChanged = { _, state ->
            if (state == State.error || state == State.done || state == State.stopped) {
                prefetchRequests.remove(prefetchRequest)
            }
        }
        // Added before the execute call so a request queued while the environment is ready runs
        // immediately.
        prefetchRequests.add(prefetchRequest)

        executePrefetchRequests()
    }

    companion object {
        private const val ROUTE_PRIMING_ACTIVITY_NAME = "RoutePriming"
    }
}
