package com.salesforce.chatter.offline;

import android.content.Context;

import java.util.List;

/**
 * The {@code OfflineSyncNativeManager} interface defines a set of methods to manage
 * populating native OfflineStores during an offline sync.
 */
public interface OfflineSyncNativeManager {

    /**
     * Interface definition for a callback to be invoked when native store population
     * is finished, along with the initial set of mobile records to send to Aura in
     * order to download the remaining data from the server.
     */
    interface OfflineSyncNativeManagerCallback {
        /**
         * Called when native store population is complete.
         *
         * @param nativeManager the OfflineSyncNativeManager responsible for this native sync
         * @param mruEntries list of OfflineSyncPrimeEntry objects representing the
         *                  initial set of records stored natively
         * @param userInitiatedRequest whether or not this was a user initiated request
         */
        void onStageLeftSyncMRUsCompleted(OfflineSyncNativeManager nativeManager, List<OfflineSyncPrimeEntry> mruEntries, boolean userInitiatedRequest);
    }

    /**
     * Gets the android {@link android.content.Context} associated with this native manager.
     *
     * @return The android context object.
     */
    Context getApplicationContext();

    /**
     * Clear the state of this NativeManager.
     */
    void reset();

    /**
     * Starts a native sync of the left-side MRUs.
     *
     * @param callback The callback to notify when native sync is complete, along with a list of {@link OfflineSyncPrimeEntry}
     * objects that represent a unique list of initial mobile records to be synced from Aura.
     * @param userInitiatedRequest whether or not this was a user initiated request
     */
    void startStageLeftSync(OfflineSyncNativeManagerCallback callback, boolean userInitiatedRequest);

    /**
     * Stops, if present, any running left-side sync operations.
     */
    void stopStageLeftSync();

    /**
     * Tracks whether or not a native sync is currently running.
     */
    boolean isSyncing();
}
