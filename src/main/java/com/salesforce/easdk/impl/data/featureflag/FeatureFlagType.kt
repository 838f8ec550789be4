package com.salesforce.easdk.impl.data.featureflag

/**
 * The type of FeatureFlag
 *
 * @property Local Feature flags that are bundled and managed local to the SDK
 * @property Hosted Feature flags that are managed by the host app
 */
enum class FeatureFlagType {
    /**
     * Handled by LocalFeatureFlagManager in the facade.
     */
    Local,
    /**
     * Handled by HostAppFeatureFlagManager in the facade.
     */
    Hosted
}
