/*
 * Loads the org's global platform actions, keeps only those whose type contains
 * LightningWebComponent, and publishes the result both through a LiveData and through a completion
 * callback for each call. fetchGlobalActions is the entry point. A normal call serves cached bytes
 * first, then repeats the query in the background to refresh the stored bytes. A refresh call
 * clears the LiveData and goes to the network. The network and cache paths fall back to each
 * other, and a path that finds no data ends as a failed Result. After a successful network load,
 * each kept action becomes a quick-action page reference that is handed to the priming service on
 * a shared IO scope.
 */
package com.salesforce.mobilecustomization.plugin.components.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.vellalin.PrimerAggregator
import app.http.HttpMethod
import http.NetworkRequest

import com.salesforce.destinationprimingservice.DestinationPriming
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.cache.Cache
import com.salesforce.mobile.extension.sdk.api.logging.Logger
import com.salesforce.mobile.extension.sdk.api.network.Network
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier
import com.salesforce.mobilecustomization.framework.components.viewmodel.ComponentViewModel
import com.salesforce.mobilecustomization.plugin.data.GlobalAction
import com.salesforce.mobilecustomization.plugin.data.GlobalActionResponse

import platform.PlatformApiImpl

import navigation.PageReference
import navigation.PageReference.Companion.create

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

import kotlin.text.Charsets

class ActionsListViewModel(api: PlatformAPI) :
    ComponentViewModel(api) {

    /**
     * Holds null while a refresh is pending, otherwise the latest success or failure; every write
     * goes through postValue.
     */
    private val _actions = MutableLiveData<Result<List<GlobalAction>>?>()

    /**
     * Each requireNotNull makes construction throw IllegalArgumentException when the platform API
     * lacks that service.
     */
    private val network: Network = requireNotNull(api.network)

    private val cache: Cache = requireNotNull(api.cache)
    /**
     * ignoreUnknownKeys lets the response carry fields that GlobalActionResponse does not declare
     * without failing the decode.
     */
    private val json: Json = Json { ignoreUnknownKeys = true }

    private val logger: Logger = requireNotNull(api.logger)

    /**
     * Resolved through the service provider when api is a PlatformApiImpl, and used only by
     * primeGlobalActions.
     */
    private val vellaLin: DestinationPriming =
        (api as? PlatformApiImpl)?.serviceProvider?.getService(
            ServiceIdentifier(PrimerAggregator::class.java.name, 1)
        ) as DestinationPriming


    /**
     * A new request is built on each call; the q parameter limits results to Global context,
     * Global source and Phone device format.
     */
    private fun getRequest(): NetworkRequest {
        return NetworkRequest(
            method = HttpMethod.GET,
            path = API_QUERY,
            queryParams = mapOf("q" to "Select Id,ActionListContext,ApiName,IconHeight,IconUrl,IconWidth,Label,PrimaryColor,Subtype from PlatformAction where ActionListContext = 'Global' AND SourceEntity = 'Global' AND DeviceFormat = 'Phone'")
        )
    }

    val actions: LiveData<Result<List<GlobalAction>>?>
        get() = _actions

    /**
     * On a hit, the decoded and filtered list is posted and passed to completion; on a miss,
     * control falls through to loadFromNetwork.
     */
    private suspend fun loadFromCache(completion: (Result<List<GlobalAction>>) -> Unit) {
        val data = cache.load(GLOBAL_ACTIONS)
        if (data != null) {
            val response = json.decodeFromString<GlobalActionResponse>(data.toString(Charsets.UTF_8))
            val filteredActions = response.records.processActions()
            val result = Result.success(filteredActions)
            _actions.postValue(result)
            completion(result)
        } else {
            logger.w("Could not determine global actions from cache")
            loadFromNetwork(completion)
        }
    }

    private suspend fun loadFromNetwork(completion: (Result<List<GlobalAction>>) -> Unit) {
        // A null result means no usable response and sends control to the cache fallback below.
        val data = requestNetworkSync(network, logger, getRequest())

        if (data != null) {
            // The raw bytes are cached only after they decode, so a response that fails to decode
            // is not stored.
            val response = try {
                json.decodeFromString<GlobalActionResponse>(data.toString(Charsets.UTF_8))
            } catch (e: IllegalArgumentException) {
                logger.w("Could not decode global actions from network. $e")
                val failure = Result.failure<List<GlobalAction>>(e)
                _actions.postValue(failure)
                completion(failure)
                return
            }
            saveToCache(data)
            val filteredActions = response.records.processActions()
            val result = Result.success(filteredActions)
            _actions.postValue(result)
            completion(result)

            // Completion has already run, so priming never delays the result; it uses the
            // companion scope rather than viewModelScope, so clearing the view model does not
            // cancel it.
            dispatcher.launch {
                primeGlobalActions(filteredActions)
            }
        } else {
            logger.w(
                "Could not determine global actions from network. Using cached data"
            )
            // The cache is checked first so that loadFromCache takes its hit branch instead of
            // calling back into the network.
            if (cache.load(GLOBAL_ACTIONS) != null) {
                loadFromCache(completion)
            } else {
                logger.w("Could not determine global actions from the cache.")
                val result = Result.failure<List<GlobalAction>>(ActionListCacheNotFoundException())
                _actions.postValue(result)
                completion(result)
            }
        }
    }

    private fun primeGlobalActions(actions: List<GlobalAction>) {
        val pageReferences = mutableSetOf<PageReference>()

        // For an action with apiName NewTask, the built object is
        // {"type":"standard__quickAction","attributes":{"actionName":"NewTask"},"state":{}}.
        actions.forEach {
            val jsonObject = buildJsonObject {
                put(TYPE, STANDARD_QUICK_ACTION)
                putJsonObject(ATTRIBUTES) {
                    put(ACTION_NAME, it.apiName)
                }
                putJsonObject(STATE) {}
            }

            val pageReference = PageReference.create(jsonObject.toString())

            // Actions for which create returns null are left out of the primed set.
            pageReference?.let { ref ->
                pageReferences.add(ref)
            }
        }
        // The callback logs success at warning level, the same level as failures.
        vellaLin.prime(pageReferences, null) { result ->
            if (result.isSuccess) {
                logger.w("Global Actions priming successful.")
            }
            result.exceptionOrNull()?.let { error ->
                logger.w("Global Actions priming failed. $error")
            }
        }
    }

    private fun List<GlobalAction>.processActions(): List<GlobalAction> {
        // contains is a substring test, so any type string that includes LightningWebComponent
        // passes, and an empty list stays empty.
        return this.filter { action -> action.type.contains(LIGHTNING_WEB_COMPONENT) }
    }

    private fun saveToCache(response: ByteArray?) {
        if (response != null) {
            cache.save(response, GLOBAL_ACTIONS)
        }
    }

    /**
     * With refresh true, null is posted before the network load. Otherwise completion is fed from
     * the cache path, and the background request only rewrites the stored bytes: it posts nothing
     * and calls no completion, so the newer data appears on a later non-refresh fetch.
     */
    fun fetchGlobalActions(refresh: Boolean = false, completion: (Result<List<GlobalAction>>) -> Unit) {
        viewModelScope.launch {
            if (refresh) {
                _actions.postValue(null)
                loadFromNetwork(completion)
            } else {
                loadFromCache(completion)

                // Refresh the cached actions in the background
                dispatcher.launch {
                    val data = requestNetworkSync(network, logger, getRequest())
                    if (data != null) {
                        // Only a response that decodes is stored, as in loadFromNetwork.
                        try {
                            json.decodeFromString<GlobalActionResponse>(data.toString(Charsets.UTF_8))
                            saveToCache(data)
                        } catch (e: IllegalArgumentException) {
                            logger.w("Could not decode global actions from network. $e")
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val API_QUERY = "services/data/v55.0/query"
        const val GLOBAL_ACTIONS = "GlobalActions"
        const val LIGHTNING_WEB_COMPONENT = "LightningWebComponent"
        const val MORE_COLOR = "939393"
        const val MORE_TYPE = "More"
        const val TYPE = "type"
        const val ATTRIBUTES = "attributes"
        const val ACTION_NAME = "actionName"
        const val STATE = "state"
        const val STANDARD_QUICK_ACTION = "standard__quickAction"
        const val ACTIONS_LIST = "actions_list"

        /**
         * SupervisorJob keeps one failed background task from cancelling the others on this scope,
         * which every instance shares.
         */
        private val job = SupervisorJob()
        var dispatcher: CoroutineScope = CoroutineScope(Dispatchers.IO + job)
    }
}
