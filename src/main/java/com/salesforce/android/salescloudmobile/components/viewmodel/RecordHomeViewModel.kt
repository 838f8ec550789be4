/*
 * Backs a record's home screen: it keeps the id of the record to show in query, draws the record's
 * highlights, and starts background loads on AppScope.scope through CoroutineLauncher with a
 * RecordHomeLoader that is handed this view model and a cache policy. loadRecord has to run before
 * any refresh, since it is what sets query. After that, refresh can repeat the load, going to the
 * network only when forced. fetchContact, apart from that path, reads Contact records that match a
 * query from the repository with a fixed field list.
 */
package com.salesforce.android.salescloudmobile.components.viewmodel

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import callbacks.ExportCallback
import com.salesforce.featureflagsdk.FFSDKManager
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import com.salesforce.uemservice.models.UVMView
import app.ui.components2.RecordHighlightsView
import contacts.AppScope
import app.contacts.LoadState
import app.contacts.SalesforceRecordRepository
import coroutines.CoroutineLauncher
import app.encoders.MutableStateFactory
import app.home3.RecordHomeLoader
import app.renbevex.RenbeVexPlugin
import theme.tokens.AppTheme

open class RecordHomeViewModel(api: PlatformAPI) :
    InstrumentationComponentViewModel(api) {
    val repository = SalesforceRecordRepository(api)
    /**
     * Looked up once, when the view model is built, from the platform's service provider.
     */
    val featureFlags =
        api.serviceProvider?.getService(RenbeVexPlugin.FFSDK_SERVICE) as FFSDKManager

    var query: String = ""
    var dataState: LoadState by MutableStateFactory.mutableStateOf<LoadState>(LoadState.Empty)
    var items: List<Any> = emptyList()
    /**
     * This is a getter, so the flag is read from featureFlags on every access rather than stored.
     */
    open val isBuilderEnabled: Boolean get() = featureFlags.value("renbeVexMobileBuilder")

    val pathState = MutableStateFactory.mutableStateOf<LoadState>(LoadState.Empty)

    lateinit var listener: ExportCallback

    @Composable
    override fun Content(
        view: UVMView,
        record: UIAPIRecord,
        enabled: Boolean,
        onRefreshed: () -> Unit
    ) {
        // Only view is used here; record, enabled and onRefreshed do not change what is drawn.
        val modifier = Modifier.padding(vertical = AppTheme.spacing.m)
        RecordHighlightsView(
            modifier = modifier,
            view = view
        )
    }

    /**
     * The first load of [recordId]'s record with its layout: sets the record the loader reads (as
     * query, which nothing else set) and fetches it, cached data first.
     */
    fun loadRecord(recordId: String) {
        query = recordId
        startTracking(false)
        refresh(false)
    }

    open fun refresh(forceRefresh: Boolean) {
        // With forceRefresh true, cached data is skipped (NetworkOnly); with false, cached data is
        // served and then revalidated (StaleWhileRevalidate).
        val cachePolicy = if (forceRefresh) {
            DataProvider.CachePolicy2.NetworkOnly
        } else {
            DataProvider.CachePolicy2.StaleWhileRevalidate
        }
        CoroutineLauncher.launch(AppScope.scope, null, null, RecordHomeLoader(this, cachePolicy, null), 3)
    }

    suspend fun fetchContact(query: String): LoadState {
        val state = MutableStateFactory.mutableStateOf<LoadState>(LoadState.Empty)

        val fields = listOf(
            "Account.Name",
            "AssistantName",
            "AssistantPhone",
            "Birthdate",
            "Department",
            "Email",
            "Fax",
            "FirstName",
            "HomePhone",
            "Id",
            "LastName",
            "MailingCity",
            "MailingCountry",
            "MailingPostalCode",
            "MailingState",
            "MailingStreet",
            "MobilePhone",
            "Name",
            "OtherCity",
            "OtherCountry",
            "OtherPhone",
            "OtherPostalCode",
            "OtherState",
            "OtherStreet",
            "Phone",
            "Salutation",
            "Title"
        )
        // Always goes to the network, whatever the cache holds, for Contact records matching query
        // with the fields above, and returns the repository's result as given.
        state.value = repository.getRecords3(
            "Contact",
            query,
            fields,
            DataProvider.CachePolicy2.NetworkOnly
        )
        return state.value
    }

    companion object
}
