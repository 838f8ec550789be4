package com.salesforce.chatter.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.salesforce.util.ChatterLoggingUtil;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Hands the log snapshot to the mail app that ChatterLoggingUtil.sendLogs starts: the URI is
 * CONTENT_URI with the snapshot's file path appended, and openFile opens that file read-only.
 * No other file is served.
 */
public class LogProvider extends ContentProvider {

    /**
     * Named like the other providers' authorities (com.salesforce.chatter.provider.Resources, ...).
     */
    public static final String AUTHORITY = "com.salesforce.chatter.provider.Log";

    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // sendLogs appends the absolute path to CONTENT_URI, so the URI's path starts with "//":
        // the whole URI is compared with the one sendLogs builds.
        String path = ChatterLoggingUtil.LOG_FILE_PATH;
        if (path == null || !uri.equals(Uri.withAppendedPath(CONTENT_URI, path))) {
            throw new FileNotFoundException(uri.toString());
        }
        File file = new File(path);
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return "application/zip";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
