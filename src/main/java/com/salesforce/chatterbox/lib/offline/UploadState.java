/*
 * Defines the states of an upload_queue row; each is stored in the state column as its one-letter
 * dbValue and shown through its label.
 */
package com.salesforce.chatterbox.lib.offline;

import com.salesforce.chatter.R;
import androidx.annotation.StringRes;

import text.StringUtils;

/**
 * The upload state of file.
 */
public enum UploadState
{
    Queued("Q", R.string.upload_state_queued),
    Editing("E", R.string.upload_state_editing),
    InProgress("I", R.string.upload_state_in_progress),
    Failed("F", R.string.upload_state_failed),
    FileNotFound("N", R.string.upload_state_file_not_found),
    Complete("C", R.string.upload_state_complete)
    ;
    
    private UploadState(String dbValue, int labelResourceId) {
        this.dbValue = dbValue;
        this.labelResourceId = labelResourceId;
    }
    
    public final String dbValue;
    
    @StringRes
    public final int labelResourceId;
    
    /**
     * Searches the six constants in order; an unknown or null value throws
     * IllegalArgumentException instead of returning null.
     */
    public static UploadState fromDbValue(String value)
    {
        for (UploadState state : UploadState.values())
        {
            if (state.dbValue.equals(value))
            {
                return state;
            }
        }
        throw new IllegalArgumentException(StringUtils.format("Unable to find an UploadState for value '", value, ""));
    }
    
    /**
     * Every state except InProgress and Complete can be cancelled, and only Failed can be retried.
     */
    public final boolean isCancelable() {
        return this == Queued || this == Editing || this == Failed || this == FileNotFound;
    }
    
    public final boolean isRetryable() {
        return this == Failed;
    }
}
