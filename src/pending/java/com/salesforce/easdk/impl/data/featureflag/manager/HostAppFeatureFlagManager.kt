/*
 * Resolves hosted feature flags in three layers: a user override saved in preferences wins, then
 * the host app's feature flag provider, then the flag's own default. Overrides are written to
 * those same preferences, so later reads see them first.
 */
package com.salesforce.easdk.impl.data.featureflag.manager

import com.salesforce.easdk.impl.data.featureflag.FeatureFlag
import com.salesforce.easdk.impl.data.featureflag.hostedFeatureFlags
import com.salesforce.easdk.util.sharedprefs.FeatureFlagPrefs

import sdk.SdkManager

class HostAppFeatureFlagManager(private val userOverridePrefs: FeatureFlagPrefs): FeatureFlagManager {
    override fun getFeatureFlagList(): List<FeatureFlag> {
        return ArrayList<FeatureFlag>(hostedFeatureFlags.size).also { list ->
            hostedFeatureFlags.forEach { featureFlag ->
                var updatedFeatureFlag = featureFlag
                // Only when no override is stored is the host provider asked, and a null from it
                // keeps the default copy.
                userOverridePrefs.isFeatureEnabled(updatedFeatureFlag.identifier)?.let { updatedFeatureFlag = updatedFeatureFlag.copy(enabled = it) } ?: run {
                    SdkManager.instance.hostAppProviders.featureFlagProvider.isFeatureEnabled(updatedFeatureFlag.identifier)?.let { updatedFeatureFlag = updatedFeatureFlag.copy(enabled = it) }
                }
                list.add(updatedFeatureFlag)
            }
        }
    }

    override fun isFeatureEnabled(identifier: String): Boolean {
        // An identifier unknown to all three layers resolves to false.
        return userOverridePrefs.isFeatureEnabled(identifier) ?: SdkManager.instance.hostAppProviders.featureFlagProvider.isFeatureEnabled(identifier) ?: hostedFeatureFlags.firstOrNull { it.identifier == identifier }?.enabled ?: false
    }

    override fun overrideFeature(identifier: String, enabled: Boolean) {
        userOverridePrefs.editFeatureFlag(identifier, enabled)
    }
}
