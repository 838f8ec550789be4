/*
 * Makes every thread it is asked for through V8WorkerEnvironment.createV8Thread, so an executor
 * given this factory runs its tasks on those threads.
 */
package com.salesforce.lmr.workers;

import java.util.concurrent.ThreadFactory;

public final class WorkerThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable r) {
        return V8WorkerEnvironment.createV8Thread(r);
    }

}
