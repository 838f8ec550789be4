/*
 * Holds one row of the upload_queue table as an immutable snapshot, builds the REST request that
 * uploads its file, and writes the job's final outcome back to the same table. Callers get an
 * instance from load, call uploadRequest to send the file, and then call
 * setUploadJobStateToFinished with the result. That last call either removes or updates the row,
 * may delete the local source file, and tells content observers of the upload queue that it
 * changed.
 */
package com.salesforce.chatterbox.lib.offline;

import android.content.ContentResolver;
import android.database.Cursor;

import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.chatterbox.lib.connect.FileRequests;
import com.salesforce.chatterbox.lib.connect.IdAndVersion;
import com.salesforce.chatterbox.lib.providers.UploadQueueContract;

import java.io.File;
import java.io.UnsupportedEncodingException;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public class UploadFileInfo {
    final long id;
    final String title;
    final String description;
    final String fileName;
    final long fileSize;
    final boolean deleteWhenDone;
    final int numAttempts;
    final String folderId;
    final File file;


    /**
     * Returns null when no row has this id. The cursor is closed in the finally block on every
     * path, including when the constructor throws.
     */
    public static UploadFileInfo load(SQLiteDatabase db, long uploadId) {
        Cursor c = db.rawQuery("select * from upload_queue where _id=?", new String[]{String.valueOf(uploadId)});
        try {
          if (!c.moveToFirst()) {
              return null;
          }
          return new UploadFileInfo(c);
        } finally {
            c.close();
        }
    }

    /**
     * Reads columns by name, so a missing column throws IllegalArgumentException rather than
     * yielding a default. The cursor must already be positioned on a row.
     */
    UploadFileInfo(Cursor c) {
        this.id = c.getLong(c.getColumnIndexOrThrow("_id"));
        this.title = c.getString(c.getColumnIndexOrThrow("title"));
        this.description = c.getString(c.getColumnIndexOrThrow("description"));
        this.fileName = c.getString(c.getColumnIndexOrThrow("file"));
        this.fileSize = c.getLong(c.getColumnIndexOrThrow("fileSize"));
        // The flag is stored as an integer, and any positive value counts as true.
        this.deleteWhenDone = c.getInt(c.getColumnIndexOrThrow("deleteWhenDone")) > 0;
        this.numAttempts = c.getInt(c.getColumnIndexOrThrow("numAttempts"));
        this.folderId = c.getString(c.getColumnIndexOrThrow("folderId"));
        this.file = new File(this.fileName);
    }

    RestRequest uploadRequest(boolean chatterboxEnabled) throws UnsupportedEncodingException {
        return FileRequests.uploadFile(file, title, description, chatterboxEnabled, folderId);
    }

    void setUploadJobStateToFinished(SQLiteDatabase db, ContentResolver cr, UploadState newState, IdAndVersion resultingServerId) {
        Object[] params = new Object[] { newState.dbValue, System.currentTimeMillis(),
            (resultingServerId  == null ? null : resultingServerId.getIdAndVersion()), id };
        // A completed job's row is deleted outright, so params is only bound in the update branch.
        if (newState == UploadState.Complete) {
            db.execSQL("DELETE FROM upload_queue WHERE _id=?", new Object[]{id});
        } else {
            db.execSQL("UPDATE upload_queue SET state=?, lastUpdate=?, IdAndVersion=? WHERE _id=?", params);
        }

        // The source file is removed for every final state, not just Complete, whenever the row
        // asked for deletion.
        if (deleteWhenDone) {
            file.delete();
        }

        notifyQueueContentChanged(cr);
    }

    private void notifyQueueContentChanged(ContentResolver cr) {
        cr.notifyChange(UploadQueueContract.UPLOAD_AUTHORITY_URI, null);
    }
}
