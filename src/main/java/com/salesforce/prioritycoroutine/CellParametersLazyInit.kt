package com.salesforce.prioritycoroutine

import kotlin.coroutines.CoroutineContext

/**
 * Marks a coroutine context as already inside a job that the PriorityJobManager started (YES), so
 * that work launched from it runs at once instead of queueing behind its parent.
 */
enum class CellParametersLazyInit : CoroutineContext.Element {
    YES;

    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<CellParametersLazyInit>
}
