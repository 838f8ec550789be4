/*
 * Holds one lazily created OfflineSyncManager for the whole process, taken from the app component.
 * getSyncManager creates it under double-checked locking. resetSyncManager drops the reference, so
 * the next get asks the component again.
 */
package com.salesforce.chatter.offline;

import com.salesforce.offline.interfaces.OfflineSyncManager;

import app.component.AppComponentHolder;

public class OfflineSyncFactory {
    // Singleton instance
    private static final OfflineSyncFactory INSTANCE = new OfflineSyncFactory();
    /**
     * volatile makes a manager assigned by one thread visible to others under the unlocked first
     * null check.
     */
    private volatile OfflineSyncManager mSyncManager = null;

    private OfflineSyncFactory() {
    }

    public static OfflineSyncFactory getInstance() {
        return INSTANCE;
    }

    public OfflineSyncManager getSyncManager() {
        // Double checked locking singleton
        if (mSyncManager == null) {
            synchronized (this) {
                if (mSyncManager == null) {
                    mSyncManager = createSyncManager();
                }
            }
        }
        return mSyncManager;
    }

    /**
     * Reset the current sync manager
     */
    public void resetSyncManager() {
        if (mSyncManager != null) {
            // The old manager is flagged as syncing before it is dropped.
            mSyncManager.setSyncing(true);
            mSyncManager = null;
        }
    }

    private OfflineSyncManager createSyncManager() {
        // The app's one manager, which AppModule builds in the BRIDGE_LOADED state.
        return AppComponentHolder.component().offlineSyncManager();
    }
}
