package com.salesforce.aura;

/**
 * The JavaScript Bridge's logging config is updated.
 */
public class EventBridgeLoggingUpdated {
    /**
     * Fixed at construction; receivers read the field directly.
     */
    public final boolean loggingEnabled;

    public EventBridgeLoggingUpdated(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
    }
}
