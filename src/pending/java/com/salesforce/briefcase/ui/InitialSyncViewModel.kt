package com.salesforce.briefcase.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.salesforce.briefcase.plugin.PluginViewModel
import dg.SyncDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import gs.BetaPlatformAPIImpl
import io.reactivex.disposables.CompositeDisposable
import hg.Progress
import kotlin.jvm.JvmOverloads
import lg.OnSyncError
import lg.OnSyncResult
import lg.OnSyncSuccess
import lg.SyncPrimers
import lg.SyncStatus
import app.plugin.base.PluginBase as JwsHeader
import rx.Schedulers

/**
 * View model for the initial sync ui data.
 *
 * This view model is responsible for controlling the initial sync process
 * and reporting its progress.
 *
 * @param application current application context
 */
class InitialSyncViewModel(application: Application, plugin: JwsHeader) : PluginViewModel(application, plugin) {
    companion object

    /**
     * The composite disposable for all Rx disposables.
     */
    val disposables = CompositeDisposable()

    /**
     * This live data is the main state container for this view model.
     * The UI updates based on sync status changes as tracked and notified by this.
     */
    val status = MutableLiveData<SyncStatus>()

    val progress = MutableLiveData<Progress>()

    init {
        status.setValue(SyncStatus.INITIAL_DOWNLOAD)
    }

    @JvmOverloads
    fun startInitialSync() {
        // Each call builds its own SyncDataSource and adds a separate subscription to disposables,
        // even if an earlier sync is still running.
        val client = SyncDataSource(plugin.api)
        progress.setValue(Progress.init())
        status.setValue(SyncStatus.IN_PROGRESS)
        // This cast assumes plugin.api is a BetaPlatformAPIImpl. Without a primer provider, fetch
        // gets an empty primer list.
        val providerPrimers = (plugin.api as BetaPlatformAPIImpl).primerProvider?.primers ?: emptyList()
        // The scheduler calls alternate between Schedulers and the main thread. Their positions
        // decide which thread runs OnSyncResult and the final handlers, so keep the order.
        disposables.add(
            client.fetch(providerPrimers, SyncPrimers(this))
                .r(Schedulers.c)
                .k(AndroidSchedulers.mainThread())
                .d(OnSyncResult(this, 0))
                .k(Schedulers.c)
                .p(OnSyncSuccess(this), OnSyncError(this))
        )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
