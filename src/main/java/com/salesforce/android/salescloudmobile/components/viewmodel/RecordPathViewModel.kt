/*
 * Loads a record's path: loadPath stores the record id and launches a PicklistFieldLoad on
 * AppScope.scope with the object, record, path field, record type and a cache policy. Of the two
 * state holders, pathState starts as null and dataState as Empty.
 */
package com.salesforce.android.salescloudmobile.components.viewmodel

import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.DataProvider
import contacts.AppScope
import app.contacts.LoadState
import app.contacts.SalesforceRecordRepository
import coroutines.CoroutineLauncher
import app.encoders.MutableStateFactory
import app.home3.PicklistFieldLoad

class RecordPathViewModel(api: PlatformAPI) :
    InstrumentationComponentViewModel(api) {
    val repository = SalesforceRecordRepository(api)
    var recordId: String = ""

    val pathState = MutableStateFactory.mutableStateOf<String?>(null)
    val dataState = MutableStateFactory.mutableStateOf<LoadState>(LoadState.Empty)

    fun loadPath(recordId: String, recordType: String?, apiName: String, refresh: Boolean, pathField: String) {
        // On a refresh, both states are cleared first so the old path does not stay shown while
        // the network load runs.
        if (refresh) {
            pathState.value = null
            dataState.value = LoadState.Empty
        }
        startTracking(refresh)

        // A refresh uses NetworkOnly; otherwise cached data is served first with
        // StaleWhileRevalidate.
        val cachePolicy = if (refresh) {
            DataProvider.CachePolicy2.NetworkOnly
        } else {
            DataProvider.CachePolicy2.StaleWhileRevalidate
        }
        this.recordId = recordId
        CoroutineLauncher.launch(AppScope.scope, null, null,
            PicklistFieldLoad(
                this,
                apiName,
                recordId,
                pathField,
                cachePolicy,
                recordType,
            ),
            3
        )
    }
}
