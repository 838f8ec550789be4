package com.salesforce.lmr.workers

import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.lmr.priming.PageReference
import com.salesforce.lmr.workers.interfaces.PageRefResolver
import com.salesforce.lmr.workers.interfaces.WorkerEnvironment
import com.salesforce.lmr.workers.interfaces.WorkerEnvironment.State.CLOSED
import com.salesforce.lmr.workers.interfaces.WorkerEnvironment.State.INITIAL
import com.salesforce.lmr.workers.interfaces.WorkerEnvironment.State.READY
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

// this is a workaround for how we pass pageReferenceResolver to ChatSubmitState. we have to instantiate this class
// before delegate is available.
class ChatSubmitState : WorkerEnvironment.StateHolder(), PageRefResolver {
    // since we instantiate earlier, this is a workaround to then set the value on the abstract class
    // and since we can't use delegate properties we just need to make sure it's set before the next workerEnvironment
    // state change occurs, or else this will bomb
    internal lateinit var delegate: PageRefResolver
    /**
     * Starts at INITIAL so resolve calls made before any state change suspend until READY.
     */
    private val workerEnvStateFlow = MutableStateFlow(INITIAL)

    override fun onWorkerEnvironmentStateChange(newState: WorkerEnvironment.State) {
        super.onWorkerEnvironmentStateChange(newState)
        // StateFlow keeps only the latest value, so a waiting resolve call may miss a brief READY
        // that is quickly replaced.
        workerEnvStateFlow.value = newState
    }

    override suspend fun resolvePageRefsToSpecifiers(
        pageRefs: List<PageReference>,
        instrumentationContext: InstrumentationContext?
    ): Map<PageReference, PageRefResolver.Result> {

        // Wait for the worker state to change to READY
        workerEnvStateFlow.first { state ->
            if (state == CLOSED) {
                // Throwing inside the predicate ends the wait and reaches the caller instead of
                // leaving it suspended on a closed environment.
                throw IllegalStateException("Worker environment is CLOSED")
            }
            state == READY
        }
        try {
            // An unset lateinit delegate throws UninitializedPropertyAccessException here, which
            // is rethrown below as an ordering error.
            return delegate.resolvePageRefsToSpecifiers(pageRefs, instrumentationContext)
        } catch (e: UninitializedPropertyAccessException) {
            throw IllegalStateException(
                "Delegate pageReferenceResolver function must be initialized before worker state is moved to READY.",
                e
            )
        }
    }
}
