/*
 * Builds an upload_queue row from the job's bundle (title, description, path, MIME type, folder,
 * delete-when-done flag) and inserts it as Queued with zero attempts. It then notifies observers
 * of the upload URI and hands the new row id to a FileUploadJob on the service's worker. The job
 * is finished here only when no database opens or the insert fails; otherwise the params go to the
 * worker with the upload job.
 */
package com.salesforce.chatterbox.lib.offline;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.os.PersistableBundle;

import app.files.db.UploadUris;
import net.zetetic.database.sqlcipher.SQLiteDatabase;

import java.io.File;

/**
 * Puts the file that the upload form chose (job 2003) into the upload queue, then hands it to the
 * service's current worker to upload.
 */
public final class InsertUploadRunnable implements Runnable {
    public final FileJobService service;
    public final PersistableBundle bundle;
    public final Context context;
    public final JobParameters params;

    public InsertUploadRunnable(FileJobService service, PersistableBundle bundle, Context context, JobParameters params) {
        this.service = service;
        this.bundle = bundle;
        this.context = context;
        this.params = params;
    }

    @Override
    public void run() {
        SQLiteDatabase db = service.openDatabase();
        if (db == null) {
            service.finishJob(params);
            return;
        }
        String path = bundle.getString("url");
        ContentValues values = new ContentValues();
        values.put("row__type", "UPLOADITEM");
        values.put("title", bundle.getString("name"));
        values.put("description", bundle.getString("description"));
        values.put("file", path);
        values.put("mimeType", bundle.getString("mime_type"));
        values.put("folderId", bundle.getString("folder_id"));
        values.put("deleteWhenDone", bundle.getInt("delete_when_done", 0));
        values.put("numAttempts", 0);
        values.put("state", UploadState.Queued.dbValue);
        values.put("lastUpdate", System.currentTimeMillis());
        // The size is read from disk when the row is inserted: a null path stores 0, and
        // File.length() also returns 0 for a missing file.
        values.put("fileSize", path == null ? 0L : new File(path).length());
        // SQLiteDatabase.insert returns -1 on failure, so a negative id ends the job without
        // queueing work; the change notice has already gone out either way.
        long rowId = db.insert("upload_queue", null, values);
        context.getContentResolver().notifyChange(UploadUris.uploadUri, null);
        if (rowId < 0) {
            service.finishJob(params);
            return;
        }
        // An upload whose bundle names no source is labelled "Queue - Unknown Source".
        String source = bundle.getString("source_of_upload");
        service.workerRef.get().execute(params, new FileUploadJob(service, params, service.assignedAccountContext,
                service.transferTracker, rowId, source != null ? source : "Queue - Unknown Source"));
    }
}
