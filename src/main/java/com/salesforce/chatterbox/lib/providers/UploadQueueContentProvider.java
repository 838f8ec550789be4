/*
 * Serves the upload_queue table of the files database through a content provider that only answers
 * queries. query fills in a default column list and sort order when the caller passes none, runs
 * the query, and ties the cursor to the upload URI. insert, update, delete and getType change
 * nothing. They only check that the provider is attached to a context, then return null or zero.
 */
package com.salesforce.chatterbox.lib.providers;

import app.log.AppLogger;

import app.files.db.UploadUris;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.core.content.ContentProviderCompat;
import com.salesforce.chatterbox.lib.ChatterBoxApp;

import app.bridge.AppInitializer;

/** Provides the access to the upload queue. */
public class UploadQueueContentProvider extends ContentProvider {
    static {
        // Runs once when the class is first loaded, so it happens before onCreate or any query on
        // this provider.
        AppInitializer.ensureInitialized();
    }

    @Override
    public final boolean onCreate() {
        return true;
    }

    @Override
    public final String getType(Uri uri) {
        // requireContext throws IllegalStateException when the provider has no context, so every
        // method fails early if called before attachment.
        ContentProviderCompat.requireContext(this);
        return null;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        ContentProviderCompat.requireContext(this);
        return 0;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        ContentProviderCompat.requireContext(this);
        return null;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentProviderCompat.requireContext(this);
        return 0;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        ContentProviderCompat.requireContext(this);
        AppLogger.logDebug("query " + uri);

        // A null projection is replaced by this explicit column list rather than left as SQLite's
        // all-columns default.
        if(projection == null) {
            projection = new String[] {
                    "_id", "row__type", "title", "description", "file", "fileSize", "mimeType", "folderId",
                    "deleteWhenDone", "numAttempts", "state", "lastUpdate", "IdAndVersion" };
        }

        if(sortOrder == null) {
            // Newest updates come first, and rows with the same lastUpdate are ordered by title,
            // ignoring case.
            sortOrder = "lastUpdate DESC, title COLLATE NOCASE ASC";
        }
        Cursor c = ChatterBoxApp.getInstance(getContext()).getFilesDataDatabase()
                .query("upload_queue", projection, selection, selectionArgs, null, null, sortOrder);
        // Lets loaders holding this cursor re-query when a change is notified on the upload URI.
        c.setNotificationUri(getContext().getContentResolver(), UploadUris.uploadUri);
        return c;
    }
}
