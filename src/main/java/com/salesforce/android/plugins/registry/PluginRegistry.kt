package com.salesforce.android.plugins.registry

import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import mobilehome.bridge.AppException
import app.plugin.base.PluginBase

/**
 * Describes one plugin: its name, whether it is enabled, and a factory that may throw
 * AppException.
 */
interface PluginRegistry {
    val name: String
    // true if the plugin is on and should be used
    val isOn: Boolean
    @Throws(AppException::class)
    fun plugin(api: PlatformAPI): PluginBase
}
