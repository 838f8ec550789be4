/*
 * Lists the offline statuses a file can show, each with a numeric code, a label string and the
 * codes in nextStates; for example, Uploading lists 1 and 4, that is Offline and UploadingFailed.
 */
package com.salesforce.chatterbox.lib.offline;

import com.salesforce.chatter.R;
import androidx.annotation.StringRes;

/**
 * The user-visible offline status of a file.
 */
public enum OfflineStatus2
{
    Offline(1, R.string.offline_status_offline, 2,3,4),
    Uploading(2, R.string.offline_status_uploading, 1,4),
    UploadingComplete(3, R.string.offline_status_uploading_complete, 1, 4),
    UploadingFailed(4, R.string.file_picker_callback_res_toast, 1);
    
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
