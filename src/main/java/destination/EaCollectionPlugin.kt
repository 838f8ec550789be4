/*
 * Sets up the collection plugin at construction: it needs an application from the platform API,
 * initializes EaSdkManager for the home-collection view, then updates its user session, and
 * registers one CollectionNavigation as both the standard and the beta navigation handler.
 */
package destination

import analytics.ProviderFactory
import app.factory.ViewType
import app.plugin.base.BetaPluginBase
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

class EaCollectionPlugin(api: PlatformAPI) : BetaPluginBase(api) {

    init {
        // A null context holder or application stops construction with IllegalStateException.
        val application = api.contextHolder?.application ?: throw IllegalStateException("Cannot initialize EaCollectionPlugin when application is null")
        EaSdkManager.initialize(application, ViewType.HomeCollection, ProviderFactory(api, 0))
        EaSdkManager.updateUserSession(EaSdkManager)

        CollectionNavigation().apply {
            pluginNavigation = this
            betaPluginNavigation = this
        }
    }

    companion object {}

    override val name: String get() = "EaCollectionPlugin"
}
