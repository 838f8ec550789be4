/*
 * Holds the attendee load state for one event and starts loads of it on the app scope. loadEventId
 * stores the id and then loads from cache first, while startRefresh records tracking before
 * loading. Each load hands this view model and the chosen cache policy to loadEventAttendees.
 */
package com.salesforce.android.salescloudmobile.components.viewmodel

import app.compose.lambdas2.MutableStateHolder
import app.contacts.AppScope2
import app.contacts.LoadState
import app.contacts.SalesforceRecordRepository
import app.encoders.MutableStateFactory
import app.home3.loadEventAttendees
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.DataProvider.CachePolicy2
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import coroutines.CoroutineLauncher

class EventAttendeesViewModel(api: PlatformAPI) : InstrumentationComponentViewModel(api) {
    val repository = SalesforceRecordRepository(api)

    val attendeesState: MutableStateHolder<LoadState> = MutableStateFactory.create(LoadState.Empty)

    var eventId: String = ""

    var eventName: String = ""

    fun loadAttendees(forceRefresh: Boolean) {
        // A forced refresh goes to the network only; otherwise cached data may be shown while it
        // revalidates.
        val cachePolicy = when (forceRefresh) {
            true -> CachePolicy2.NetworkOnly
            false -> CachePolicy2.StaleWhileRevalidate
        }
        CoroutineLauncher.launch(AppScope2.scope) {
            loadEventAttendees(this, this@EventAttendeesViewModel, cachePolicy)
        }
    }

    /** Loads the attendees of [eventId]'s event: the first load the screen starts. */
    fun loadEventId(eventId: String) {
        // Stored before the load starts, so the view model handed to loadEventAttendees already
        // holds the id.
        this.eventId = eventId
        loadAttendees(false)
    }

    /** While a refresh runs, the list shows its loading state. */
    fun setRefreshing(refreshing: Boolean) {
        // Passing false changes nothing; the state stays empty until a load replaces it.
        if (refreshing) attendeesState.value = LoadState.Empty
    }

    /** Reloads the attendees and tracks the load; [forceRefresh] skips the cache. */
    fun startRefresh(forceRefresh: Boolean) {
        startTracking(forceRefresh)
        loadAttendees(forceRefresh)
    }

    companion object {
        /**
         * Follows fields[key], then its "value" map, that map's "fields" map, and then the subKey
         * map's "value". A missing key gives "", and a present but null final value gives "null".
         */
        fun getFieldValue(record: UIAPIRecord, key: String, subKey: String) = if (record.fields[key] != null) { ((((record.fields[key] as? Map<*, *>)?.get("value") as Map<*, *>)
                ["fields"] as Map<*, *>)[subKey] as Map<*, *>)["value"].toString() } else { "" }
    }
}
