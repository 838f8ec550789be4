package com.salesforce.chatterbox.lib.offline;

import com.salesforce.android.common.concurrent.NamedThreadFactory;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The default On-Line implementation of {@link BackgroundWorkExecutor} that will just use a member {@link ScheduledThreadPoolExecutor} to
 * execute anything
 */
class OnlineBackgroundWorkExecutor implements BackgroundWorkExecutor {

    /**
     * The thread factory name comes from a call that subclasses can override, and that call runs
     * while this field is being initialized. An override must therefore not read subclass fields.
     */
    protected final ScheduledThreadPoolExecutor exec = new ScheduledThreadPoolExecutor(2, new NamedThreadFactory(
            getThreadFactoryName(), true));

    OnlineBackgroundWorkExecutor() {
        // Delayed tasks still waiting at shutdown are discarded instead of run.
        exec.setExecuteExistingDelayedTasksAfterShutdownPolicy(false);
    }

    /**
     * Gets the {@link NamedThreadFactory} name.
     * 
     * @return NamedThreadFactory name
     */
    protected String getThreadFactoryName() {
        return "OnlineBackground";
    }

    @Override
    public void execute(Runnable command) {
        exec.execute(command);
    }

    @Override
    public void shutdown() {
        // Stops running tasks and drops queued ones, not just new submissions.
        exec.shutdownNow();
    }

    @Override
    public void schedule(Runnable command, int interval, TimeUnit unit) {
        exec.schedule(command, interval, unit);
    }
}
