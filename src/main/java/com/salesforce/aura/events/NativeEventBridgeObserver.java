/*
 * Callback receiving each command and payload sent through NativeEventBridgeObservable.
 */
package com.salesforce.aura.events;

public interface NativeEventBridgeObserver {
    Object onMessage(String command, Object payload);
}
