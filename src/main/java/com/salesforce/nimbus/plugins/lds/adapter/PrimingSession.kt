package com.salesforce.nimbus.plugins.lds.adapter

import kotlinx.coroutines.flow.SharedFlow

/**
 * The [PrimingSession] is responsible for collecting work for LDS cache priming.
 */
interface PrimingSession {
    /**
     * A stream of priming results.
     */
    val primingResultFlow: SharedFlow<PrimingResult>

    /**
     * Add work to the queue.
     *
     * @param work [PrimingWork] to add.
     */
    suspend fun enqueue(work: PrimingWork)

    /**
     * Cancel work in the queue.
     */
    suspend fun cancel()
}
