/*
 * Keeps the current user's Task records in a LiveData for the UI, reading a cached query result
 * first and the server as fallback, and sends status changes back with a PATCH. The cache entry
 * under TASKS_LIST is shared state: both load paths fill it from the same TaskList JSON,
 * fetchTasks refreshes it in the background, and a successful status update forces a server
 * reload.
 */
package com.salesforce.mobilecustomization.plugin.components.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.http.HttpMethod
import http.NetworkRequest
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.framework.components.viewmodel.ComponentViewModel
import com.salesforce.mobilecustomization.plugin.data.Task
import com.salesforce.mobilecustomization.plugin.data.TaskList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A class that loads and responds to useer input around the tasks list
 */
class TaskListViewModel(api: PlatformAPI) : ComponentViewModel(api) {

    private val _tasks = MutableLiveData<List<Task>>()
    /**
     * Each required platform service is resolved at construction, so a missing one fails creation
     * with IllegalArgumentException.
     */
    private val network = api.network
        ?: throw IllegalArgumentException("Required value was null.")
    private val cache = api.cache
        ?: throw IllegalArgumentException("Required value was null.")
    private val logger = api.logger
        ?: throw IllegalArgumentException("Required value was null.")
    private val userId = api.userContext?.userId
        ?: throw IllegalArgumentException("Required value was null.")

    private val json = Json {
        ignoreUnknownKeys = true
    }

    companion object {
        private const val NOT_STARTED = "Not Started"
        private const val COMPLETED = "Completed"

        // url String formatting constants
        const val API_QUERY = "services/data/v55.0/query"
        const val API_SOBJECTS_RECORD = "services/data/v55.0/sobjects/Task/%s"

        // Cache key
        const val TASKS_LIST = "tasksList"

        /**
         * A companion var, so every instance shares this scope and it can be reassigned;
         * SupervisorJob keeps one failed refresh from cancelling the rest.
         */
        var dispatcher: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    }

    private fun dateForToday(): String {
        val date = Date()
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        return format.format(date)
    }

    /**
     * Rebuilt on each read, so the query always carries the date at that moment and asks for at
     * most 50 tasks.
     */
    private val request: NetworkRequest
        get() {
            val request = NetworkRequest(
                method = HttpMethod.GET,
                path = API_QUERY,
                queryParams = mapOf(
                    Pair("q", queryParams(userId, dateForToday(), 50))
                )
            )
            return request
        }

    private suspend fun loadFromCache() {
        val cachedData = cache.load(TASKS_LIST)
        if (cachedData != null) {
            val tasks = json.decodeFromString<TaskList>(String(cachedData)).records
            _tasks.value = tasks
        } else {
            logger.w("Could not determine tasks from cache")
            // On a miss the server is asked instead, and its reply is saved to the cache.
            loadFromNetwork()
        }
    }

    private suspend fun loadFromNetwork() {
        val data = requestNetworkSync(network, logger, request)
        if (data != null) {
            saveToCache(data)
            val tasks = json.decodeFromString<TaskList>(String(data)).records
            _tasks.value = tasks
        } else {
            logger.w("Could not determine tasks from network. Using cached data")
            // Fall back to using the cached data
            val cachedData = cache.load(TASKS_LIST)
            cachedData?.let {
                loadFromCache()
            }
        }
    }

    /**
     * Selects the user's undeleted, non-recurring tasks dated from activityDate on or undated,
     * undated ones last; count 50 ends the query with limit 50.
     */
    private fun queryParams(userId: String, activityDate: String, count: Int): String {
        return "SELECT Id,Subject,isClosed FROM Task " +
                "WHERE IsDeleted = false " +
                "AND OwnerId = '$userId' " +
                "AND (IsRecurrence = false) " +
                "AND (activityDate >=$activityDate OR activityDate = null) " +
                "ORDER BY activityDate ASC NULLS LAST," +
                "createdDate DESC NULLS LAST " +
                "limit $count"
    }

    private fun saveToCache(response: ByteArray?) {
        if (response != null) {
            cache.save(response, TASKS_LIST)
        }
    }

    /**
     * Loads tasks from the cache (falling back to the server), then refreshes the
     * cache from the server on the dispatcher's scope. With [refresh], the list is
     * cleared and loaded from the server only.
     *
     * @param refresh whether to reload the tasks from the server
     */
    fun fetchTasks(refresh: Boolean = false) {
        // viewModelScope runs on the main thread, which LiveData.value writes need, and the
        // suspended network call resumes there as well.
        viewModelScope.launch {
            when {
                refresh -> {
                    // Observers see null until the server reply, or the cache fallback, arrives.
                    _tasks.value = null
                    loadFromNetwork()
                }
                else -> {
                    loadFromCache()
                    // Only the cache is rewritten, never _tasks, so this data appears on the next
                    // cache load.
                    dispatcher.launch {
                        val data = requestNetworkSync(network, logger, request)
                        if (data != null) {
                            // update cache
                            saveToCache(data)
                        }
                    }
                }
            }
        }
    }

    fun getTasks(): LiveData<List<Task>> {
        return _tasks
    }

    fun updateStatus(recordId: String, completed: Boolean) {
        if (isNetworkAvailable()){
            val newStatus =
                if (completed) {
                    COMPLETED
                } else {
                    NOT_STARTED
                }
            // With completed true the body sets status to Completed, otherwise to Not Started.
            val body = """
                { "status" : "$newStatus" }
            """.toByteArray()

            val request = NetworkRequest(
                method = HttpMethod.PATCH,
                path = API_SOBJECTS_RECORD.format(recordId),
                body = body,
                contentType = "application/json; charset=utf-8"
            )

            // Only 204, the no-content success reply, forces a reload; other replies and errors
            // are dropped without logging.
            network.perform(request) { response, error ->
                if (error == null && response?.statusCode == 204) {
                    // Ensure our backing array on the list is up to date
                    fetchTasks(true)
                }
            }
        } else {
            logger.w("Network is not available, cannot update task status")
        }
    }
}
