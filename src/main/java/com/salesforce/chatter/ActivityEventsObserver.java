/*
 * Single-method callback that receives one ChatterActivityEvent per notification.
 */
package com.salesforce.chatter;

public interface ActivityEventsObserver {
    void onActivityEvent(final ChatterActivityEvent chatterActivityEvent);
}
