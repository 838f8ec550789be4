/*
 * Supplies a component with the signed-in user's calendar events for a one-day window, read from a
 * query endpoint and kept in a local cache. fetchEvents is the entry point. A normal call shows
 * cached records first, falls back to the network when the cache is empty, then refreshes the
 * cache in the background. A refresh call clears the list and goes straight to the network.
 * Network bytes are cached before decoding, so both paths parse the same JSON into EventList
 * records and post them to events.
 */
package com.salesforce.mobilecustomization.plugin.components.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.cache.Cache
import com.salesforce.mobile.extension.sdk.api.logging.Logger
import com.salesforce.mobile.extension.sdk.api.network.Network
import com.salesforce.mobilecustomization.framework.components.viewmodel.ComponentViewModel
import com.salesforce.mobilecustomization.plugin.data.Event
import com.salesforce.mobilecustomization.plugin.data.EventList
import coroutines.CoroutineLauncher
import dispatch.DispatcherHolder
import app.http.HttpMethod
import http.NetworkRequest
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import com.salesforce.mobilecustomization.framework.data.toDateTimeString

@StabilityInferred(parameters = 0)
class EventListViewModel(api: PlatformAPI) : ComponentViewModel(api) {
    /**
     * Response fields that Event or EventList don't declare are skipped instead of failing the
     * decode.
     */
    private val json: Json = Json { ignoreUnknownKeys = true }
    private val _events = MutableLiveData<List<Event>>()
    /**
     * Each required platform value is checked at construction, and a missing one throws
     * IllegalArgumentException, so the view model can't exist without network, cache, logger and a
     * user id.
     */
    private val network: Network = api.network ?: throw IllegalArgumentException("Required value was null.")
    private val cache: Cache = api.cache ?: throw IllegalArgumentException("Required value was null.")
    private val logger: Logger = api.logger ?: throw IllegalArgumentException("Required value was null.")
    private val userId: String = api.userContext?.userId ?: throw IllegalArgumentException("Required value was null.")

    val events: LiveData<List<Event>>
        get() = _events

    /**
     * This is rebuilt on every access, so each request uses the current date rather than the date
     * the view model was created.
     */
    private val request: NetworkRequest
        get() {
            val method = HttpMethod.GET
            val queryParams = queryParams(userId, LocalDate.now())
            return NetworkRequest(
                method,
                API_QUERY,
                mapOf("q" to queryParams)
            )
        }

    private suspend fun loadFromCache() {
        val cachedData = cache.load(EVENTS_LIST)
        if (cachedData != null) {
            val decodedString = String(cachedData, Charsets.UTF_8)
            val eventList = json.decodeFromString(EventList.serializer(), decodedString)
            _events.setValue(eventList.records)
        } else {
            logger.w("Could not determine events from cache")
            // loadFromCache and loadFromNetwork call each other. The network path only comes back
            // here when the cache holds data, so an empty cache plus a failed request ends with no
            // value posted instead of looping.
            loadFromNetwork()
        }
    }

    private suspend fun loadFromNetwork() {
        val jsonData = requestNetworkSync(network, logger, request)
        if (jsonData != null) {
            // The raw bytes are stored before decoding, so a later cache read parses exactly what
            // the network returned.
            saveToCache(jsonData)

            val decodedString = String(jsonData, Charsets.UTF_8)
            val eventList = json.decodeFromString(EventList.serializer(), decodedString)
            _events.setValue(eventList.records)
        } else {
            logger.w("Could not determine events from network. Using cached data")
            if (cache.load(EVENTS_LIST) != null) {
                loadFromCache()
            }
        }
    }

    /**
     * For a date D, tomorrow is D+1, so the query selects undeleted events owned by the user that
     * start after D's time string and end before D+1's, ordered by start time.
     */
    private fun queryParams(userId: String, dateTimeNow: LocalDate): String {
        val tomorrow = dateTimeNow.plusDays(1)

        return "SELECT Id,StartDateTime,EndDateTime,Subject,Location,IsAllDayEvent,IsRecurrence " +
                "FROM Event " +
                "WHERE IsDeleted = false " +
                "AND OwnerId = '$userId' " +
                "AND StartDateTime>${dateTimeNow.toDateTimeString()} " +
                "AND EndDateTime<" + tomorrow.toDateTimeString() + " " +
                "ORDER BY StartDateTime ASC"
    }

    private fun saveToCache(jsonData: ByteArray?) {
        if (jsonData != null) {
            cache.save(jsonData, EVENTS_LIST)
        }
    }

    fun fetchEvents(refresh: Boolean = false) {
        val scope = viewModelScope
        val u: suspend CoroutineScope.() -> Unit = {
            if (refresh) {
                // Observers see null until the network result is posted. If the request fails and
                // the cache is empty, the value stays null.
                _events.setValue(null)
                loadFromNetwork()
            } else {
                loadFromCache()
                // Refresh the cache in the background after showing cached events
                CoroutineLauncher.launch(dispatcher) {
                    // This result only updates the cache, not events, so fresher data appears on
                    // the next non-refresh fetchEvents call.
                    val jsonData = requestNetworkSync(network, logger, request)
                    if (jsonData != null) {
                        saveToCache(jsonData)
                    }
                }
            }
        }
        CoroutineLauncher.launch(scope, block = u)
    }

    companion object {
        const val API_QUERY = "services/data/v55.0/query"
        /**
         * The same key is used for every save and load, so there is one cached event list for all
         * users and dates.
         */
        const val EVENTS_LIST = "eventsList"
        /**
         * This scope is shared by all instances and can be reassigned. Background refreshes run
         * here, outside viewModelScope and its job.
         */
        var dispatcher: CoroutineScope = CoroutineScope(DispatcherHolder.dispatcher + CoroutineLauncher.newJob())
    }
}
