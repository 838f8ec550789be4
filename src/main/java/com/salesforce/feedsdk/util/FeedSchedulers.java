package com.salesforce.feedsdk.util;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Utility for getting access to the main thread.
 */
public class FeedSchedulers {

    /**
     * Creates a scheduler for the {@link Looper} of the UI thread.
     */
    public static Scheduler mainThread() {
        // Creates a new scheduler that posts onto a Handler for the main looper on every call.
        Looper mainLooper = Looper.getMainLooper();
        // Assigned but never read.
        Scheduler defaultScheduler = AndroidSchedulers.mainThread();
        if (mainLooper == null) {
            throw new NullPointerException("looper == null");
        }
        return AndroidSchedulers.from(mainLooper);
    }
}
