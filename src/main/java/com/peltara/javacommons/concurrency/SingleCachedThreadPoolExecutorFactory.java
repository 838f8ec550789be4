package com.peltara.javacommons.concurrency;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Creates executors with at most one thread, which is released after one idle minute.
 */
public class SingleCachedThreadPoolExecutorFactory {

    public ThreadPoolExecutor create() {
        // The core size is 0, so the single thread is created on demand and ends after one idle
        // minute. The queue is unbounded, so tasks queue up and are never rejected.
        return new ThreadPoolExecutor(0, 1,
                1L, TimeUnit.MINUTES,
                new LinkedBlockingQueue<Runnable>());
    }
}
