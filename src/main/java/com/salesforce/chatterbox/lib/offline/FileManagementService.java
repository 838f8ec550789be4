package com.salesforce.chatterbox.lib.offline;

import android.util.Pair;

import com.salesforce.chatterbox.lib.connect.IdAndVersion;

/**
 * API for managing offline copies of files and their upgrades.
 */
public interface FileManagementService {

    /**
     * Implementations may leave this empty, in which case the call has no effect.
     */
    void addFileToOfflineStore(IdAndVersion idAndVersion);

    void removeFileFromOfflineStore(IdAndVersion idAndVersion);

    void upgradeFileToNewerVersion(IdAndVersion idAndVersion);

    /**
     * Counterpart of upgradeFileToNewerVersion for the same file version.
     */
    void cancelFileUpgrade(IdAndVersion idAndVersion);

    /**
     * @return The last known {@link OfflineStatus} of the file paired with its progress.
     */
    Pair<OfflineStatus, Integer> getOfflineState(IdAndVersion idAndVersion);

    void addFileServiceListener(FileServiceListener listener);

    void removeFileServiceListener(FileServiceListener listener);

    /**
     * Receives progress updates for file offlining operations.
     */
    interface FileServiceListener {

        /**
         * Called on a file offlining progress update.
         */
        void fileProgressUpdate(IdAndVersion idAndVersion, OfflineStatus state, int progressPercent);
    }
}
