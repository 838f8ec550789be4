/*
 * Starts a background task that deletes stored file previews, picking the directory from the flag
 * and, when the caller does not limit it to the cache, from whether device storage is encrypted.
 */
package com.salesforce.chatterbox.lib.ui.util;

import android.content.Context;

import com.salesforce.chatterbox.lib.offline.StorageEncryptionChecker;

public class FilePreviewCleanupUtil {

    public static void clearPreviews(Context context, boolean cacheDirectoryOnly) {
        if (cacheDirectoryOnly) {
            new PreviewCleanupTask(false).execute(context);
        } else {
            // True, on encrypted storage, makes the task clear the files directory instead of the
            // cache directory.
            new PreviewCleanupTask(StorageEncryptionChecker.isStorageEncrypted(context)).execute(context);
        }
    }

    public interface FilePreviewCleanupListener {

        /**
         * Called when preview files have been successfully removed.
         */
        void onFinished();
    }

    /**
     * Cannot be instantiated
     */
    private FilePreviewCleanupUtil() {
    }
}
