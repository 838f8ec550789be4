/*
 * Bound service for file offline state: clients register listeners and read the last known status
 * per file. Upgrade and cancel-upgrade requests are turned into FileJobService jobs 2011 and 2012.
 * A receiver for the progress action that FileJobService broadcasts is registered in onCreate.
 * onDestroy unregisters that receiver along with all listeners.
 */
package com.salesforce.chatterbox.lib.offline;

import android.app.Service;
import android.app.job.JobInfo;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.util.Pair;

import androidx.core.content.ContextCompat;

import com.salesforce.chatterbox.lib.connect.IdAndVersion;

import java.util.concurrent.ConcurrentHashMap;

import logging.OfflineLog;

public class FileService extends Service implements FileManagementService {

    public final FileServiceBinder binder = new FileServiceBinder(this);
    public FileServiceObservable listeners;
    public ConcurrentHashMap<IdAndVersion, Pair<OfflineStatus, Integer>> offlineStates;

    @Override
    public final void onCreate() {
        super.onCreate();


        listeners = new FileServiceObservable();
        offlineStates = new ConcurrentHashMap<>();

        IntentFilter filter = new IntentFilter("com.salesforce.chatterbox.file.intent");
        // The receiver field already exists at this point, because field initializers run when the
        // object is constructed.
        ContextCompat.registerReceiver(this, receiver, filter, null, null, 4);
    }

    @Override
    public final void onDestroy() {

        unregisterReceiver(receiver);

        listeners.unregisterAll();
        OfflineLog.logDebug("FileService.onDestroy()");

        super.onDestroy();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public final void addFileToOfflineStore(IdAndVersion idAndVersion) {

    }

    @Override
    public final void removeFileFromOfflineStore(IdAndVersion idAndVersion) {

    }

    @Override
    public final void upgradeFileToNewerVersion(IdAndVersion idAndVersion) {
        // FileJobService handles id 2011 by parsing the file from these extras and queueing a
        // metadata download flagged IS_UPGRADE.
        JobInfo.Builder jobBuilder =
                FileJobService.newJobBuilder(this, 2011,
                        OfflineJobScheduler.buildDeleteBundle(idAndVersion, false));
        FileJobService.scheduleJob(this, jobBuilder.build());
    }

    @Override
    public final void cancelFileUpgrade(IdAndVersion idAndVersion) {
        // FileJobService handles id 2012 by queueing RemoveOfflineState with the IS_UPGRADE flag
        // for the same file.
        JobInfo.Builder jobBuilder =
                FileJobService.newJobBuilder(this, 2012,
                        OfflineJobScheduler.buildDeleteBundle(idAndVersion, false));
        FileJobService.scheduleJob(this, jobBuilder.build());
    }

    @Override
    public final Pair<OfflineStatus, Integer> getOfflineState(IdAndVersion fileVersion) {
        // Returns null when no status has been recorded for the file.
        return offlineStates.get(fileVersion);
    }

    @Override
    public final void addFileServiceListener(FileServiceListener listener) {
        listeners.registerObserver(listener);
    }

    @Override
    public final void removeFileServiceListener(FileServiceListener listener) {
        listeners.unregisterObserver(listener);
    }

    public final androidx.appcompat.app.D_2 receiver = new androidx.appcompat.app.D_2(this, 7);
}
