/*
 * View model for the first briefcase download: it starts a manual sync and turns
 * OfflineSyncUpdateListener calls into LiveData for the screen to observe. state moves to
 * DOWNLOADING on start, then to FAILURE on either error call or COMPLETE on success. progress
 * carries each summary, and errorMessage carries toast text or the no-network message.
 */
package com.salesforce.offline.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import briefcase.sync.DownloadState
import com.salesforce.offline.interfaces.OfflineSyncManager
import javax.inject.Inject
import app.cache.source.RequestCoordinator
import offline.sync.SyncProgress
import offline.OfflineComponentHolder

class BriefcaseInitialSyncViewModel(application: Application) : AndroidViewModel(application), OfflineSyncUpdateListener {

    @Inject
    lateinit var syncManager: OfflineSyncManager

    val state = MutableLiveData<DownloadState>()
    val progress = MutableLiveData<SyncProgress>()
    val errorMessage = MutableLiveData<String>()

    /**
     * Must run before startSync, since syncManager is lateinit and is set only by this injection.
     */
    fun inject() {
        OfflineComponentHolder.component.inject(this)
    }

    fun startSync() {
        if (RequestCoordinator.gate.isNetworkAvailable()) {
            // Sets an initial progress value before the sync starts; each later updateProgress
            // call replaces it.
            progress.value = SyncProgress(30)
            state.value = DownloadState.DOWNLOADING
            syncManager.startSync(true)
        } else {
            errorMessage.value = getApplication<Application>().getString(R.string.component_tracker_sync_failure)
        }
    }

    override fun syncCompleted() {}

    override fun updateProgress(summary: SyncProgress) {
        progress.value = summary
    }

    /**
     * Unlike displayErrorToast, this leaves errorMessage unchanged and only marks the download
     * failed.
     */
    override fun displayErrorMessage(errorMsg: String?) {
        state.value = DownloadState.FAILURE
    }

    override fun displayErrorToast(errorMsg: String) {
        errorMessage.value = errorMsg
        state.value = DownloadState.FAILURE
    }

    override fun displaySuccessMessage(newRecordsSynced: Boolean) {
        state.value = DownloadState.COMPLETE
    }

}
