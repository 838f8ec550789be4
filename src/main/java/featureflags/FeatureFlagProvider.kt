package featureflags

import app.featureflag.FeatureFlag
import app.metrics2.MetricsFeatureFlags
import com.salesforce.featureflagsdk.FFSDKManager

/**
 * The TE SDK plug-in's flags (MetricsFeatureFlags), answered by the host's feature flag service;
 * without one each flag keeps its default.
 */
class FeatureFlagProvider(private val ffsdkManager: FFSDKManager?) :
    com.salesforce.analytics.foundation.featureflag.FeatureFlagProvider {

    override fun getPluginNameKey(): String? = "TESdkPlugin"

    override fun isFeatureEnabled(identifier: String): Boolean? = ffsdkManager?.value(identifier)

    @Suppress("UNCHECKED_CAST")
    override fun getFeatureFlagList(): List<FeatureFlag> = MetricsFeatureFlags.FEATURE_FLAGS as List<FeatureFlag>
}
