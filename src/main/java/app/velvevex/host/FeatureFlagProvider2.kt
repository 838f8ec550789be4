package app.velvevex.host

import featureflags.sdk.FeatureFlagManager

/**
 * The session's feature flags, read through the FeatureFlagManager it holds.
 */
class FeatureFlagProvider2(private val featureFlagManager: FeatureFlagManager) {

    /** Whether the flag named [key] is on (BottomTabController reads briefcasePrimingService). */
    fun getValue(key: String): Boolean = featureFlagManager.value(key)
}
