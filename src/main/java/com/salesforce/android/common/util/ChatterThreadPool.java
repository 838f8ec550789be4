package com.salesforce.android.common.util;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * The app's shared pool for user work, under the name the common library gives it: the same
 * pool as com.salesforce.util.ChatterThreadPool.userThreadPool.
 */
public final class ChatterThreadPool {

    public static final ThreadPoolExecutor USER_THREAD_POOL = com.salesforce.util.ChatterThreadPool.userThreadPool;

    private ChatterThreadPool() {
    }
}
