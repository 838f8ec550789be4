/*
 * Deletes preview files on a background thread, in one of two places chosen by the flag fixed at
 * construction: names containing -cb_preview. in the app cache directory, or names starting with
 * preview or offline in the app files directory.
 */
package com.salesforce.chatterbox.lib.ui.util;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;

public final class PreviewCleanupTask extends AsyncTask<Context, Void, Void> {

    /**
     * True selects the files directory and false the cache directory.
     */
    public final boolean filesDirOnly;

    public PreviewCleanupTask(boolean filesDirOnly) {
        this.filesDirOnly = filesDirOnly;
    }

    @Override
    public final Void doInBackground(Context... params) {
        Context context = params[0];

        if (!filesDirOnly) {
            File cacheDir = context.getCacheDir();
            // listFiles gives null when the directory cannot be listed, so nothing is deleted
            // then. Both branches ignore the result of each delete.
            File[] children = cacheDir.listFiles();
            if (children != null) {
                for (File childFile : children) {
                    if (childFile.getName().contains("-cb_preview.")) {
                        childFile.delete();
                    }
                }
            }
        } else {
            File filesDir = context.getFilesDir();
            File[] children = filesDir.listFiles();
            if (children != null) {
                for (File childFile : children) {
                    if (childFile.getName().startsWith("preview") || childFile.getName().startsWith("offline")) {
                        childFile.delete();
                    }
                }
            }
        }

        return null;
    }

    /**
     * No follow-up work runs on the main thread once the deletes finish.
     */
    @Override
    public final void onPostExecute(Void result) {
    }

}
