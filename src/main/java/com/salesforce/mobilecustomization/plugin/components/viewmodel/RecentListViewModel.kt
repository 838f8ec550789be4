/*
 * Loads recently viewed records with a query through the platform network API, caches the raw
 * response bytes and publishes the decoded records through LiveData. Separately, it gathers object
 * metadata from a DataProvider service. fetchRecents either clears the records and asks the
 * network first, or shows the cache and refreshes it in the background. loadFromCache and
 * loadFromNetwork fall back to each other when one yields nothing. Background work runs on a
 * companion scope that all instances share and that is separate from viewModelScope.
 */
package com.salesforce.mobilecustomization.plugin.components.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.serialization.json.Json
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.mobilecustomization.framework.components.viewmodel.ComponentViewModel
import com.salesforce.mobilecustomization.plugin.data.QueryRecentlyViewedResponse
import com.salesforce.mobilecustomization.plugin.data.RecentlyViewedRecord
import app.http.HttpMethod
import http.NetworkRequest
import platform.PlatformApiImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge

@StabilityInferred(parameters = 0)
class RecentListViewModel (api: PlatformAPI) : ComponentViewModel(api) {

    private val _records = MutableLiveData<List<RecentlyViewedRecord>?>()
    private val _objectInfos = MutableLiveData<Set<ObjectRepresentation>>()
    /**
     * Unknown keys are ignored, so extra fields in the response don't make decoding throw.
     */
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * Each requireNotNull throws during construction if the API lacks that service.
     */
    private val network = requireNotNull(api.network)
    private val cache = requireNotNull(api.cache)
    private val logger = requireNotNull(api.logger)
    /**
     * If the API isn't a PlatformApiImpl or no DataProvider is registered, the cast of null fails
     * and construction throws.
     */
    private val dataProvider = (api as? PlatformApiImpl)?.serviceProvider?.getService(
        ServiceIdentifier(DataProvider::class.java.name, 1)
    ) as DataProvider

    companion object {
        /**
         * The network path saves bytes under this key and the cache path reads them back from it.
         */
        const val RECENT_RECORDS = "recentRecords.v2"
        const val API_QUERY =
            "services/data/v55.0/query"

        private val job = Job()
        var dispatcher = CoroutineScope(Dispatchers.IO + job)
    }

    /**
     * Requests all objects info that should be displayed
     */
    fun fetchObjects(objectApiNames: Set<String>) {
        // Runs on the IO scope, so results go out with postValue rather than setValue.
        dispatcher.launch {
            // Set to keep track of all known object infos that we receive from the data provider
            val objectInfoSet = mutableSetOf<ObjectRepresentation>()

            objectApiNames.asFlow()
                .flatMapMerge {
                    // Up to the flow library's default concurrency, the per-name lookups run at
                    // once, and results arrive in completion order.
                    getObjectInfo(dataProvider, it)
                }
                .catch {
                    // Publishing the object infos collected so far if there is an issue fetching data from data provider
                    _objectInfos.postValue(objectInfoSet)
                }
                .collect { objectRep ->
                    objectInfoSet.add(objectRep)
                }
            // After a failure, catch has already posted the partial set and the flow ends
            // normally, so the same set is posted again here.
            _objectInfos.postValue(objectInfoSet)
        }
    }

    val objectInfos: LiveData<Set<ObjectRepresentation>>
        get() = _objectInfos

    fun fetchRecents(filter: List<String>, refresh: Boolean = false) {
        viewModelScope.launch {
            // The refresh path blanks the list first, so the UI shows no stale rows while it waits
            // for the network.
            if (refresh) {
                // Return nothing at the moment to refresh the ui
                _records.setValue(null)

                loadFromNetwork(filter)
            } else {
                // Return local cached data and updated with network at the same time

                loadFromCache(filter)

                // This background fetch only updates the cache and never touches _records, so the
                // fresh data appears on a later cache load. A null response is skipped by
                // saveToCache.
                dispatcher.launch {
                    val responseByteArray = requestNetworkSync(network, logger, getRequest(filter))
                    saveToCache(responseByteArray)
                }
            }
        }
    }

    val records: LiveData<List<RecentlyViewedRecord>?>
        get() = _records

    private fun queryParams(filter: List<String>): String {
        // Quotes and backslashes are escaped so each value stays a single SOQL string literal
        val objectFilter = if (filter.isNotEmpty()) "AND Type IN (${filter.joinToString { "'${it.replace("\\", "\\\\").replace("'", "\\'")}'" }}) " else ""
        return "SELECT Id, Name, Type FROM RecentlyViewed WHERE LastViewedDate != null $objectFilter"+
                "ORDER BY LastViewedDate DESC"
    }

    private suspend fun loadFromCache(filter: List<String>) {
        cache.load(RECENT_RECORDS)?.let {
            val responseString = it.toString(Charsets.UTF_8)
            val response = json.decodeFromString<QueryRecentlyViewedResponse>(responseString)

            _records.setValue(response.records)
        } ?: run {
            logger.w("Could not determine recent records from cache")
            // A cache miss falls through to the network.
            loadFromNetwork(filter)
        }
    }

    private suspend fun loadFromNetwork(filter: List<String>) {
        requestNetworkSync(network, logger, getRequest(filter))?.also {
            saveToCache(it)
            val responseString = it.toString(Charsets.UTF_8)
            val response = json.decodeFromString<QueryRecentlyViewedResponse>(responseString)
            _records.setValue(response.records)
        } ?: run {
            logger.w("Could not determine global actions from network. Using cached data")
            // Checking the cache first stops loadFromNetwork and loadFromCache from calling each
            // other endlessly when both have nothing.
            if (cache.load(RECENT_RECORDS) != null) {
                loadFromCache(filter)
            }
        }
    }

    private fun getRequest(filter: List<String>) =
        NetworkRequest(
            HttpMethod.GET, API_QUERY,
            queryParams = mapOf("q" to queryParams(filter))
        )

    private fun saveToCache(response: ByteArray?) =
        response?.let {
            // Overwrites any earlier response stored under the same key.
            cache.save(it, RECENT_RECORDS)
        }

    private fun getObjectInfo(
        dataProvider: DataProvider,
        objectType: String
    ): Flow<ObjectRepresentation> {

        // Emits at most one element. A failed or null result sends nothing, and the flow still
        // completes without an error.
        return callbackFlow {
            dataProvider.getObjectInfo(objectType) {
                // Providing only returns one element in the suspend call, thats why we can safely close the stream
                it.onSuccess {
                    it?.let {
                        trySend(it)
                    }
                }
                close()
            }

            // Keeps the producer suspended until close() runs inside the callback.
            awaitClose { }
        }
    }
}
