package com.salesforce.briefcase.ui

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.MutableLiveData
import com.salesforce.briefcase.data.model.OfflineRecord
import com.salesforce.briefcase.plugin.PluginViewModel
import dg.SyncDataSource
import dg.SyncEmitter
import eg.FilterState
import eg.SyncState
import io.reactivex.android.schedulers.AndroidSchedulers
import gs.BetaPlatformAPIImpl
import io.reactivex.disposables.CompositeDisposable
import hg.Progress
import lg.FilterAction
import lg.OnCountUpdated
import lg.OnRecordsError
import lg.OnRecordsLoaded
import lg.OnRecordsReloaded
import lg.OnRefreshError
import lg.OnReloadError
import lg.SearchAction
import lg.SyncStatus
import lg.MoreProgress
import app.plugin.base.PluginBase as JwsHeader
import pg.SyncHelper
import rx.Schedulers

/**
 * This view model is the main data source for the offline records fragment.
 *
 * It handles loading and searching through the records.
 *
 * @param application current application context
 */
open class OfflineRecordsViewModel(application: Application, plugin: JwsHeader) : PluginViewModel(application, plugin), SearchView.OnQueryTextListener {
    companion object {
        /**
         * Count shown before any records have been counted.
         */
        private const val DEFAULT_VALUE = 0
    }

    /**
     * The composite disposable for all Rx disposables.
     */
    val disposables = CompositeDisposable()

    /**
     * Live data for the records list.
     */
    val records = MutableLiveData<List<OfflineRecord>>()

    /** Live data for the record count.*/
    val count = MutableLiveData(DEFAULT_VALUE)

    /**
     * Live data for the Progress object.
     */
    val progress = MutableLiveData<Progress>()

    /**
     * Main state container of this view model.
     */
    val state = MutableLiveData<SyncState>()

    /**
     * Live data for the FilterState object.
     */
    val filterState = MutableLiveData<FilterState>();

    /**
     * Current search term to filter the list of records.
     */
    var searchTerm: String = ""

    /**
     * Records loaded from the data source, before filtering.
     */
    var allRecords: List<OfflineRecord> = ArrayList()

    /** Number of pending record updates. */
    var updateCount = 0

    /** Last sync time in milliseconds.*/
    var lastSyncTime: Long = 0

    /** Network callback for connectivity changes. */
    val networkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        // These callbacks arrive on a ConnectivityManager thread, not the main thread. COMPLETE
        // may still become OFFLINE or UPDATE_AVAILABLE inside updateSyncStatus.
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            AndroidSchedulers.mainThread().scheduleDirect { updateSyncStatus(SyncStatus.COMPLETE) }
        }

        // If another network is still online, updateSyncStatus turns this OFFLINE into COMPLETE.
        override fun onLost(network: Network) {
            super.onLost(network)
            AndroidSchedulers.mainThread().scheduleDirect { updateSyncStatus(SyncStatus.OFFLINE) }
        }
    }

    /**
     * Offline records view model constructor.
     *
     * @param application current application context
     */
    init {
        // The callback stays registered for the whole life of the view model and is paired with
        // the unregister in onCleared.
        val cm = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        cm.registerDefaultNetworkCallback(networkCallback)
    }

    /**
     * Fetch records from the data source for
     * the associated plugin.
     *
     * @param dataSource the data source where the records are fetched
     * @param force fetch even if the last sync was less than 15 minutes ago
     * */
    @JvmOverloads
    fun fetchRecords(force: Boolean = false, dataSource: SyncDataSource = createDataSource()) {
        // 15 * 60 * 1000 = 900000 ms, which is 15 minutes. While lastSyncTime is 0, every call
        // fetches. This field is separate from the cached time read in updateSyncStatus.
        if (force || (System.currentTimeMillis() - lastSyncTime) >= 15 * 60 * 1000) {
            disposables.add(
                e20.f_2.create(SyncEmitter(dataSource))
                    .k(AndroidSchedulers.mainThread())
                    .r(Schedulers.c)
                    .p(OnRecordsLoaded(this, 0), OnRecordsError(this))
            )
        }
    }

    /**
     * Reload records from the data source for the associated plugin.
     *
     * @param dataSource the data source where the records are loaded
     */
    fun reloadRecords(dataSource: SyncDataSource = createDataSource()) {
        // Unlike fetchRecords, this ignores lastSyncTime and always subscribes.
        disposables.add(
            dataSource.all
                .r(Schedulers.c)
                .j(MoreProgress(this))
                .p(OnRecordsReloaded(this), OnReloadError(this))
        )
    }

    /** Dispose of the disposables and unregister the network callback.*/
    override fun onCleared() {
        disposables.clear()
        val connectivityManager = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Unregistering the callback once more would throw IllegalArgumentException. onCleared
        // pairs with the single registration in init.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    /** Clear selected filter from cache and reload records. */
    fun clearFilter() {
        // clear cache filter value
        var couldSave = plugin.api.cache?.save("".toByteArray(), "selectedOfflineRecordType")
        // couldSave is only true when a cache exists and the save succeeded. Otherwise filterState
        // and records are left untouched.
        if (couldSave == true) {
            plugin.api.logger?.i("Turn off Filter UI and reload records")
            filterState.setValue(FilterState("") { })
            reloadRecords()
        }
    }

    /** Apply current search term and selected filter value  to the records list. */
    fun applyFilter() {
        var filteredRecords = allRecords
        var selectedFilterValue: String? = null
        // With no cache or no saved value, all records are kept and filterState is not touched.
        plugin.api.cache?.load("selectedOfflineRecordType")?.run {
            // Decoded as UTF-8, matching toByteArray when the value is saved.
            selectedFilterValue = String(this)
            selectedFilterValue?.run {
                val t = filteredRecords.filter { (it.recordType == selectedFilterValue) }
                // No records match the saved type here. A non-empty saved type is cleared through
                // clearFilter, which reloads. An empty one only resets filterState and never calls
                // clearFilter again.
                if (!t.isEmpty()) {
                    filterState.setValue(FilterState(this, FilterAction(this@OfflineRecordsViewModel)))
                    filteredRecords = t
                } else {
                    // reset filter if empty records against filter state
                    if (selectedFilterValue!!.isNotEmpty()) clearFilter()
                    else filterState.setValue(FilterState(""){})
                }
            }
        }
        // The search term narrows whatever list the type filter left.
        records.setValue(filteredRecords.filter { (it.contains(searchTerm)) })
    }

    /**
     * Create a new SyncDataSource instance.
     * @return new created SyncDataSource instance.
     */
    @VisibleForTesting
    fun createDataSource(): SyncDataSource {
        return SyncDataSource(plugin.api)
    }

    /**
     * Update the sync status option being shown on our UI.
     *
     * @param status next status to apply.
     */
    fun updateSyncStatus(status: SyncStatus) {
        val app = getApplication<Application>()
        var updatedStatus = status
        // The order of the branches matters. IN_PROGRESS and FAILURE win even offline. Offline
        // turns any other status into OFFLINE. For example, with updateCount 3 and online,
        // COMPLETE becomes UPDATE_AVAILABLE, but OFFLINE becomes COMPLETE.
        updatedStatus = when {
            updatedStatus == SyncStatus.IN_PROGRESS || updatedStatus == SyncStatus.FAILURE -> updatedStatus // IN_PROGRESS and FAILURE is always passed
            updatedStatus == SyncStatus.OFFLINE && SyncHelper.isOnline(app) -> SyncStatus.COMPLETE // Back online should always flip the icon back to COMPLETE
            !SyncHelper.isOnline(app) -> SyncStatus.OFFLINE // Mark OFFLINE
            updateCount > 0 -> SyncStatus.UPDATE_AVAILABLE
            else -> updatedStatus
        }
        // The cached text holds milliseconds. A missing cache or key gives 0, and non-numeric text
        // throws NumberFormatException. This local hides the lastSyncTime field.
        val lastSyncTime = plugin.api.cache?.load("offlineSync_lastSyncTimeString")?.run { String(this).toLong() } ?: 0
        val formatLastTime = SyncHelper.formatLastSyncTime(app, lastSyncTime);
        // The resync action calls back into updateSyncStatus with IN_PROGRESS, which passes
        // unchanged, so progress is shown even offline.
        state.setValue(SyncState(updatedStatus, formatLastTime) { // Resync action
            val client = createDataSource()
            progress.setValue(Progress.init())
            updateSyncStatus(SyncStatus.IN_PROGRESS)
            disposables.add(
                client.fetch((plugin.api as BetaPlatformAPIImpl).primerProvider?.primers ?: listOf(), SearchAction(this))
                    .r(Schedulers.c)
                    .k(AndroidSchedulers.mainThread())
                    .p(OnCountUpdated(this), OnRefreshError(this, 0))
            )
        })
    }

    /**
     * Updates the current search term.
     *
     * @param searchTerm the new search term.
     * @return true to indicate we handled this.
     */
    override fun onQueryTextChange(searchTerm: String): Boolean {
        // Each change filters again from allRecords, not from the previous result.
        this.searchTerm = searchTerm
        applyFilter()
        return true // Event consumed.
    }

    /**
     * Do nothing here.
     *
     * @param query the search term.
     * @return true to indicate that the search was submitted.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        // Filtering already happens on every text change, so submit adds nothing.
        return true // Event consumed.
    }
}
