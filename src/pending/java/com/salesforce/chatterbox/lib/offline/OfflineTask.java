package com.salesforce.chatterbox.lib.offline;

import android.content.ContentResolver;
import android.database.Cursor;

import com.salesforce.chatterbox.lib.connect.IdAndVersion;

import logging.OfflineLog;
import providers.OfflineFileUris;

import java.util.ArrayList;
import java.util.List;

public final class OfflineTask implements Runnable 
{
    /**
     * 0 selects the auto-updater scan; any other value runs offlineSource as an OfflineRunnable.
     */
    public final int typeCase;
    public final Object offlineSource;
    
    /**
     * @param offlineSource an {@link AutoUpdater} for type 0, otherwise an {@link OfflineRunnable}
     */
    public OfflineTask(Object offlineSource, int typeCase)
    {
        this.typeCase = typeCase;
        this.offlineSource = offlineSource;
    }
    
    @Override
    public final void run()
    {
        switch (typeCase)
        {
            case 0:
                autoUpdaterTask();
                return;
            default:
                ((OfflineRunnable)offlineSource).runOffline();
        }
    }
    
    /**
     * Collects offline files whose current IdVersion differs from the stored OfflineIdVersion and
     * starts upgrading them one at a time.
     */
    private void autoUpdaterTask()
    {
        List<IdAndVersion> versions = new ArrayList<IdAndVersion>();
        
        AutoUpdater autoUpdater = (AutoUpdater)offlineSource;
        ContentResolver resolver = autoUpdater.appService.getContentResolver();
        // A null cursor means the query could not run, so there is nothing to scan.
        Cursor cursor = resolver.query(OfflineFileUris.OFFLINE_URI, null, null, null, null);
        if (cursor == null)
            return;
        try {
            while (cursor.moveToNext()) {
                String fetchedIdVersion = cursor.getString(cursor.getColumnIndexOrThrow("IdVersion"));
                if (fetchedIdVersion.equals(cursor.getString(cursor.getColumnIndexOrThrow("OfflineIdVersion")))) {
                    continue;
                }
                versions.add(new IdAndVersion(fetchedIdVersion));
            }
            OfflineLog.logDebug("Found " + versions.size() + " items to be updated by auto-updater");
            // Checks enabled again because it may have been switched off during the scheduled
            // delay.
            if (!versions.isEmpty() && autoUpdater.enabled.get()) {
                autoUpdater.showNotification(0, versions.size(), false);
                // totalCount is set before the queue is filled so that updateNext computes
                // progress against the right total.
                autoUpdater.totalCount.set(versions.size());
                autoUpdater.pendingVersions.addAll(versions);
                autoUpdater.updateNext();
            }
        } finally {
            cursor.close();
        }
    }
}
