package com.salesforce.chatterbox.lib.offline;

/**
 * Implemented by jobs that can report their state when run while offline.
 */
public interface OfflineRunnable {

    /**
     * Called when the job runs without connectivity, instead of the normal work.
     */
    void runOffline();

}
