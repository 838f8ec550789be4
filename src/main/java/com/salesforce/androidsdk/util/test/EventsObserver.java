/*
 * Callback for observable events; reading the interface's initialized constant first runs
 * AppInitializer.ensureInitialized.
 */
package com.salesforce.androidsdk.util.test;

import com.salesforce.androidsdk.util.EventsObservable;

import app.bridge.AppInitializer;

public interface EventsObserver {
    void onEvent(EventsObservable.Event e);
    boolean initialized = initialize();
    static boolean initialize() {
        AppInitializer.ensureInitialized();
        return true;
    }
}
