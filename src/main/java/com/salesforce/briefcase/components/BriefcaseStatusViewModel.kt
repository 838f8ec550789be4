package com.salesforce.briefcase.components

import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.priming3.BriefcasePrimingManager
import briefcase.ui.NetworkCallbackAdapter
import com.salesforce.briefcase.priming.service.BriefcasePrimingService
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.framework.components.viewmodel.ComponentViewModel

/**
 * State of the briefcase status card, shared under the "briefcase_status" key: whether a network
 * is up (the home's Resume item follows it) and when the briefcase was last updated.
 */
class BriefcaseStatusViewModel(api: PlatformAPI) : ComponentViewModel(api) {

    private val connectivityManager: ConnectivityManager? =
        api.contextHolder?.context?.getSystemService(ConnectivityManager::class.java)

    /** Registered with the system while this view model lives; its networkAvailable follows the default network. */
    val networkCallback = NetworkCallbackAdapter(connectivityManager?.activeNetwork != null)

    /** Where the card's last-updated time comes from. */
    val statusSource = BriefcaseStatusSource(
        api.serviceProvider?.getService(BriefcasePrimingManager.primingServiceId) as? BriefcasePrimingService
    )

    init {
        connectivityManager?.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onCleared() {
        connectivityManager?.unregisterNetworkCallback(networkCallback)
        super.onCleared()
    }
}

/**
 * The briefcase's last-updated time (ms): the priming service's state as it is now, then each
 * state it reports; null while there is no priming service.
 */
class BriefcaseStatusSource(primingService: BriefcasePrimingService?) {

    private val lastUpdated = MutableLiveData<Long>(primingService?.getPrimingState()?.lastUpdated)

    val status: LiveData<Long> get() = lastUpdated

    init {
        primingService?.registerListener { state, _ -> lastUpdated.postValue(state.lastUpdated) }
    }
}
