package com.salesforce.velvevex.ui.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.salesforce.lsdkservice.O11yChildContextProvider
import app.velvevex.host.ConfigurableApplication
import com.salesforce.briefcase.priming.service.BriefcasePrimingService
import webview.ServiceRegistry

/**
 * Holds the services, observability context provider and app used by the settings screen.
 */
class SettingsViewModel(
    val serviceProvider: ServiceRegistry,
    val o11yChildContextProvider: O11yChildContextProvider,
    val velveVex: ConfigurableApplication
) : ViewModel() {
    /**
     * Starts with no value, so observers get nothing until one is set.
     */
    val stateLiveData = MutableLiveData<Boolean?>()
    var loading = false

    /** Whether the app's data sections show: set by the screen once the app has loaded. */
    var shouldShowSection = false

    /** Posted once the app is to load again, after a reload or after its cached data is cleared. */
    val rebootstrapComplete = MutableLiveData<Unit>()

    /** Clears the app's cached (primed) data through its briefcase priming service, then reloads it. */
    fun clearCachedData() {
        (serviceProvider.getService(ConfigurableApplication.BRIEFCASE_PRIMING_SERVICE_ID) as? BriefcasePrimingService)
            ?.clearCache()
        rebootstrap()
    }

    /**
     * Has the app load again as its start does: its runtime is requested afresh on the next
     * bootstrap (ConfigurableApplication.bootstrapFromActivity), which the screen runs once posted.
     */
    fun rebootstrap() {
        velveVex.lsdkService = null
        rebootstrapComplete.value = Unit
    }
}
