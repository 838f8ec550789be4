package com.salesforce.android.lanmera.components

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.viewModelScope
import app.datasource.SearchParameters
import app.search6.SearchFlowLambda
import app.search6.ServiceLookup
import com.salesforce.android.lanmera.LanmeRaManager
import com.salesforce.android.lanmera.data.AgentResponse
import com.salesforce.android.lanmera.data.SearchResponse
import com.salesforce.android.lanmera.instrumentation.LanmeRaInstrumentation
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.DataProvider.CachePolicy2
import com.salesforce.mobilecustomization.framework.components.viewmodel.ComponentViewModel
import com.salesforce.mobilecustomization.framework.data.LoadResult
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import telemetry.PageLoadMarker

/**
 * The search screen's full results: the search for the term the user submitted.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SearchViewModel(api: PlatformAPI) : ComponentViewModel(api) {

    val lanmeRaManager: LanmeRaManager by lazy { ServiceLookup(api, 0).invoke() as LanmeRaManager }

    val instrumentation: Lazy<LanmeRaInstrumentation> =
        lazy { ServiceLookup(api, 1).invoke() as LanmeRaInstrumentation }

    /** The transaction the screen's load events are logged under. */
    var transactionId: String? = null

    /** The term to search for, and whether to search for it. */
    val queryStateView = MutableStateFlow(SearchParameters("", false))

    /** The responses of the search for the latest submitted term. */
    val suggestionItems: StateFlow<LoadResult<Any>> = queryStateView
        .filter { it.startSearch }
        .flatMapLatest { flow(SearchFlowLambda(this, it)) }
        .stateIn(viewModelScope, SharingStarted.Lazily, LoadResult.Unloaded)

    fun setSearchTerm(term: String) {
        queryStateView.value = SearchParameters(term, true)
    }

    /**
     * Runs the search for the current term again (the full results' retry); its load events are
     * logged under the transaction of [loadMarker], the page load that asks for it.
     */
    fun requeryResults(loadMarker: PageLoadMarker?) {
        loadMarker?.transactionId?.let { transactionId = it }
        val term = queryStateView.value.term
        queryStateView.value = SearchParameters(term, false)
        queryStateView.value = SearchParameters(term, true)
    }

    fun isNetworkAvailable(): Boolean {
        val connectivityManager = api.contextHolder.appContext.getSystemService(ConnectivityManager::class.java)
        val capabilities = connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    /**
     * Logs one search response, or the [error] that ended the search, for the surface [trigger].
     */
    fun logSearchResult(
        searchResponse: AgentResponse?,
        error: Throwable? = null,
        startTime: Long,
        trigger: String,
        queryId: String? = null
    ) {
        instrumentation.value.logComponentEvent(
            transactionID = queryId ?: transactionId,
            perfStartTime = startTime,
            type = trigger,
            totalItems = (searchResponse as? SearchResponse)?.value?.resultsList?.results?.size,
            isFirstLoad = null,
            isSuccess = error == null,
            statusMessage = error?.message,
            cachePolicy = CachePolicy2.CacheAndNetwork,
            isFromCache = false,
            isScopedSearch = null
        )
    }
}
