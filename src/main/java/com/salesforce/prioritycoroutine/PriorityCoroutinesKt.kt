/*
 * Provides priority-aware launch and async extensions for CoroutineScope, which throw unless the
 * scope's context holds a PriorityJobManager. The level used is whichever compares lower between
 * the requested one and the scope's: if only one is given that one wins, and if neither is given
 * NORMAL is used. Top-level calls create lazy jobs that the manager starts as slots free up. Each
 * created coroutine carries CellParametersLazyInit.YES, so calls nested inside it start at once
 * and bypass the queue.
 */
package com.salesforce.prioritycoroutine

import coroutines.AsyncJob
import coroutines.CoroutineContexts
import coroutines.CoroutineDispatchers
import coroutines.CoroutineLauncher
import coroutines.CoroutineStartMode
import coroutines.LazyAsyncJob
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Main entry point to enqueue async task with priority.
 * With async, user will get a deferred object and can use await() to block the async.
 *
 */
fun <T> CoroutineScope.async(
    context: CoroutineContext = EmptyCoroutineContext,
    priority: PriorityLevel? = null,
    block: suspend CoroutineScope.() -> T
): Deferred<T> =
    coroutineContext[PriorityJobManager.Key]?.let { priorityJobMan ->
        val chosenPriority = decideJobPriority(priority, coroutineContext[PriorityLevel.Key])
        // True only when this scope was itself created by one of these functions, meaning the call
        // is nested inside a priority job.
        val isCellParametersLazyInit = coroutineContext[CellParametersLazyInit.Key] == CellParametersLazyInit.YES
        // Adding the marker makes coroutines started from inside this one take the nested path.
        val newContext = context + chosenPriority + CellParametersLazyInit.YES
        // A nested job starts right away, while a top-level job is lazy so the manager decides
        // when to start it.
        val startMode = (if (isCellParametersLazyInit) CoroutineStartMode.DEFAULT else CoroutineStartMode.LAZY)
        val newCoroutine = CoroutineContexts.newCoroutineContext(this, newContext).let { childContext ->
            if (startMode.isLazy) LazyAsyncJob(childContext, block) else AsyncJob(childContext, true)
        }
        startMode.invoke(block, newCoroutine, newCoroutine)
        newCoroutine.let { coroutineJob ->
            if (isCellParametersLazyInit) {
                // A nested job is returned as is, with no queue or wrapper.
                coroutineJob
            } else {
                // The latch is released by the manager's completion callback, so it opens when the
                // job finishes, fails or is cancelled.
                CountDownLatch(1).apply {
                    priorityJobMan.addJob(coroutineJob, chosenPriority) { t ->
                        countDown()
                    }
                }.let { cd ->
                    CoroutineLauncher.async(this@async, CoroutineDispatchers.UI, {
                        // The blocking latch wait runs on IO so the UI thread isn't held.
                        withContext(Dispatchers.IO) {
                        // A timeout of zero or less waits without limit. With 500, the wrapper
                        // throws CancellationException if the job hasn't finished after 500 ms.
                        if (priorityJobMan.timeoutInMs > 0) {
                            if (!cd.await(priorityJobMan.timeoutInMs, TimeUnit.MILLISECONDS)) {
                                throw CancellationException("Timed out waiting for ${priorityJobMan.timeoutInMs} ms for job $coroutineJob")
                            }
                        } else
                            cd.await()
                        }
                        // If the queued job was cancelled, the wrapper cancels itself too, and any
                        // other failure is rethrown to whoever awaits the wrapper.
                        coroutineJob.getCompletionExceptionOrNull()?.let {
                            if(it is CancellationException)
                                cancel(it)
                            else throw it
                        }
                        // getCompleted can't throw for an unfinished job here, since the latch
                        // opened only on completion.
                        coroutineJob.getCompleted()
                    }, 2)
                }
            }
        }
    } ?: throw IllegalArgumentException("Missing PriorityJobManager in coroutineContext of current CoroutineScope")

/**
 * Decide the priority between context's priority and parent scope's priority. Picking the one with higher priority level
 *
 */
private fun decideJobPriority(contextPriority: PriorityLevel? = null, scopePriority: PriorityLevel? = null): PriorityLevel =
    if ((contextPriority == null) || (scopePriority == null)) contextPriority ?: (scopePriority ?: PriorityLevel.NORMAL)
    else if (scopePriority < contextPriority) scopePriority else contextPriority

/**
 * Main entry point to enqueue task with priority.
 *
 */
fun CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    priority: PriorityLevel? = null,
    block: suspend CoroutineScope.() -> Unit
): Job =
    coroutineContext[PriorityJobManager.Key]?.let { priorityJobMan ->
        val chosenPriority = decideJobPriority(priority, coroutineContext[PriorityLevel.Key])
        val isCellParametersLazyInit = coroutineContext[CellParametersLazyInit.Key] == CellParametersLazyInit.YES
        // Uses the same start-mode rule as async, so a top-level job is created lazy and doesn't
        // run yet.
        val coroutine = CoroutineLauncher.launch(this, context + chosenPriority + CellParametersLazyInit.YES, if (isCellParametersLazyInit) CoroutineStartMode.DEFAULT else CoroutineStartMode.LAZY, block)
        // Only top-level jobs are queued, and nested ones are already running.
        if (!isCellParametersLazyInit) {
            priorityJobMan.addJob(coroutine, chosenPriority)
        }
        // The returned job may still be waiting in the manager's queue.
        coroutine
    } ?: throw IllegalArgumentException("Missing PriorityJobManager in coroutineContext of current CoroutineScope")
