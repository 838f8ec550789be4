package com.salesforce.offline.ui

import offline.sync.SyncProgress

/**
 * Callbacks from the sync flow to a screen; errors come in two forms, a plain message or a toast
 * text.
 */
interface OfflineSyncUpdateListener {
    /**
     * Is called when sync progress has to be updated
     */
    fun updateProgress(status: SyncProgress)

    /**
     * Is called when there is an error with the sync
     */
    fun displayErrorMessage(errorMsg: String?)

    /**
     * Is called when there is an error with the sync
     */
    fun displayErrorToast(errorMsg: String)

    /**
     * Is called when the sync is successful
     * @param newRecordsSynced Are there records that have been synced
     */
    fun displaySuccessMessage(newRecordsSynced: Boolean)

    /**
     * Is called when the entire sync transaction is completed
     */
    fun syncCompleted()
}
