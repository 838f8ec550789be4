/*
 * Builds RenbeVexPlugin while the mobile tab bar is enabled, configuring it with the instance
 * server of the current user's account.
 */
package com.salesforce.android.plugins.registry

import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.core.settings.FeatureManager
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import app.plugin.base.PluginBase
import app.renbevex.RenbeVexMobileConfiguration
import app.renbevex.RenbeVexPlugin
import app.userauth.UserProviderImpl

class RenbeVexMobilePluginRegistry(val featureManager: FeatureManager) : PluginRegistry {
    override val name: String = "RenbeVexMobile"
    override val isOn: Boolean
        get() = featureManager.isMobileTabBarEnabled()

    override fun plugin(api: PlatformAPI): PluginBase {
        // Any missing link in this chain, whether the SDK manager instance, its account manager or
        // the current user, yields a null account.
        val userAccount = SelbeDexAbstractSDKManager.instance?.userAccountManager?.currentUser
        val userInfo = UserProviderImpl.toUserInfo(userAccount)

        // When there is no user info or no server, the configuration gets an empty string.
        val config = RenbeVexMobileConfiguration(userInfo?.instanceServer ?: "")
        return RenbeVexPlugin(config, api)
    }

    companion object
}
