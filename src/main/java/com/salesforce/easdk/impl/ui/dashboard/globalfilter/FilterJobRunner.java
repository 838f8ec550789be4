/*
 * Runs the subclass's suspend execute on a coroutine and keeps the Job so it can be cancelled
 * later; cancel has nothing to stop until start has run.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineDispatcher;
import dispatch.DispatcherHolder;

import kotlinx.coroutines.Job;

public abstract class FilterJobRunner {
    public Job job;

    public abstract Object execute(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    public final void cancel() {
        Job activeJob = this.job;
        if (activeJob != null) {
            if (!activeJob.isActive()) {
                activeJob = null;
            }
            if (activeJob != null) {
                activeJob.cancel(null);
            }
        }
    }

    public final void start() {
        CoroutineDispatcher coroutineDispatcher2 = CoroutineDispatchers.dispatcher;
        // Each call overwrites job, so after a second start cancel only reaches the newest
        // coroutine.
        this.job = CoroutineLauncher.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(DispatcherHolder.instance), null, null, new GlobalFilterSuspendLambda(this, null), 3);
    }
}
