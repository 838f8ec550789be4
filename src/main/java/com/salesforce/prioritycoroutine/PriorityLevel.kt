package com.salesforce.prioritycoroutine

import kotlin.coroutines.CoroutineContext

/**
 * The priority of a queued job, carried in the coroutine context. A lower ordinal runs first, so
 * HIGH comes before NORMAL and NORMAL before LOW.
 */
enum class PriorityLevel : CoroutineContext.Element {
    HIGH,
    NORMAL,
    LOW;

    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<PriorityLevel>
}
