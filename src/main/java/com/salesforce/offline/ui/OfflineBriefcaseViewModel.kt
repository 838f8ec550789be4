package com.salesforce.offline.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import offline.OfflineComponentHolder
import briefcase.sync.BriefcaseAdapter
import briefcase.sync.DownloadState
import com.salesforce.offline.interfaces.OfflineSyncManager
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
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

    /** The loaded records, as the briefcase screen observes them. */
    val records: LiveData<Any> get() = results

    /**
     * Sets what the owner must set before a sync or a cache read: the sync manager from the
     * offline component, the briefcase cache, the live values and the list's adapter for [api].
     */
    fun inject(screen: Fragment, api: PlatformAPI) {
        OfflineComponentHolder.component.inject(this)
        briefcaseDataSource = BriefcaseRecordCache()
        progress = MutableLiveData()
        error = MutableLiveData()
        results = MutableLiveData()
        adapter = BriefcaseAdapter(api)
    }

    /** Reads the briefcase's records from the cache into the list. */
    fun loadRecords() = observeCache()

    /**
     * Takes only the first cached emission on the io scheduler, keeps it as the items the search
     * filters, and hands it to the adapter if one is attached; errors are swallowed, so a failed
     * read leaves the list unchanged.
     */
    fun observeCache() {
        briefcaseDataSource.fromCache()
                .subscribeOn(Schedulers.io())
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .map({ list ->
                    items = list
                    results.value = list
                    adapter?.setItems(list)
                })
                .doOnError { }
                .subscribe({ }, { })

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
        state.value = DownloadState.COMPLETE
        observeCache()
    }

    override fun displayErrorToast(errorMsg: String) {
        state.value = DownloadState.COMPLETE
        error.value = errorMsg
    }

    override fun displaySuccessMessage(newRecordsSynced: Boolean) {
        state.value = DownloadState.COMPLETE
        AppLogger.logDebug("Sync was successful. New records synced? " + newRecordsSynced)
    }

}
