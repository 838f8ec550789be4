/*
 * Ends an offline caching run once its timeout has fired. For kind 0, the manual case, it logs a
 * warning and shows the briefcase cache error message before clearing the manager's syncing flag.
 * Any other kind logs at debug level and only clears the flag.
 */
package com.salesforce.chatter.offline;

import app.log.AppLogger;

import com.salesforce.offline.interfaces.OfflineSyncManager;

public final class CachingTimeoutTask implements Runnable {
    public final int kind;
    public final OfflineSyncManager manager;

    public CachingTimeoutTask(OfflineSyncManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AppLogger.logWarning("Manual caching was aborted because timeout reached!");
                manager.briefcaseCache.displayErrorMessage(null);
                manager.setSyncing(false);
                break;
            default:
                AppLogger.logDebug("Background caching was aborted because timeout reached!");
                manager.setSyncing(false);
                break;
        }
    }
}
