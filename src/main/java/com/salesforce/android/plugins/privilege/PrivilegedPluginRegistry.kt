/*
 * Extends PluginRegistry with an overload that also takes a PrivilegedPluginCallback, for plug-ins
 * that need extra privileges to be built.
 */
package com.salesforce.android.plugins.privilege

import com.salesforce.android.plugins.registry.PluginRegistry
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import mobilehome.bridge.PrivilegedPluginCallback
import app.plugin.base.PluginBase

interface PrivilegedPluginRegistry: PluginRegistry {
    fun plugin(api: PlatformAPI, privileges: PrivilegedPluginCallback): PluginBase
}
