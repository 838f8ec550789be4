/*
 * Abstracts running and delaying background commands on behalf of a job, and stopping that work.
 */
package com.salesforce.chatterbox.lib.offline;

import android.app.job.JobParameters;

import java.util.concurrent.TimeUnit;

/**
 * Contract for "doing background work".
 */
public interface BackgroundWorkExecutor
{
    void execute(JobParameters params, Runnable command);

    void schedule(Runnable runnable, int delay, TimeUnit unit);

    void shutdown();
}
