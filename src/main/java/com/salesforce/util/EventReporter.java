package com.salesforce.util;

import java.util.HashMap;

/**
 * Reports events. The default instance is a {@link NoOpReporter}.
 */
public abstract class EventReporter {
    /**
     * Created lazily. The null check is not synchronized, so two first callers may each create a
     * reporter.
     */
    public static EventReporter instance;
    private HashMap callbacks = new HashMap();
    public static EventReporter getInstance() {
        if (instance == null) {
            instance = new NoOpReporter();
        }
        // Only the return is synchronized, on the instance itself; creation is not.
        synchronized(instance) {
            return instance;
        }
    }

    public EventReporter() {
    }

    /**
     * Reports an event.
     *
     * @param event the event.
     * @param context the context of the event.
     */
    public abstract Object report(String event, String context);
}
