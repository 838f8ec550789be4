package com.salesforce.mobilecustomization.framework.components.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.salesforce.uemservice.UEMService
import com.salesforce.uemservice.models.UVMView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import metrics.InstrumentationEventSource as InstrumentationEvent
import datasource.DataPolicy
import datasource.DataSource2 as DataSource
import com.salesforce.mobilecustomization.framework.components.viewmodel.LoadState as UvmState
import com.salesforce.mobilecustomization.framework.components.viewmodel.UVMData as UvmData

/**
 * Drives generation of the UI tree for mobile custom components, based on the application's UVM definition.
 */
class MCFScreenViewModel(
    private val source: String,
    private val appId: String,
    private val state: String,
    @property:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE) val uemService: UEMService
) : ViewModel() {
    /**
     * Swappable so tests can run the request on another dispatcher.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    companion object {
        var dispatcher = Dispatchers.IO
    }
    private val _uvmView = MutableLiveData<UvmData>()

    /**
     * The UVM data loaded for this object's appId.
     */
    val uvmView: LiveData<UvmData> get() = _uvmView

    private val _o11yEvent = MutableLiveData<InstrumentationEvent?>()
    val o11yEvent: LiveData<InstrumentationEvent?> get() = _o11yEvent

    /**
     * Loading starts as soon as the model is created, so observers may get Loading before they
     * attach.
     */
    init {
        // Initialize the UVM
        getUVM()
    }

    /**
     * A method to update the uvmview Live Data
     */
    fun getUVM(refresh: Boolean = false) {

        viewModelScope.launch {
            // Injected state is parsed directly and never goes to the service; a blank state falls
            // through to a service request.
            if (source == "injected" && state.isNotBlank()) {
                // no need to get UVM from source if it is injected
                try {
                    val uvmView = Json.decodeFromString<UVMView>(state)
                    _uvmView.value = UvmData(uvmView = uvmView, refreshed = refresh, UvmState.Complete)
                } catch (ie: IllegalArgumentException) {
                    _uvmView.value = UvmData(uvmView = null, refresh, UvmState.Error)
                }
            } else {
                // postValue is used here and setValue elsewhere; a posted Loading can land after a
                // later setValue, so order between them is not fixed.
                _uvmView.postValue(
                    UvmData(
                        uvmView = null,
                        refresh,
                        UvmState.Loading
                    )
                )
                requestUVMData(refresh)
            }
        }
    }

    private suspend fun requestUVMData(refresh: Boolean) =
        withContext(dispatcher) {
            val startTime = System.currentTimeMillis()
            // A refresh prefers the network and uses the cache only if it fails; a normal load
            // returns cache first and then refreshes.
            val dataPolicy = if (refresh)
                DataPolicy.ReturnNetworkFallbackToCache
            else
                DataPolicy.ReturnCacheAndRefresh

            // The callback may arrive on the dispatcher's thread (a local page answers at once),
            // so the values are posted to the main thread. The source string must match a
            // DataSource name once uppercased, or valueOf throws.
            uemService.requestUVMRoot(appId, DataSource.valueOf(source.uppercase()), dataPolicy) { result ->
                _o11yEvent.postValue(
                    InstrumentationEvent(
                        dataType = "page",
                        type = appId,
                        isSuccess = result.isSuccess,
                        cachePolicy = dataPolicy.name,
                        startTime = startTime,
                        endTime = System.currentTimeMillis(),
                        errorMessage = result.exceptionOrNull()?.message ?: ""
                    )
                )

                if (result.isSuccess) {
                    val data = result.getOrThrow()
                    val uvmView = data.root.view
                    _uvmView.postValue(
                        UvmData(
                            uvmView,
                            refreshed = refresh,
                            UvmState.Complete,
                            fromCache = data.usedCache
                        ))
                } else {
                    // Error returned, indicate that refresh is done and view is in error state.
                    _uvmView.postValue(UvmData(uvmView = null, refreshed = refresh, UvmState.Error))
                }
            }
        }


    /**
     * Reset the refreshed UVMView Live Data
     */
    fun resetRefreshed() {
        // Only acts once data exists; clears the refresh flag and the last event so neither is
        // handled twice.
        _uvmView.value?.let { value ->
            _uvmView.value = value.copy(refreshed = false)
            _o11yEvent.value = null
        }
    }
}
