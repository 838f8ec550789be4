/*
 * Abstract base for plugins that keeps the PlatformAPI, requires a name, and holds lifecycle,
 * lightning and navigation hooks, each null until assigned.
 */
package app.plugin.base

import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.spi.lifecycle.PluginLifecycle
import com.salesforce.mobile.extension.sdk.spi.lightning.PluginLightning
import com.salesforce.mobile.extension.sdk.spi.navigation.PluginNavigation

abstract class PluginBase(val api: PlatformAPI) {
    abstract val name: String

    var pluginLifecycle : PluginLifecycle? = null
    var pluginLightning : PluginLightning? = null
    var pluginNavigation : PluginNavigation? = null
}
