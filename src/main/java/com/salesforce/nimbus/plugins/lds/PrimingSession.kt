package com.salesforce.nimbus.plugins.lds

import kotlinx.coroutines.flow.Flow

/**
 * Results from enqueue arrive only through primingResultFlow, one per work item, so a collector
 * should be started before enqueuing to avoid missing results; enqueue and cancel are suspend
 * functions and must be called from a coroutine.
 */
public interface PrimingSession {
    /**
     * Emits the result of each individual priming operation added via [enqueue].
     */
    public val primingResultFlow: Flow<PrimingResult>

    /**
     * Add work item to priming session.
     */
    public suspend fun enqueue(work: PrimingWork): Unit

    /**
     * Cancels the priming session.
     */
    public suspend fun cancel()
}
