package com.salesforce.android.salescloudmobile.components.viewmodel

import app.compose.lambdas2.MutableStateHolder
import app.contacts.AppScope
import app.contacts.LoadState
import app.contacts.SalesforceRecordRepository
import app.encoders.MutableStateFactory
import app.home3.RecordActionsLoader
import app.home3.QuickActionsFetcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import com.salesforce.mobilecustomization.framework.components.viewmodel.ComponentViewModel
import coroutines.CoroutineLauncher

/**
 * Unlike the list view model, this one extends ComponentViewModel directly and records no
 * instrumentation.
 */
class RecordActionsViewModel(api: PlatformAPI) : ComponentViewModel(api) {

    val actionsState: MutableStateHolder<LoadState> =
        MutableStateFactory.create<LoadState>(LoadState.Empty)
    val statusState: MutableStateHolder<LoadState> =
        MutableStateFactory.create<LoadState>(LoadState.Empty)

    val repository = SalesforceRecordRepository(api)
    lateinit var currentRecord: UIAPIRecord

    /** The load of the record's quick actions, once started; null until then. */
    var fetchJob: Job? = null

    /**
     * Loads [record]'s actions: its standard and global actions (cached data first), and its quick
     * actions from the quick action service.
     */
    fun loadActions(record: UIAPIRecord) {
        loadRecord(record, false)
        fetchJob = AppScope.scope.launch { QuickActionsFetcher(this@RecordActionsViewModel, false, record).fetch() }
    }

    /** The actions list's call on each composition: loads the actions once. */
    fun refresh(record: UIAPIRecord) {
        if (fetchJob == null) loadActions(record)
    }

    fun loadRecord(record: UIAPIRecord, refresh: Boolean) {
        // Set before the load starts so currentRecord is initialized for anything the loader
        // reads; reading it before the first loadRecord throws.
        this.currentRecord = record

        // A refresh goes to the network only; otherwise cached actions show first and are then
        // revalidated.
        val cachePolicy = if (refresh) {
            DataProvider.CachePolicy2.NetworkOnly
        } else {
            DataProvider.CachePolicy2.StaleWhileRevalidate
        }

        CoroutineLauncher.launch(
            AppScope.scope,
            null,
            null,
            RecordActionsLoader(
                record,
                this,
                cachePolicy,
                null,
            ),
            3,
        )
    }
}
