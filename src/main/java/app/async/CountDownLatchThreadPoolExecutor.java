/*
 * A fixed six-thread pool that expects a known number of tasks and tells a callback when they are
 * all done. The constructor builds an Rx chain of ExecutorShutdownTask steps. The first step runs
 * on one of the pool's own threads, waits on the latch and then shuts the pool down. The next step
 * reports on the main thread, and a last step logs. afterExecute counts each finished task down
 * and records failures, which decide whether the report is success or errors.
 */
package app.async;

import android.util.Pair;

import io.reactivex.Scheduler;

import com.salesforce.chatter.handler.CountDownLatchThreadPoolExecutor$CountDownLatchThreadPoolCallback;
import com.salesforce.chatterbox.lib.LambdaGroup;


import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;

import app.log.Diagnostics;

public final class CountDownLatchThreadPoolExecutor extends ThreadPoolExecutor {
    /**
     * Tasks beyond the limit, whether refused by execute or rejected by the pool, are dropped
     * silently.
     */
    public static final ThreadPoolExecutor.DiscardPolicy DISCARD_POLICY = new ThreadPoolExecutor.DiscardPolicy();
    /**
     * Counts every task accepted through execute, including the chain's own waiting action.
     */
    public int activeCount;
    public final CountDownLatchThreadPoolExecutor$CountDownLatchThreadPoolCallback callback;
    public final CountDownLatch latch;
    /**
     * Size of the latch: the chain waits until this many tasks have finished, so fewer submissions
     * leave the pool running.
     */
    public final int maxTasks;
    /**
     * Pairs of task and throwable, guarded by the list's own lock because pool threads add to it
     * concurrently.
     */
    public final ArrayList failures = new ArrayList<>();

    public CountDownLatchThreadPoolExecutor(CountDownLatchThreadPoolExecutor$CountDownLatchThreadPoolCallback callback, int maxTasks, LinkedBlockingQueue linkedBlockingQueue) {
        super(6, 6, 0L, TimeUnit.MILLISECONDS, linkedBlockingQueue, Executors.defaultThreadFactory(), DISCARD_POLICY);
        this.callback = callback;
        this.maxTasks = maxTasks;
        this.latch = new CountDownLatch(maxTasks);
        Scheduler scheduler = Schedulers.single();
        // The scheduler submits the waiting action through this class's execute, so it takes one
        // count in activeCount and one of the six threads while it blocks.
        Scheduler executorScheduler = Schedulers.from(this);
        ExecutorShutdownTask executorShutdownTask = new ExecutorShutdownTask(this, 0);
        io.h_2.a_2 workerScheduler = io.h_2.a;
        // Await and shut down, then report the outcome, then log the task count
        io.reactivex.Completable awaitAndShutdown = io.reactivex.Completable.fromAction(executorShutdownTask).subscribeOn(executorScheduler).doOnComplete(new ExecutorShutdownTask(this, 1));
        ExecutorShutdownTask reportTask = new ExecutorShutdownTask(this, 2);
        io.reactivex.Completable chain = awaitAndShutdown.andThen(io.reactivex.Completable.fromAction(reportTask).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()))
                .onErrorComplete(new LambdaGroup(29));
        ExecutorShutdownTask logTask = new ExecutorShutdownTask(this, 3);
        chain.doFinally(logTask).subscribe();
    }

    @Override
    public final void afterExecute(Runnable runnable, Throwable th) {
        super.afterExecute(runnable, th);
        // The latch is counted down for failed tasks too, so a failure still counts toward
        // completion.
        if (th != null) {
            Diagnostics.warnWithCause("Runnable execution was terminated abruptly with:", th);
            synchronized (this.failures) {
                this.failures.add(new Pair(runnable, th));
            }
        }
        this.latch.countDown();
    }

    @Override
    public final void execute(Runnable runnable) {
        int count = this.activeCount;
        // With maxTasks 3: the waiting action raises the count from 0 to 1, and three tasks raise
        // it to 4. A fifth call sees 4 - 1 >= 3 and is discarded.
        if (count - 1 >= this.maxTasks) {
            getRejectedExecutionHandler().rejectedExecution(runnable, this);
        } else {
            this.activeCount = count + 1;
            super.execute(runnable);
        }
    }
}
