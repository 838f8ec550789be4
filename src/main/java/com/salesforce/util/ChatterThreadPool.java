/*
 * Holds one process-wide executor with two named worker threads for user work.
 */
package com.salesforce.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import lib.concurrent.NamedThreadFactory;

/** Shared fixed-size thread pool */
public class ChatterThreadPool {

    /**
     * Tasks beyond the two running ones wait in the pool's unbounded queue.
     */
    public static ThreadPoolExecutor userThreadPool = (ThreadPoolExecutor) Executors
            .newFixedThreadPool(2, new NamedThreadFactory("chatter-user"));

}
