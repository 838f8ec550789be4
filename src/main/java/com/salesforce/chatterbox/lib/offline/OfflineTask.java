package com.salesforce.chatterbox.lib.offline;

import android.app.job.JobParameters;
import android.content.ContentResolver;
import android.database.Cursor;

import com.salesforce.chatterbox.lib.connect.IdAndVersion;

import logging.OfflineLog;
import providers.OfflineFileUris;
import net.zetetic.database.sqlcipher.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public final class OfflineTask implements Runnable 
{
    /**
     * 0 selects the auto-updater scan; any other value runs offlineSource as an OfflineRunnable.
     */
    public final int typeCase;
    public final Object offlineSource;
    /** The job that a {@link FileJobService} task finishes; null for the other sources. */
    public final JobParameters params;
    
    /**
     * @param offlineSource an {@link AutoUpdater} for type 0, otherwise an {@link OfflineRunnable}
     */
    public OfflineTask(Object offlineSource, int typeCase)
    {
        this.typeCase = typeCase;
        this.offlineSource = offlineSource;
        this.params = null;
    }

    /**
     * A job of the file job service: 0 retries the queued upload whose row id the job carries, 1
     * saves its new title and description, 2 cancels it, 3 restarts the offline downloads and
     * uploads that were left pending.
     */
    public OfflineTask(FileJobService service, JobParameters params, int typeCase)
    {
        this.typeCase = typeCase;
        this.offlineSource = service;
        this.params = params;
    }
    
    @Override
    public final void run()
    {
        if (offlineSource instanceof FileJobService)
        {
            serviceTask((FileJobService) offlineSource);
            return;
        }
        switch (typeCase)
        {
            case 0:
                autoUpdaterTask();
                return;
            default:
                ((OfflineRunnable)offlineSource).runOffline();
        }
    }
    
    private void serviceTask(FileJobService service)
    {
        if (typeCase == 2)
        {
            new DeleteUploadTask(service, params.getExtras(), params).run();
            return;
        }
        SQLiteDatabase db = service.openDatabase();
        if (db == null)
        {
            service.finishJob(params);
            return;
        }
        switch (typeCase)
        {
            case 0:
                // Only a queued row can be claimed by the upload job, so the failed row is queued
                // again first.
                db.execSQL("UPDATE upload_queue SET state=?, lastUpdate=? WHERE _id=?",
                        new Object[]{UploadState.Queued.dbValue, System.currentTimeMillis(), params.getExtras().getLong("_id", 0L)});
                service.runQueueItem(service, params, service.workerRef.get());
                return;
            case 1:
                // The edit screen held the row in Editing; saved, it goes back to the queue and is sent
                db.execSQL("UPDATE upload_queue SET title=?, description=?, state=?, lastUpdate=? WHERE _id=?",
                        new Object[]{params.getExtras().getString("name"), params.getExtras().getString("description"),
                                UploadState.Queued.dbValue, System.currentTimeMillis(), params.getExtras().getLong("_id", 0L)});
                service.runQueueItem(service, params, service.workerRef.get());
                return;
            default:
                restartPendingWork(service, db);
        }
        service.finishJob(params);
    }

    /**
     * Hands every download that stopped on its way and every queued upload to the service's
     * current worker.
     */
    public static void restartPendingWork(FileJobService service, SQLiteDatabase db)
    {
        BackgroundWorkExecutor worker = service.workerRef.get();
        for (OfflineState state : OfflineState.values())
        {
            if (state != OfflineState.NotOffline && state != OfflineState.IsOffline)
            {
                service.restartDownloads(db, state, worker);
            }
        }
        try (Cursor queued = db.rawQuery("select _id from upload_queue where state=?", new String[]{UploadState.Queued.dbValue}))
        {
            while (queued.moveToNext())
            {
                worker.execute(null, new FileUploadJob(service, null, service.assignedAccountContext,
                        service.transferTracker, queued.getLong(0), "Queue - Unknown Source"));
            }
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
