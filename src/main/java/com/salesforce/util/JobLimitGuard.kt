/*
 * Handles WorkManager's job-scheduling-limit failures off the caller's thread.
 * `schedulingExceptionHandler` launches on `scope`. That coroutine first counts the enqueued
 * WorkManager work by tag and the scheduler's pending jobs, then reports them to telemetry and the
 * app log. After that it cancels all WorkManager work and every pending JobScheduler job.
 * `awaitFuture` turns Guava `ListenableFuture`s into suspending calls so these steps run in order.
 * A failure while logging never prevents the cancellation step.
 */
package com.salesforce.util

import android.app.job.JobScheduler
import android.content.Context
import androidx.core.util.Consumer
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import app.bridge.AppInitializer
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.salesforce.chatter.ChatterApp
import app.instrumentation.EventCategory
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.TelemetryEventType
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.log.AppLogger
import app.eldania.PluginsManager

object JobLimitGuard {

    /**
     * Runs on the first access to this object, so app initialization is done before any handler or
     * scope is used.
     */
    init {
        AppInitializer.ensureInitialized()
    }

    // Uncaught failures in this scope are logged
    val scope: CoroutineScope =
        CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, t ->
            AppLogger.logErrorWithCause("Error in handling job scheduling error", t)
        })

    // Counts the tags of all enqueued WorkManager work
    suspend fun countEnqueuedWorkByTag(app: ChatterApp): Map<String, Int> {
        // Only work in the ENQUEUED state is counted; running, blocked and finished work is
        // ignored.
        val query = WorkQuery.fromStates(WorkInfo.State.ENQUEUED)
        val workInfos = awaitFuture(WorkManager.getInstance(app).getWorkInfos(query))!!
        // Work with several tags counts once under each tag. For example, work tagged [A, B] plus
        // work tagged [A] gives {A=2, B=1}, so the counts can add up to more than the number of
        // work items.
        return workInfos.flatMap { it.tags }.groupingBy { it }.eachCount()
    }

    suspend fun cancelExcessJobs(context: Context, throwable: Throwable) {
        // Without a JobScheduler service this returns at once, and the WorkManager work is not
        // cancelled either.
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as? JobScheduler ?: return
        // Cancel all WorkManager work first, then every job still pending in the scheduler
        val cancelAllFuture = WorkManager.getInstance(context).cancelAllWork().result
        // Waits for WorkManager's cancellation to finish before reading the scheduler. A failed
        // cancellation future throws out of this method, and the scheduler jobs are then left
        // alone.
        awaitFuture(cancelAllFuture)
        // The snapshot is taken after WorkManager's cancellation and before `cancelAll`. The
        // logged size is therefore the jobs that were still pending when everything was cancelled.
        val allPendingJobs = jobScheduler.allPendingJobs
        jobScheduler.cancelAll()
        AppLogger.logErrorWithCause("Error: Job scheduling limit exceeded, non-WM jobs: ${allPendingJobs.size}", throwable)
    }

    suspend fun logSchedulingError(
        app:ChatterApp,
        plugins: PluginsManager?,
        throwable: Throwable
    ){
        // Both counts are gathered before the message is built. The pending-job count is null when
        // the JobScheduler service is unavailable.
        val jobCounts = coroutineScope {
            val jobScheduler = app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as? JobScheduler
            JobCounts(countEnqueuedWorkByTag(app), jobScheduler?.allPendingJobs?.size)
        }
        val errMsg = "ESJL01, Error: Job scheduling limit exceeded, JobScheduler = WorkManager Jobs: ${jobCounts.workManagerJobs}, All Jobs: ${jobCounts.allJobs}"
        // `let` runs even when the schema result is null. The event is only sent when both
        // `plugins` and its telemetry are present.
        plugins?.telemetry?.errorSchema(false, "ESJL01", errMsg).let {
            plugins?.telemetry?.logEvent(
                InstrumentationEvent2(
                    "jobsSchedulingError",
                    mapOf(
                        "schemaData" to it,
                        "error" to Error(throwable)
                    ) as Map<String, Any>,
                    TelemetryEventType.ERROR,
                    EventCategory.ERROR
                )
            )
        }
        // Written to the app log whether or not telemetry was available.
        AppLogger.logErrorWithCause(errMsg, throwable)
    }

    suspend fun logSchedulingErrorSafely(app: ChatterApp, plugins: PluginsManager?, throwable: Throwable){
        // Any failure while counting or reporting is caught here, so `cancelExcessJobs` below
        // still runs. Errors from the cancellation itself are not caught and reach the scope's
        // exception handler.
        try {
            logSchedulingError(app, plugins, throwable)
        }catch (t: Throwable) {
            AppLogger.logErrorWithCause("Error in logging job scheduling error info", t)
        }
        cancelExcessJobs(app, throwable)
    }

    /**
     * WorkManager's handler for scheduling failures: logs the pending work counts and cancels all
     * jobs off the caller's thread. The plugins manager is read only when injected.
     */
    fun schedulingExceptionHandler(app: ChatterApp): Consumer<Throwable> = Consumer { throwable ->
        scope.launch {
            // If reading `pluginsManager` throws, `null` is passed instead, so only the telemetry
            // event is skipped while logging and cancellation still happen.
            logSchedulingErrorSafely(app, runCatching { app.pluginsManager }.getOrNull(), throwable)
        }
    }

    /**
     * Suspends until the future completes. It resumes with the result on success or throws the
     * failure's exception. The callback runs on the IO dispatcher's executor.
     */
    suspend fun <T> awaitFuture(future: ListenableFuture<T>): T {
        return suspendCancellableCoroutine { cancellableContinuation ->
            val callback = object : FutureCallback<T> {
                override fun onSuccess(result: T) {
                    cancellableContinuation.resume(result)
                }

                override fun onFailure(t: Throwable) {
                    cancellableContinuation.resumeWithException(t)
                }
            }
            Futures.addCallback(future, callback, Dispatchers.IO.asExecutor())
            // Cancelling the waiting coroutine also cancels the future, allowing it to interrupt
            // its work.
            cancellableContinuation.invokeOnCancellation { future.cancel(true) }
        }
    }
}
