package com.salesforce.chatterbox.lib.offline;

import android.app.job.JobParameters;
import android.database.Cursor;

import com.salesforce.chatterbox.lib.connect.IdAndVersion;

import logging.OfflineLog;
import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Run at boot when the device storage is not encrypted: every file version kept offline is taken
 * out of the offline store with all its data, so no file content stays on unencrypted storage.
 */
public final class OfflineDetailsSyncTask implements Runnable {
    public final FileJobService service;
    public final JobParameters params;

    public OfflineDetailsSyncTask(FileJobService service, JobParameters params) {
        this.service = service;
        this.params = params;
    }

    @Override
    public void run() {
        SQLiteDatabase db = service.openDatabase();
        if (db == null) {
            return;
        }
        try (Cursor cursor = db.rawQuery("select IdAndVersion from offline_state where state != ?",
                new String[]{OfflineState.NotOffline.toString()})) {
            while (cursor.moveToNext()) {
                IdAndVersion fileVersion = new IdAndVersion(cursor.getString(0));
                OfflineLog.logDebug("removing offline content of " + fileVersion);
                // No job parameters: the boot job is finished by the task queued after this one.
                service.removeOfflineState(null, fileVersion, true);
            }
        }
    }
}
