/*
 * Maps each OfflineStatus2 ordinal to a case number for switches: Offline 1, Uploading 2,
 * UploadingFailed 3, UploadingComplete 4.
 */
package com.salesforce.chatterbox.lib.offline;

/**
 * Ordinal lookup table for switches over {@link OfflineStatus2}.
 */
public abstract class OfflineStateSwitchMap2
{
    /**
     * Sized from values(), so unlisted constants read 0; each entry is set in its own try, so a
     * constant missing at run time is skipped instead of failing class setup.
     */
    public static final int[] $SwitchMap$com$salesforce$chatterbox$lib$offline$OfflineStatus2 = new int[OfflineStatus2.values().length];

    static
    {
        try
        {
            $SwitchMap$com$salesforce$chatterbox$lib$offline$OfflineStatus2[OfflineStatus2.Offline.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            $SwitchMap$com$salesforce$chatterbox$lib$offline$OfflineStatus2[OfflineStatus2.Uploading.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            $SwitchMap$com$salesforce$chatterbox$lib$offline$OfflineStatus2[OfflineStatus2.UploadingFailed.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            $SwitchMap$com$salesforce$chatterbox$lib$offline$OfflineStatus2[OfflineStatus2.UploadingComplete.ordinal()] = 4;
        }
        catch (NoSuchFieldError e) {}
    }
}
