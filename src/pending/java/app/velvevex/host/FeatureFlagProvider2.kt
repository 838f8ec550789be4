package app.velvevex.host

import featureflags.sdk.FeatureFlagManager

/**
 * Holds a FeatureFlagManager but declares no members, so nothing reads flags through it.
 */
class FeatureFlagProvider2(private val featureFlagManager: FeatureFlagManager) {

}
