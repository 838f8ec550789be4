/*
 * Reads one upload_queue row into final fields, updates or deletes that row as the upload changes
 * state, and builds the upload request from the stored values. Every state change notifies
 * observers of the upload URI.
 */
package com.salesforce.chatterbox.lib.offline;

import android.content.ContentResolver;
import android.database.Cursor;

import com.salesforce.chatterbox.lib.connect.FileRequests;
import com.salesforce.chatterbox.lib.connect.IdAndVersion;

import java.io.File;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import app.rest.RestRequestWrapper;
import app.files.db.UploadUris;

/**
 * In-memory representation of a single record in the database's upload queue.
 */
public final class UploadQueueItem {

    public final long rowId;
    public final String title;
    public final String description;
    public final String filePath;
    public final boolean deleteWhenDone;
    public final File localFile;
    public final int numAttempts;
    public final String folderId;

    /**
     * Reads the cursor's current row. getColumnIndexOrThrow throws IllegalArgumentException if any
     * of the listed columns is missing.
     */
    public UploadQueueItem(Cursor cursor) {
        rowId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
        description = cursor.getString(cursor.getColumnIndexOrThrow("description"));
        filePath = cursor.getString(cursor.getColumnIndexOrThrow("file"));
        cursor.getLong(cursor.getColumnIndexOrThrow("fileSize"));
        deleteWhenDone = cursor.getInt(cursor.getColumnIndexOrThrow("deleteWhenDone")) > 0;
        numAttempts = cursor.getInt(cursor.getColumnIndexOrThrow("numAttempts"));
        folderId = cursor.getString(cursor.getColumnIndexOrThrow("folderId"));

        // Built from the stored path without checking that the file exists. A null file column
        // throws NullPointerException here.
        localFile = new File(filePath);
    }

    /**
     * Returns null when no row has that id. The cursor is closed in finally, even on the early
     * return.
     */
    public static UploadQueueItem findById(SQLiteDatabase db, long rowId) {
        final Cursor cursor =
                db.rawQuery("select * from upload_queue where _id=?", new String[]{String.valueOf(rowId)});
        try {
            if (cursor.moveToFirst()) {
                return new UploadQueueItem(cursor);
            }
        } finally {
            cursor.close();
        }
        return null;
    }

    /**
     * Complete deletes the row. Any other state writes the state's dbValue, the current time in
     * milliseconds, and the file's id-and-version, or null when file is null.
     */
    public void updateState(SQLiteDatabase db, ContentResolver contentResolver,
                            UploadState state, IdAndVersion file) {
        String description = state.dbValue;
        Long lastUpdate = System.currentTimeMillis();
        String idAndVersion = file == null ? null : file.getIdAndVersion();

        if (state == UploadState.Complete) {
            db.execSQL("DELETE FROM upload_queue WHERE _id=?", new Object[]{rowId});
        } else {
            db.execSQL(
                    "UPDATE upload_queue SET state=?, lastUpdate=?, IdAndVersion=? WHERE _id=?",
                    new Object[]{description, lastUpdate, idAndVersion, rowId});
        }
        // Runs only for Complete, so an item marked deleteWhenDone keeps its local file until
        // the upload has finished.
        if (deleteWhenDone && state == UploadState.Complete) {
            localFile.delete();
        }

        // Observers are notified after either kind of write.
        contentResolver.notifyChange(UploadUris.uploadUri, null);
    }

    /**
     * Passes the stored file, title, description and folder, with the two flags, to
     * FileRequests.uploadFile and returns its wrapper.
     */
    public RestRequestWrapper startUpload(boolean summarySelected, boolean detailsSelected) {
        RestRequestWrapper fileRequest = FileRequests.uploadFile(localFile, title, description, summarySelected, detailsSelected, folderId);
        return fileRequest;
    }
}
