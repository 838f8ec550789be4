package com.salesforce.chatter.offline;

import android.app.Activity;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Interface for OfflineSyncDialogManager which manages sync dialogs in Cordova Android.
 */
public interface OfflineSyncDialogManager {

    /**
     * Display/show the sync confirmation lightbox. This lets the user
     * to enter the Offline Mode.
     *
     * @param syncManager sync manager instance
     * @param activityContext activity
     */
    public void displayConfirmationDialog(@Nonnull OfflineSyncManager syncManager, @Nonnull Activity activityContext);

    /**
     * Display/show the sync error lightbox
     */
    public void displayErrorDialog();

    /**
     * Display/show the sync error lightbox with the specified message
     *
     * @param errorMsg error message to display
     */
    public void displayErrorDialog(@Nullable String errorMsg);

    /**
     * Display/show the sync progress lightbox with current status
     *
     * @param syncManager sync manager instance
     */
    public void displayProgressDialog(@Nonnull OfflineSyncManager syncManager);

    /**
     * Display/show the sync success lightbox
     */
    public void displaySuccessDialog();
    
    /**
     * Display/show the sync success lightbox
     *
     * @param newRecordsSynced denotes whether Offline Sync succeeded with new records
     *     successfully cached on Android device (newRecordsSynced==true), or if there were
     *     no new records to sync and this was reported by server (newRecordsSynced==false)
     */
    public void displaySuccessDialog(boolean newRecordsSynced);

    /**
     * Get the activity context for the sync manager to do its job
     * 
     * @return sync activity context
     */
    public Activity getActivityContext();

    /**
     * Set the Activity context to be used
     *
     * @param activityContext activity context
     */
    public void setActivity(Activity activityContext);

    /**
     * Update progress dialog with current sync step label.
     *
     * @param stepLabel current step label. when invoked with null, progress label is set to the sync start message
     */
    public void updateProgressDialogLabel(@Nullable String stepLabel);

    /**
     * Update progress dialog with current sync step number and total.
     *
     * @param stepNumber current step number
     * @param stepTotal current step total
     */
    public void updateProgressDialogProgress(int stepNumber, int stepTotal);
}
