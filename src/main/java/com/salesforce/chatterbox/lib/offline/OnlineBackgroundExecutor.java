/*
 * Runs background commands on a two-thread scheduled pool and remembers the job that requested
 * work, so shutdown can stop the pool and report that job finished to the job service.
 */
package com.salesforce.chatterbox.lib.offline;

import android.app.job.JobParameters;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import logging.OfflineLog;
import com.salesforce.android.common.concurrent.NamedThreadFactory;

public class OnlineBackgroundExecutor implements BackgroundWorkExecutor
{
    public final FileJobService              jobService;
    public final ScheduledThreadPoolExecutor executor;
    /**
     * Holds only the latest job passed to execute; earlier ones are overwritten.
     */
    public       JobParameters               pendingJob;

    public OnlineBackgroundExecutor(final FileJobService jobService)
    {
        this.jobService = jobService;

        // initialize a thread pool (2 threads)
        executor = new ScheduledThreadPoolExecutor(2,
                                                   new NamedThreadFactory(threadNamePrefix()));

        //
        // delayed tasks are dropped once the executor is shut down.
        //
        executor.setExecuteExistingDelayedTasksAfterShutdownPolicy(false);
    }

    /**
     * Called from the constructor to name the pool's threads; a subclass override changes the
     * prefix.
     */
    public String threadNamePrefix()
    {
        return "OnlineBackground";
    }

    @Override
    public void execute(JobParameters job, Runnable command)
    {
        // After shutdown the command is dropped and only logged, but the job is still recorded.
        if (!executor.isShutdown())
        {
            executor.execute(command);
        }
        else
        {
            OfflineLog.log("ScheduledThreadPoolExecutor has been terminated");
        }
        // Recorded even when the command was dropped, so shutdown still reports this job as
        // finished.
        pendingJob = job;
    }

    @Override
    public void schedule(Runnable runnable, int delay, TimeUnit unit)
    {
        executor.schedule(runnable, delay, unit);
    }

    @Override
    public final void shutdown()
    {
        // shutdownNow interrupts running commands and discards queued ones before the job is
        // reported finished.
        executor.shutdownNow();
        if (pendingJob != null)
        {
            jobService.jobFinished(pendingJob, false);
        }
    }

}
