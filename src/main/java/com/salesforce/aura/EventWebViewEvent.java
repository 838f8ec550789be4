package com.salesforce.aura;

/**
 * A web view event with its payload and type.
 */
public class EventWebViewEvent {
    /**
     * The payload type depends on eventType; receivers must cast it to match.
     */
    public final Object payload;
    public final int eventType;

    public EventWebViewEvent(Object payload, int eventType) {
        this.payload = payload;
        this.eventType = eventType;
    }
}
