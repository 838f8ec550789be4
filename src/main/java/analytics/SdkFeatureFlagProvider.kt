/*
 * Answers SDK feature-flag questions from the platform FFSDKManager, translating SDK flag
 * identifiers into plugin flag ids through a fixed table.
 */
package analytics

import com.salesforce.analytics.foundation.featureflag.FeatureFlagProvider
import com.salesforce.easdk.impl.data.featureflag.getHostedFeatureFlags
import com.salesforce.featureflagsdk.FFSDKManager
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

class SdkFeatureFlagProvider(api: PlatformAPI) : FeatureFlagProvider {
    /**
     * Resolved once at construction. It stays null when the service provider or the service is
     * missing, or when the service is of another type.
     */
    private val ffsdkManager: FFSDKManager? =
        api.serviceProvider?.getService(FFSDKManager.serviceIdentifier) as? FFSDKManager

    /** Key for the name of the plugin for feature flagging */
    private val pluginName: String = "EASdkPlugin"

    override fun getPluginNameKey(): String? = pluginName

    override fun isFeatureEnabled(identifier: String): Boolean? {
        // Unknown identifiers and a missing manager both yield false, never null. For example,
        // "android.com.salesforce.chatter.plugins.oa.reportLens" is looked up as
        // "plugins.oa.reportLens".
        val flagId = flagToPlugin[identifier] ?: return false
        return ffsdkManager?.value(flagId) ?: false
    }

    override fun getFeatureFlagList() = getHostedFeatureFlags()

    companion object {
        private val flagToPlugin = mapOf(
            "android.com.salesforce.chatter.plugins.eaJsLayout" to "plugins.eaJsLayout",
            "android.com.salesforce.chatter.plugins.oa.reportLens" to "plugins.oa.reportLens"
        )
    }
}
