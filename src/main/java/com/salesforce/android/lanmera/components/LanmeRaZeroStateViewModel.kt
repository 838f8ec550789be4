package com.salesforce.android.lanmera.components

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.viewModelScope
import app.search6.ServiceLookup
import app.search6.ZeroStateLaunchLambda
import com.salesforce.android.lanmera.LanmeRaManager
import com.salesforce.android.lanmera.data.Suggestions
import com.salesforce.android.lanmera.instrumentation.LanmeRaInstrumentation
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.framework.components.viewmodel.ComponentViewModel
import com.salesforce.mobilecustomization.framework.data.LoadResult
import telemetry.PageLoadMarker as LoadMarker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The search screen's zero state: the suggestion sections shown before and while the user types.
 */
class LanmeRaZeroStateViewModel(api: PlatformAPI) : ComponentViewModel(api) {

    val lanmeRaManager: LanmeRaManager by lazy { ServiceLookup(api, 0).invoke() as LanmeRaManager }

    val suggestionsLazy: Lazy<LanmeRaInstrumentation> =
        lazy { ServiceLookup(api, 1).invoke() as LanmeRaInstrumentation }

    /** The text typed in the search field. */
    val queryState = MutableStateFlow("")

    val query: StateFlow<String> = queryState

    /** The sections the screen shows. */
    val sectionsState = MutableStateFlow<LoadResult<Suggestions>>(LoadResult.Unloaded)

    val sectionsFlow: StateFlow<LoadResult<Suggestions>> = sectionsState

    /** The sections last loaded for an empty query. */
    val zeroStateSections = MutableStateFlow<LoadResult<Suggestions>>(LoadResult.Unloaded)

    /** Whether the field holds a query, so the screen shows the matches for it. */
    val hasQueryState = MutableStateFlow(false)

    val loadingState: StateFlow<Boolean> = hasQueryState

    fun loadSuggestions(loadMarker: LoadMarker?) {
        viewModelScope.launch(block = ZeroStateLaunchLambda(this, loadMarker))
    }

    fun isNetworkAvailable(): Boolean {
        val connectivityManager = api.contextHolder.appContext.getSystemService(ConnectivityManager::class.java)
        val capabilities = connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    companion object {
        /** Loads run here so they finish after the screen that started them is gone. */
        val scope: CoroutineScope = MainScope()
    }
}
