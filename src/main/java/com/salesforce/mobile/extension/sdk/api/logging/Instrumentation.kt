package com.salesforce.mobile.extension.sdk.api.logging

import app.instrumentation.InstrumentationEvent2

/**
 * HostApp handles new eventing logging to observability.
 */
public interface Instrumentation {

    /**
     * Logs an event.
     *
     * @param event The event to log.
     */
    public fun logEvent(event: InstrumentationEvent2)
}
