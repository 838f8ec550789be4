package com.salesforce.android.common.util;

import android.os.Looper;

/**
 * Common threading operations
 */
public class ThreadsUtil {

    /**
     * Checks the current thread for whether it is the main thread or not.
     * If it is, throws an IllegalStateException.
     */
    public static void throwIfOnMainThread() {
        // Comparing loopers works because only the main thread owns the main looper. A worker
        // thread with no looper gets null, which never matches.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("This must NEVER be invoked from the main thread.");
        }
    }

    /**
     * check if the running on main thread
     * @return true if running on main thread else false
     */
    public static boolean isOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
