/*
 * Coroutine context element that queues lazy jobs by priority and runs at most maxConcurrent of
 * them at a time. addJob queues a job and hooks its completion, so each finished job frees a slot
 * and starts the next pending one. pause stops new starts without touching running jobs until
 * start is called.
 */
package com.salesforce.prioritycoroutine

import java.util.concurrent.CancellationException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.PriorityBlockingQueue
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/**
 * When created with paused=true, added jobs stay pending until start() is called.
 */
class PriorityJobManager(var maxConcurrent: Int = 1, val timeoutInMs: Long = 0, private var paused: Boolean = false) : AbstractCoroutineContextElement(PriorityJobManager.Key) {

    companion object Key : CoroutineContext.Key<PriorityJobManager>

    private val onGoingJobs: LinkedBlockingQueue<PriorityJob> = LinkedBlockingQueue()
    private val pendingPriorityJobs = PriorityBlockingQueue<PriorityJob>(5000)

    /**
     * Synchronized so a job being added and a job completing at the same moment can't both start
     * work past maxConcurrent.
     */
    @Synchronized
    private fun spinUpMoreJobs() {
        if(paused) return
        while(true) {
            if(onGoingJobs.size >= maxConcurrent) break
            // poll takes the head of the queue by PriorityJob ordering. For example, with
            // maxConcurrent 2 and one job running, one pending job is started and the loop then
            // breaks.
            pendingPriorityJobs.poll()?.let { priorityJob ->
                onGoingJobs.add(priorityJob)
                priorityJob.job.start()
            } ?: break
        }
    }

    fun addJob(job: Job, priority: PriorityLevel, whenCreated: Long = System.currentTimeMillis(), func: ((throwable: Throwable?) -> Unit)? = null) {
        val priorityJob = PriorityJob(job, priority, whenCreated)
        pendingPriorityJobs.add(priorityJob)
        // Registered after queuing so a job already complete is taken out of the queue, frees its
        // slot and wakes the next.
        job.invokeOnCompletion { t ->
            pendingPriorityJobs.remove(priorityJob)
            onGoingJobs.remove(priorityJob)
            spinUpMoreJobs()
            // The caller's callback runs after the next pending job has been started, and receives
            // the failure cause or null.
            func?.invoke(t)
        }
        spinUpMoreJobs()
    }

    /**
     * Running jobs are cancelled first, then pending ones. Their completion handlers still run
     * removal and spinUpMoreJobs.
     */
    fun cancelAllJobs(reason: CancellationException) {
        while (onGoingJobs.size > 0) {
            onGoingJobs.poll()?.job?.cancel(reason)
        }
        while (pendingPriorityJobs.size > 0) {
            pendingPriorityJobs.poll()?.job?.cancel(reason)
        }
    }

    fun pause() {
        paused = true
    }

    fun start() {
        paused = false
        spinUpMoreJobs()
    }

    override fun toString(): String =
        "PriorityJobManager: ${onGoingJobs.size} ongoing jobs, ${pendingPriorityJobs.size} pending jobs"


}
