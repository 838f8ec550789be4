/*
 * Loads an object's lists, then a chosen list's records, by launching loader jobs in the app-wide
 * scope. Each loader receives this view model along with the names and a cache policy.
 * objectsState and listsState start Empty, and the view model itself resets only listsState, at
 * the start of each list load. The last requested object and list names are kept in the two name
 * fields.
 */
package com.salesforce.android.salescloudmobile.components.viewmodel

import app.compose.lambdas2.MutableStateHolder
import app.contacts.AppScope
import app.contacts.LoadState
import app.contacts.SalesforceRecordRepository
import app.encoders.MutableStateFactory
import app.home3.ListRecordsLoader
import app.home3.ObjectListsLoader
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.DataProvider
import coroutines.CoroutineLauncher

class ObjectListsViewModel(
    api: PlatformAPI,
) : InstrumentationComponentViewModel(api) {

    val repository = SalesforceRecordRepository(api)

    var objectApiName: String = ""

    var listApiName: String = ""

    val objectsState: MutableStateHolder<LoadState> =
        MutableStateFactory.create<LoadState>(LoadState.Empty)
    val listsState: MutableStateHolder<LoadState> =
        MutableStateFactory.create<LoadState>(LoadState.Empty)

    companion object {
        // For example, "Account" gives "ObjectListsView_Account".
        fun viewNameFor(apiName: String) = "ObjectListsView_$apiName"
    }

    fun loadObjects(objectApiName: String) {
        this.objectApiName = objectApiName
        CoroutineLauncher.launch(
            AppScope.scope,
            null,
            null,
            ObjectListsLoader(
                this,
                objectApiName,
                DataProvider.CachePolicy2.StaleWhileRevalidate,
                null,
            ),
            3,
        )
    }

    fun loadObjectList(objectApiName: String, listApiName: String, refresh: Boolean) {
        // A refresh fetches from the network only; otherwise cached data can be shown while it is
        // fetched again.
        val cachePolicy = if (refresh) {
            DataProvider.CachePolicy2.NetworkOnly
        } else {
            DataProvider.CachePolicy2.StaleWhileRevalidate
        }
        // Cleared before the launch so the previous list's state is not shown for the new list;
        // this method does not store objectApiName.
        listsState.value = LoadState.Empty
        this.listApiName = listApiName
        CoroutineLauncher.launch(
            AppScope.scope,
            null,
            null,
            ListRecordsLoader(
                this,
                cachePolicy,
                objectApiName,
                listApiName,
                null,
            ),
            3,
        )
    }
}
