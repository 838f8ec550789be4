package com.salesforce.chatterbox.lib.offline;

import androidx.annotation.StringRes;

/**
 * The user-visible offline status of a file.
 */
public enum OfflineStatus2
{
    /**
     * Arguments are code, label string, then the codes this status may move to; for example
     * Uploading can move to Offline or UploadingFailed.
     */
    Offline(1, 2132018528, 2,3,4),
    Uploading(2, 2132018531, 1,4),
    UploadingComplete(3, 2132018529, 1, 4),
    UploadingFailed(4, 2132018524, 1);
    
    public final int code;
    @StringRes
    public final int labelResourceId;
    public final int[] nextStates;
    
    
    private OfflineStatus2(int code, int labelResourceId, int ... nextStates) 
    {
        this.code = code;
        this.labelResourceId = labelResourceId;
        this.nextStates = nextStates;
    }
}
