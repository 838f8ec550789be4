/*
 * Callback that receives a message name and its data payload.
 */
package com.salesforce.aura.events;

public interface CordovaMessageObserver {
    //message, data
    Object onMessage(String message, Object data);
}
