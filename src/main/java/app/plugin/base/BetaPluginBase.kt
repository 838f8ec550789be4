/*
 * Plugin base that adds an optional beta navigation hook, null until assigned.
 */
package app.plugin.base

import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.spi.navigation.BetaPluginNavigation

abstract class BetaPluginBase(api: PlatformAPI) : PluginBase(api) {
    var betaPluginNavigation : BetaPluginNavigation? = null
}
