/*
 * Runs only tasks that implement OfflineRunnable, wrapping each so the pool thread calls
 * runOffline instead of run. Any other Runnable passed to execute or schedule is dropped without
 * error. It reuses the parent's scheduled pool and changes only the thread name.
 */
package com.salesforce.chatterbox.lib.offline;

import java.util.concurrent.TimeUnit;

/**
 * An extension of On-Line {@link BackgroundWorkExecutor} that will execute only {@link OfflineRunnable} tasks, in the offline mode;
 * any other tasks are ignored.
 */
class OfflineBackgroundWorkExecutor extends OnlineBackgroundWorkExecutor {
    @Override
    protected String getThreadFactoryName() {
        // The parent's field initializer calls this before this subclass is set up, so it must
        // return a constant and not read instance state.
        return "OfflineBackground";
    }

    @Override
    public void execute(Runnable command) {
        OfflineRunnableAdapter adapted = adapt(command);
        // A null result means the command was not an OfflineRunnable, so it is skipped.
        if (adapted != null) {
            exec.execute(adapted);
        }
    }


    @Override
    public void schedule(Runnable command, int interval, TimeUnit unit) {
        OfflineRunnableAdapter adapted = adapt(command);
        if (adapted != null) {
            exec.schedule(adapted, interval, unit);
        }
    }

    private OfflineRunnableAdapter adapt(Runnable command) {
        OfflineRunnableAdapter adapted = null;
        if (command instanceof OfflineRunnable) {
            adapted = new OfflineRunnableAdapter((OfflineRunnable) command);
        }
        return adapted;
    }

    /*
     * Adapter Class for Offline Runnables
     */
    private static class OfflineRunnableAdapter implements Runnable {
        private final OfflineRunnable offlineTask;

        OfflineRunnableAdapter(OfflineRunnable offlineTask) {
            this.offlineTask = offlineTask;
        }
        
        @Override
        public void run() {
            offlineTask.runOffline();
        }
    }
}
