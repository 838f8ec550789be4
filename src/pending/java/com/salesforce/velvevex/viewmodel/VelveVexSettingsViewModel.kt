package com.salesforce.velvevex.viewmodel

import apps.ConfigurableApp
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.framework.components.viewmodel.BaseSettingsViewModel

class VelveVexSettingsViewModel(api: PlatformAPI) : BaseSettingsViewModel(api) {

    lateinit var velveVex: ConfigurableApp

    /**
     * Unknown ids read as an empty string. Reading "sApp" or "nimbus" before velveVex is
     * assigned throws UninitializedPropertyAccessException.
     */
    override fun getSetting(id: String): String = when (id) {
        "sApp" -> velveVex.sAppValue
        "nimbus" -> velveVex.nimbusValue
        else -> ""
    }

    override fun onSettingChanged(id: String) {}
    override fun onSettingCleared(id: String) {}
}
