/*
 * Creates a content loader for one file's record and turns the loaded row into a FileInfo for the
 * fragment. onCreateLoader builds the content URI from the id, optional version and offline flag
 * in the loader arguments. When the cursor arrives, the MetaData column of its first row is parsed
 * as JSON and passed with the cursor to the fragment's loaded callback; otherwise the fragment is
 * told there is no file info.
 */
package com.salesforce.chatterbox.lib.ui.detail;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import app.files.db.FilesUris;
import loader.ContentLoader;
import loader.CursorLoader2;

import com.salesforce.chatterbox.lib.connect.FileInfo;
import com.salesforce.chatterbox.lib.json.JsonMapper;

import java.io.IOException;

/**
 * Loader provider for our file detail information.
 */
public final class FileInfoLoaderCallbacks implements LoaderManager.LoaderCallbacks {
    public final FragmentActivity activity;
    public final FileInfoFragment fragment;

    public FileInfoLoaderCallbacks(FragmentActivity a, FileInfoFragment f) {
        activity = a;
        fragment = f;
    }

    @Override
    public CursorLoader2 onCreateLoader(int id, Bundle args) {
        // Without arguments no loader is created, so callers must supply a bundle.
        if (args == null) {
            return null;
        }
        String sfid = args.getString("sfdc_id");
        String vers = args.getString("version");
        // For id X, version 3 and offline set, the URI is fileUri/X/3?offline=1; without a version
        // the path ends at the id.
        Uri.Builder b = FilesUris.fileUri.buildUpon();
        b.appendPath(sfid);
        if (vers != null) {
            b.appendPath(vers);
        }
        if (args.getBoolean("offline", false)) {
            b.appendQueryParameter("offline", "1");
        }
        return new ContentLoader(activity, b.build(), (String[]) null, null, null);
    }

    // The loader callbacks of the interface; every loader created here is a CursorLoader2.
    @Override
    public void onLoadFinished(Loader loader, Object data) {
        onLoadFinished((CursorLoader2) loader, data);
    }

    @Override
    public void onLoaderReset(Loader loader) {
        onLoaderReset((CursorLoader2) loader);
    }

    public void onLoadFinished(CursorLoader2 loader, Object de) {
        Cursor data = (Cursor) de;
        FileDetailsLoaderCallbacks.FileInfoLoadedCallback cb = fragment;
        // A null or empty cursor is reported as missing info, and the cursor is passed to the
        // fragment in both cases.
        if (data != null && data.moveToFirst()) {
            try {
                int idx = data.getColumnIndex("MetaData");
                String meta = data.getString(idx);
                FileInfo fi = JsonMapper.mapper.readValue(meta, FileInfo.class);
                cb.onLoadedFileInfo(loader.getId(), fi, data);
            } catch (IOException e) {
                // Metadata that fails to parse is rethrown unchecked instead of being reported as
                // missing info.
                throw new IllegalStateException(e);
            }
        } else {
            cb.onNoFileInfo(loader.getId(), data);
        }
    }

    public void onLoaderReset(CursorLoader2 loader) {
    }
}
