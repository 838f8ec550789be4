/*
 * Installs navigation and lightning handlers on PluginBase at construction, using caller-supplied
 * ones or defaults built from the API.
 */
package plugin.extension

import actions.ActionEventPublisher
import analytics.ProviderFactory
import app.plugin.base.PluginBase
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.spi.lightning.PluginLightning
import com.salesforce.mobile.extension.sdk.spi.navigation.PluginNavigation

public class LightningPlugin(
    api: PlatformAPI,
    navigation: PluginNavigation = ProviderFactory(api, 1),
    lightning: PluginLightning = ActionEventPublisher(10)
) : PluginBase(api) {

        init {
            pluginNavigation = navigation
            pluginLightning = lightning
        }

        /**
         * Every read of name throws NullPointerException, so callers must not access it.
         */
        override val name: String get() {
            throw NullPointerException()
        }

        companion object
    }
