/*
 * Asks the loader to prefetch count minus one items, floored at zero: count 5 prefetches 4, and
 * count 0 prefetches 0.
 */
package app.ui.components2

import app.lists.ComposableWrapper

class PrefetchCoroutine(
    private val loader: ComposableWrapper,
    private val count: Int
) {
    suspend fun run() {
        val rangeEnd = maxOf(0, count - 1)
        val prefetchCount = maxOf(0, rangeEnd)
        loader.prefetch(prefetchCount)
    }
}
