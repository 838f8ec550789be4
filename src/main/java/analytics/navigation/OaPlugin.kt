/*
 * Sets up the analytics SDK for the OA view type when the plugin is built. It takes the
 * application from the platform's context holder and initializes EaSdkManager with it, ViewType.OA
 * and a ProviderFactory. It then updates the user session and installs OaPluginNavigation as the
 * plugin's navigation.
 */
package analytics.navigation

import analytics.ProviderFactory
import app.factory.ViewType
import app.plugin.base.PluginBase
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

class OaPlugin(api: PlatformAPI) : PluginBase(api) {

    override val name: String get() {
        throw NullPointerException()
    }

    init {
        val easdkManager = api.contextHolder
            ?: throw IllegalStateException("Cannot initialize EASdkPlugin when application is null")
        val application = easdkManager.application
            ?: throw IllegalStateException("Cannot initialize EASdkPlugin when application is null")

        EaSdkManager.initialize(
            application,
            ViewType.OA,
            ProviderFactory(api, 0)
        )
        EaSdkManager.updateUserSession(EaSdkManager)
        pluginNavigation = OaPluginNavigation()
    }
}
