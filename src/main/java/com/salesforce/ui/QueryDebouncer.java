package com.salesforce.ui;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds back typed queries until the input settles: each query passed to debounce replaces the
 * one still waiting, and is published once getDelay() milliseconds pass without another. The
 * delegate publishes a query at once, dropping any that waits.
 */
public abstract class QueryDebouncer {

    public final Delegate delegate = new Delegate();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pending;

    /** The quiet time before a query is published, in milliseconds. */
    public abstract long getDelay();

    public abstract void applyTimeUnit();

    public abstract void publishQuery(String query);

    public void debounce(final String query) {
        cancelPending();
        applyTimeUnit();
        pending = new Runnable() {
            @Override
            public void run() {
                pending = null;
                publishQuery(query);
            }
        };
        handler.postDelayed(pending, getDelay());
    }

    private void cancelPending() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }

    /** Publishes without waiting. */
    public final class Delegate {
        public void search(String query) {
            cancelPending();
            publishQuery(query);
        }
    }
}
