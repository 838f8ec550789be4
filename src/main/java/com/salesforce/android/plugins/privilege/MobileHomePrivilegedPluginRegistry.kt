/*
 * Supplies the mobile home bridge as a privileged plug-in. Only the overload taking a
 * PrivilegedPluginCallback can build it, and it is on exactly when the mcfMobileHome flag is off.
 */
package com.salesforce.android.plugins.privilege

import app.adapter.DelegateAdapter
import com.salesforce.core.settings.FeatureManager
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import mobilehome.bridge.AppException
import mobilehome.bridge.MobileHomeBridge
import mobilehome.bridge.PrivilegedPluginCallback
import app.plugin.base.PluginBase

class MobileHomePrivilegedPluginRegistry(val featureManager: FeatureManager) : PrivilegedPluginRegistry {
    @Throws(AppException::class)
    override fun plugin(api: PlatformAPI): PluginBase {
        // Always throws, so callers must use the privileged overload below to get this plug-in.
        throw AppException("PrivilegedPluginRegistry can not return a plugin without privileges")
    }

    override fun plugin(api: PlatformAPI, privileges: PrivilegedPluginCallback): PluginBase {
        // The bridge gets the callback through a DelegateAdapter that also holds the feature
        // manager.
        val delegate = DelegateAdapter(privileges, featureManager)
        return MobileHomeBridge(api, delegate)
    }

    override val name: String = "MobileHomePlugin"
    // Featuremanager flags are on = enabled, but we're using the mcf flag to disable mobilehome.
    override val isOn: Boolean
        get() = !featureManager.flagService.value("mcfMobileHome")
}
