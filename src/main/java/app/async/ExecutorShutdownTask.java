/*
 * Implements each step of the executor's completion chain, picked by kind. Kind 0 blocks until the
 * latch opens and then shuts the pool down. Kind 2 calls the success or the error callback
 * depending on whether failures were recorded. Any other kind logs how many tasks ran. Used as a
 * Consumer, accept always reports errors.
 */
package app.async;

import app.log.Diagnostics;
import app.strings.StringUtils;

import com.salesforce.chatter.handler.CountDownLatchThreadPoolExecutor$CountDownLatchThreadPoolCallback;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class ExecutorShutdownTask implements Action, Consumer {
    /**
     * Selects the branch in run; the executor's chain uses 0 through 3.
     */
    public final int kind;
    public final CountDownLatchThreadPoolExecutor executor;

    public ExecutorShutdownTask(CountDownLatchThreadPoolExecutor countDownLatchThreadPoolExecutor, int kind) {
        this.kind = kind;
        this.executor = countDownLatchThreadPoolExecutor;
    }

    /**
     * The received value is ignored; any call counts as completion with errors.
     */
    @Override
    public void accept(Object obj) {
        CountDownLatchThreadPoolExecutor countDownLatchThreadPoolExecutor = this.executor;
        countDownLatchThreadPoolExecutor.callback.onThreadPoolCompletedWithErrors(countDownLatchThreadPoolExecutor);
    }

    @Override
    public void run() throws Exception {
        switch (this.kind) {
            case 0: {
                // Waits until every task has finished, then shuts the pool down
                CountDownLatchThreadPoolExecutor countDownLatchThreadPoolExecutor = this.executor;
                // Blocks the pool thread running this step until every counted task has finished.
                countDownLatchThreadPoolExecutor.latch.await();
                countDownLatchThreadPoolExecutor.shutdown();
                return;
            }
            case 2: {
                // Reports whether any task failed
                CountDownLatchThreadPoolExecutor countDownLatchThreadPoolExecutor = this.executor;
                boolean empty = countDownLatchThreadPoolExecutor.failures.isEmpty();
                CountDownLatchThreadPoolExecutor$CountDownLatchThreadPoolCallback callback = countDownLatchThreadPoolExecutor.callback;
                if (empty) {
                    callback.onThreadPoolCompletedSuccessfully(countDownLatchThreadPoolExecutor);
                } else {
                    callback.onThreadPoolCompletedWithErrors(countDownLatchThreadPoolExecutor);
                }
                return;
            }
            default: {
                CountDownLatchThreadPoolExecutor countDownLatchThreadPoolExecutor = this.executor;
                // Subtracting one leaves out the waiting action itself; three accepted tasks with
                // maxTasks 3 log 3/3.
                Diagnostics.debug(StringUtils.concatToBuilder("Successfully shut down executor after executing ",
                                countDownLatchThreadPoolExecutor.activeCount - 1, "/")
                        .append(countDownLatchThreadPoolExecutor.maxTasks)
                        .append(" tasks").toString());
                return;
            }
        }
    }
}
