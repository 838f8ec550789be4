package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * The app's one place for starting, joining and blocking on coroutines; each member hands on to
 * the kotlinx.coroutines builder of the same purpose, so Java and Kotlin callers share one entry.
 */
object CoroutineLauncher {

    /** Bit of the defaults mask: the context argument is left out. */
    private const val DEFAULT_CONTEXT = 1

    /** Bit of the defaults mask: the start argument is left out. */
    private const val DEFAULT_START = 2

    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job = scope.launch(context, start, block)

    /**
     * The form with a defaults mask: a set bit (1 for context, 2 for start) or a null argument
     * takes the default for that argument.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): Job = scope.launch(
        if (mask and DEFAULT_CONTEXT != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and DEFAULT_START != 0 || start == null) CoroutineStart.DEFAULT else start,
        block
    )

    /**
     * Starts work that belongs to no screen or component; it runs until it ends on its own.
     */
    @JvmStatic
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = GlobalScope.launch(block = block)

    @JvmStatic
    fun <T> async(
        coroutineScope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> T
    ): Deferred<T> = coroutineScope.async(context, block = block)

    /**
     * The form with a defaults mask, as for [launch]: a set bit 1 or a null argument takes the
     * default context; the start is always the default.
     */
    @JvmStatic
    fun <T> async(
        coroutineScope: CoroutineScope,
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> T,
        mask: Int
    ): Deferred<T> = coroutineScope.async(
        if (mask and DEFAULT_CONTEXT != 0 || context == null) EmptyCoroutineContext else context,
        block = block
    )

    @JvmStatic
    fun <T> launchAsync(scope: CoroutineScope, block: suspend CoroutineScope.() -> T): Deferred<T> =
        scope.async(block = block)

    @JvmStatic
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    @JvmStatic
    suspend fun <T> runWithContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    @JvmStatic
    fun <T> runBlocking(block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.runBlocking(EmptyCoroutineContext, block)

    @JvmStatic
    fun <T> runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.runBlocking(context, block)

    @JvmStatic
    fun <T> launchBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.runBlocking(context, block)

    @JvmStatic
    fun <T> blockingCoroutine(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.runBlocking(context, block)

    /** A new job with no parent, to give a scope its own cancellation. */
    @JvmStatic
    fun newJob(): CompletableJob = Job()

    @JvmStatic
    fun createJob(): CompletableJob = Job()

    /** A scope whose children fail one by one without cancelling each other. */
    @JvmStatic
    fun create(): CoroutineScope = CoroutineScope(SupervisorJob())

    @JvmStatic
    fun cancelScope(scope: CoroutineScope) = scope.cancel()

    @JvmStatic
    suspend fun join(job: Job) = job.join()

    @JvmStatic
    suspend fun joinAll(jobs: Collection<Job>) = jobs.joinAll()

    @JvmStatic
    suspend fun <T> awaitAll(deferreds: Collection<Deferred<T>>): List<T> = deferreds.awaitAll()

    @JvmStatic
    suspend fun awaitAllOf(deferreds: Array<out Deferred<*>>) {
        kotlinx.coroutines.awaitAll(*deferreds)
    }

    /** Throws the context's cancellation cause when its job is no longer active. */
    @JvmStatic
    fun checkCancelled(context: CoroutineContext) = context.ensureActive()

    @JvmStatic
    fun cancellationException(message: String?, cause: Throwable?): CancellationException =
        CancellationException(message, cause)
}
