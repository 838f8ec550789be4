/*
 * Resolves local feature flags, where a user override saved in preferences replaces a flag's
 * default enabled value. Unlike the hosted manager, no provider layer sits between override and
 * default.
 */
package com.salesforce.easdk.impl.data.featureflag.manager

import com.salesforce.easdk.impl.data.featureflag.FeatureFlag
import com.salesforce.easdk.impl.data.featureflag.localFeatureFlags
import com.salesforce.easdk.util.sharedprefs.FeatureFlagPrefs

class LocalFeatureFlagManager(private val userOverridePrefs: FeatureFlagPrefs): FeatureFlagManager {
    override fun getFeatureFlagList(): List<FeatureFlag> {
        return ArrayList<FeatureFlag>(localFeatureFlags.size).also { list ->
            localFeatureFlags.forEach { featureFlag ->
                var updatedFeatureFlag = featureFlag
                // A null from the preferences means no override, so the default flag is kept
                // unchanged.
                userOverridePrefs.isFeatureEnabled(updatedFeatureFlag.identifier)?.let { updatedFeatureFlag = updatedFeatureFlag.copy(enabled = it) }
                list.add(updatedFeatureFlag)
            }
        }
    }

    override fun isFeatureEnabled(identifier: String): Boolean {
        // Unknown identifiers with no override resolve to false.
        return userOverridePrefs.isFeatureEnabled(identifier) ?: localFeatureFlags.firstOrNull { it.identifier == identifier }?.enabled ?: false
    }

    override fun overrideFeature(identifier: String, enabled: Boolean) {
        userOverridePrefs.editFeatureFlag(identifier, enabled)
    }
}
