package com.salesforce.chatterbox.lib.offline;

import android.app.job.JobParameters;

import java.util.concurrent.TimeUnit;

/**
 * Special job executor that will check the job and schedule offline tasks as such
 */
public final class OfflineJobExecutor extends OnlineBackgroundExecutor {

    public OfflineJobExecutor(FileJobService service) {
        super(service);
    }

    @Override
    public final String threadNamePrefix() {
        return "OfflineBackground";
    }

    @Override
    public final void execute(JobParameters job, Runnable runnable) {
        // Only OfflineRunnable instances are wrapped and run; any other runnable is silently
        // dropped.
        OfflineTask task = null;
        if (runnable instanceof OfflineRunnable) {
            task = new OfflineTask((OfflineRunnable) runnable, 1);
        }
        if (task != null) {
            // Once the executor has been shut down, the task is skipped, but the job is still
            // recorded as pending.
            if (!executor.isShutdown()) {
                executor.execute(task);
            }
        }
        // Recorded even when no task was queued, so the last job passed in always becomes the
        // pending job.
        pendingJob = job;
    }

    @Override
    public final void schedule(Runnable command, int delay, TimeUnit unit) {
        OfflineTask task = null;
        if (command instanceof OfflineRunnable) {
            task = new OfflineTask((OfflineRunnable) command, 1);
        }

        if (task != null) {
            // Unlike execute, this does not check whether the executor has terminated first.
            executor.schedule(task, delay, unit);
        }

    }

}
