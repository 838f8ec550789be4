/*
 * Runs a deferred block lazily: the first start or await launches it, and its result completes the
 * deferred through AsyncJob.
 */
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * An [AsyncJob] whose block runs only once [start] is called (or on the first [await]).
 */
class LazyAsyncJob<T>(
    parentContext: CoroutineContext,
    private val block: suspend CoroutineScope.() -> T
) : AsyncJob<T>(parentContext, false) {

    private var started = false

    @OptIn(InternalCoroutinesApi::class)
    override fun start(): Boolean {
        // Only the first caller finds started false and launches; later calls return false.
        synchronized(this) {
            if (started) return false
            started = true
        }
        // This job is receiver and completion, so the result reaches resumeWith.
        CoroutineStart.DEFAULT.invoke(block, this, this)
        return true
    }

    override suspend fun await(): T {
        start()
        return super.await()
    }
}
