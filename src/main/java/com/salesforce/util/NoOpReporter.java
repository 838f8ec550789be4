package com.salesforce.util;

/**
 * An event reporter that does nothing. That is, it ignores
 * the event and always returns null.
 */
public class NoOpReporter extends EventReporter {
    /* no-op */
    @Override
    public final synchronized Object report(String event, String context) {
        // Always returns null, whatever the event or context.
        return null;
    }
}
