package com.salesforce.android.salescloudmobile.components.viewmodel

import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.DataProvider
import coroutines.CoroutineLauncher
import app.home3.RelatedListsLoadJob
import app.contacts.AppScope2
import app.contacts.LoadState
import app.contacts.RelatedListParams
import app.contacts.SalesforceRecordRepository
import app.compose.lambdas2.MutableStateHolder
import app.encoders.MutableStateFactory

class RelatedListsViewModel(api: PlatformAPI) : InstrumentationComponentViewModel(api) {
    val client = SalesforceRecordRepository(api)

    /**
     * Starts from RelatedListParams(0) rather than null, so readers always hold a value before the
     * first load.
     */
    val relatedLists: MutableStateHolder<RelatedListParams> = MutableStateFactory.mutableStateOf(RelatedListParams())
    val loadState: MutableStateHolder<LoadState> = MutableStateFactory.mutableStateOf(LoadState.Empty)

    /**
     * With networkOnly true the cache is bypassed; otherwise cached related lists are shown first
     * and then revalidated.
     */
    /**
     * The first load: the record whose related lists are shown (the params the load job reads,
     * which nothing else set), then its object info and related lists, cached data first.
     */
    fun setInitialParams(objectApiName: String, recordId: String, recordTypeId: String?) {
        relatedLists.value = RelatedListParams(objectApiName, recordId, recordTypeId)
        startTracking(false)
        refresh(false)
    }

    fun refresh(networkOnly: Boolean) {
        val policy = if (networkOnly) {
            DataProvider.CachePolicy2.NetworkOnly
        } else {
            DataProvider.CachePolicy2.StaleWhileRevalidate
        }
        CoroutineLauncher.launch(AppScope2.scope) { RelatedListsLoadJob(policy) }
    }
}
