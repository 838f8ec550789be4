package com.salesforce.chatterbox.lib.ui.detail;

import android.database.Cursor;

import com.salesforce.chatterbox.lib.connect.FileInfo;

/**
 * The file detail loaders' answer: what a screen showing a file's details is told once the file's
 * stored information has been read.
 */
public final class FileDetailsLoaderCallbacks {

    private FileDetailsLoaderCallbacks() {
    }

    public interface FileInfoLoadedCallback {
        /** The file's information was read; the cursor holds the row it came from. */
        void onLoadedFileInfo(int loaderId, FileInfo fileInfo, Cursor cursor);

        /** Nothing is stored for the file; the cursor may be null or empty. */
        void onNoFileInfo(int loaderId, Cursor cursor);
    }
}
