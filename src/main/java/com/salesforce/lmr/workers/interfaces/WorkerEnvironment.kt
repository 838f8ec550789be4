package com.salesforce.lmr.workers.interfaces

import com.salesforce.lmr.priming.PrefetchService
import com.salesforce.nimbus.plugins.lds.adapter.LdsPrimingService
import com.salesforce.nimbus.plugins.lds.adapter.LdsService
import com.salesforce.nimbus.plugins.lds.drafts.DraftManager

/**
 * This is the bare minimum necessary for implementing plugins that have headless implementations.
 */
interface WorkerEnvironment {
    val ldsService: LdsService
    val ldsPrimingService: LdsPrimingService
    val prefetchService: PrefetchService

    /**
     * The [DraftManager] exposed to consumers.
     */
    val draftManager: DraftManager

    /**
     * Current state of this worker environment.
     */
    val state: State

    /**
     * Lifecycle stage of a worker environment. Only INITIAL marks a default; no transition order
     * is enforced here.
     */
    enum class State {
        /**
         * Default state.
         */
        INITIAL,
        BOOTSTRAPPING,
        READY,
        CLOSED,
    }

    /**
     * Tracks the latest state reported to it. It starts in INITIAL unless another state is passed
     * in.
     */
    open class StateHolder(
        var workerEnvironmentState: State = State.INITIAL,
    ) {

        /**
         * Overrides should call super, or workerEnvironmentState will stop following the reported
         * changes.
         */
        open fun onWorkerEnvironmentStateChange(newState: State) {
            workerEnvironmentState = newState
        }

    }
}
