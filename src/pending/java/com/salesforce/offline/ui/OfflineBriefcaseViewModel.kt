package com.salesforce.offline.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import briefcase.sync.BriefcaseAdapter
import briefcase.sync.DownloadState
import com.salesforce.offline.interfaces.OfflineSyncManager
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.log.AppLogger
import app.briefcase.cache.BriefcaseRecordCache
import app.cache.source.RequestCoordinator
import offline.sync.SyncProgress

/**
 * The fields progress, error, results and briefcaseDataSource are lateinit and not injected, so
 * the owner must set them before startSync or observeCache runs.
 */
class OfflineBriefcaseViewModel(application: Application) : AndroidViewModel(application), OfflineSyncUpdateListener {

    @Inject
    lateinit var syncManager: OfflineSyncManager
    lateinit var briefcaseDataSource: BriefcaseRecordCache
    lateinit var progress: MutableLiveData<Float>
    lateinit var error: MutableLiveData<String>
    var adapter: BriefcaseAdapter? = null

    val summary = MutableLiveData<SyncProgress>()
    val statusMessage = MutableLiveData<String>()
    val state = MutableLiveData<DownloadState>(DownloadState.COMPLETE)

    var items: List<Any> = emptyList()
    lateinit var results: MutableLiveData<Any>

    /**
     * Takes only the first cached emission on the io scheduler and hands it to the adapter if one
     * is attached; errors are swallowed, so a failed read leaves the list unchanged.
     */
    fun observeCache() {
        briefcaseDataSource.fromCache()
                .subscribeOn(Schedulers.io())
                .firstOrError()
                .map({ list ->
                    adapter?.setItems(list)
                })
                .doOnError { }
                .subscribe()

    }

    fun startSync() {
        if (RequestCoordinator.gate.isNetworkAvailable()) {
            progress.value = 0f
            state.value = DownloadState.DOWNLOADING
            syncManager.startSync(true)
        } else {
            error.value = getApplication<Application>().getString(R.string.component_tracker_sync_failure)
        }
    }

    /**
     * Completion and error both reload from cache, so whatever was stored before a failure still
     * shows.
     */
    override fun syncCompleted() {
        AppLogger.logDebug("Sync was completed")
        observeCache()
    }

    override fun updateProgress(summary: SyncProgress) {
        AppLogger.logDebug("Step: " + summary.stepNumber)
        // Fraction in 0..1, e.g. 3 completed of 12 gives 0.25; the 1f forces float division. A
        // total of zero yields NaN or infinity.
        progress.value = 1f * summary.stepNumber / summary.stepTotal
    }

    override fun displayErrorMessage(errorMsg: String?) {
        observeCache()
    }

    override fun displayErrorToast(errorMsg: String) {
        error.value = errorMsg
    }

    override fun displaySuccessMessage(newRecordsSynced: Boolean) {
        state.value = DownloadState.COMPLETE
        AppLogger.logDebug("Sync was successful. New records synced? " + newRecordsSynced)
    }

}
