package com.salesforce.velvevex.ui.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.salesforce.lsdkservice.O11yChildContextProvider
import app.velvevex.host.ConfigurableApplication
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
}
