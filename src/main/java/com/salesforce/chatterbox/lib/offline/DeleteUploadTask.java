/*
 * Removes one upload from the upload_queue table and tells observers of the upload URI, deleting
 * the upload's local file first when the row is marked deleteWhenDone; the job is finished on
 * every path.
 */
package com.salesforce.chatterbox.lib.offline;

import android.app.job.JobParameters;
import android.os.PersistableBundle;

import app.files.db.UploadUris;
import logging.OfflineLog;
import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Cancels a queued upload: the row whose id the job carries leaves the queue, with its local copy
 * when the upload was to delete it once done.
 */
public final class DeleteUploadTask implements Runnable {
    public final FileJobService service;
    public final PersistableBundle bundle;
    public final JobParameters params;

    public DeleteUploadTask(FileJobService service, PersistableBundle bundle, JobParameters params) {
        this.service = service;
        this.bundle = bundle;
        this.params = params;
    }

    @Override
    public void run() {
        // The finally block finishes the job however run ends: the early returns, a thrown
        // exception, or success.
        try {
            SQLiteDatabase db = service.openDatabase();
            if (db == null) {
                return;
            }
            // A bundle without "_id" looks up id 0; when no row matches, the task only logs.
            long rowId = bundle.getLong("_id", 0L);
            UploadQueueItem item = UploadQueueItem.findById(db, rowId);
            if (item == null) {
                OfflineLog.logDebug("upload " + rowId + " is no longer queued");
                return;
            }
            // The local file is deleted only when the queue row says the upload should remove it
            // once done.
            if (item.deleteWhenDone) {
                item.localFile.delete();
            }
            db.execSQL("DELETE FROM upload_queue WHERE _id=?", new Object[]{rowId});
            service.getContentResolver().notifyChange(UploadUris.uploadUri, null);
        } finally {
            service.finishJob(params);
        }
    }
}
