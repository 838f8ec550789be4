package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.completeWith

/**
 * A coroutine that yields a value: it is the scope and the completion of its block, and the
 * [Deferred] its caller awaits. The block's result (or failure) completes the deferred.
 *
 * [active] false leaves the start to [start] (see [LazyAsyncJob]).
 */
open class AsyncJob<T>(
    parentContext: CoroutineContext,
    @Suppress("UNUSED_PARAMETER") active: Boolean,
    private val deferred: CompletableDeferred<T> = CompletableDeferred(parentContext[Job])
) : Deferred<T> by deferred, CoroutineScope, Continuation<T> {

    final override val context: CoroutineContext = parentContext + deferred

    override val coroutineContext: CoroutineContext
        get() = context

    override fun resumeWith(result: Result<T>) {
        deferred.completeWith(result)
    }

    override fun toString(): String = "AsyncJob{$deferred}"
}
