/*
 * Steps an item moves through while being made available offline or removed, each with a starting
 * progress percentage and a classification as an adding or removing step.
 */
package com.salesforce.chatterbox.lib.offline;

public enum OfflineState {

    DownloadFileMetadata,

    DownloadShareMetadata,

    DownloadPreviews,

    DownloadFile,

    IsOffline,

    RemoveOfflineState,

    NotOffline;

    public final int baseProgressValue()
    {
        // Values rise with the order of adding steps, from 5 for file metadata to 100 once
        // offline; removal starts at 90.
        switch (this)
        {
            case DownloadFileMetadata: return 5;
            case DownloadShareMetadata: return 10;
            case DownloadPreviews: return 15;
            case DownloadFile: return 50;
            case RemoveOfflineState: return 90;
            case IsOffline: return 100;
            case NotOffline: return 100;
        }

        // never happens, unless the enum changes.
        throw new IllegalStateException("Unexpected OfflineState value");
    }

    public final boolean isForAdd()
    {
        return ! isForRemove();
    }

    /**
     * Only the two removal states count here; every other state counts as adding, and these same
     * two need no network.
     */
    public final boolean isForRemove()
    {
        return this == RemoveOfflineState || this == NotOffline;
    }

    public final boolean isIntendedToBeOffline()
    {
        return isForAdd();
    }

    /**
     * States that can be completed without a connection to the network.
     */
    public final boolean canBeCompletedDisconnected()
    {
        return this == RemoveOfflineState || this == NotOffline;
    }
}
