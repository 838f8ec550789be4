package com.salesforce.chatterbox.lib.offline;

/**
 * Special class that helps in switching properly when the offline state event fires
 */
public abstract class OfflineStateSwitchMap3 {

    /**
     * Maps an OfflineState ordinal to a fixed case number from 1 to 7; states not listed keep the
     * default 0.
     */
    public static final int[] ordinalMap;

    static {
        // Sized from the enum at load time, so every ordinal of the current OfflineState is a
        // valid index.
        ordinalMap = new int[OfflineState.values().length];
        try {
            // Each entry is guarded separately so that a missing constant leaves only its own slot
            // at 0 instead of failing class setup.
            ordinalMap[OfflineState.DownloadFileMetadata.ordinal()] = 1;
        } catch (NoSuchFieldError error) {
            // no op
        }
        try {
            ordinalMap[OfflineState.DownloadShareMetadata.ordinal()] = 2;
        } catch (NoSuchFieldError error) {
            // no op
        }
        try {
            ordinalMap[OfflineState.DownloadPreviews.ordinal()] = 3;
        } catch (NoSuchFieldError error) {
            // no op
        }
        try {
            ordinalMap[OfflineState.DownloadFile.ordinal()] = 4;
        } catch (NoSuchFieldError error) {
            // no op
        }
        try {
            ordinalMap[OfflineState.IsOffline.ordinal()] = 5;
        } catch (NoSuchFieldError error) {
            // no op
        }
        try {
            ordinalMap[OfflineState.RemoveOfflineState.ordinal()] = 6;
        } catch (NoSuchFieldError error) {
            // no op
        }
        try {
            ordinalMap[OfflineState.NotOffline.ordinal()] = 7;
        } catch (NoSuchFieldError error) {
            // no op
        }
    }
}
