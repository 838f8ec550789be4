/*
 * Lets callers register watchers that are told when the stream closes.
 */
package com.salesforce.bootstrap.interfaces;

public interface WatchableStream {

    interface Watcher {
        void onClose();
    }

    void addWatcher(final Watcher watcher);
}
