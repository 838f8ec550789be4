package com.salesforce.easdk.impl.data.featureflag

import androidx.annotation.VisibleForTesting
import com.salesforce.easdk.impl.data.featureflag.manager.FeatureFlagManager
import com.salesforce.easdk.impl.data.featureflag.manager.HostAppFeatureFlagManager
import com.salesforce.easdk.impl.data.featureflag.manager.LocalFeatureFlagManager
import com.salesforce.easdk.util.sharedprefs.FeatureFlagPrefs
import environment.FeatureFlagEnvironment

/**
 * Facade to delegate feature flag management to the appropriate FeatureFlagManager implementations
 * for both Local and Hosted FeatureFlagTypes via the FeatureFlagManager interface
 */
internal class FeatureFlagFacade(private val userOverridePrefs: FeatureFlagPrefs) : FeatureFlagManager {

    private val localFlagManager: LocalFeatureFlagManager = LocalFeatureFlagManager(userOverridePrefs)
    private val hostedAppFeatureFlagManager: HostAppFeatureFlagManager = HostAppFeatureFlagManager(userOverridePrefs)

    /**
     * Every FeatureFlagType needs an entry here; a type without a manager makes lookups for its
     * flags fall through to disabled or no-op.
     */
    private val flagManagers = mapOf<FeatureFlagType, FeatureFlagManager>(
        FeatureFlagType.Local to localFlagManager,
        FeatureFlagType.Hosted to hostedAppFeatureFlagManager
    )

    // A sort of 'Phone Book' containing a mapping of feature identifier to its feature type. This allows us to use
    // the feature identifier to communicate with the feature manager responsible for it when we only have the unique
    // identifier (e.g. plugin feature flags)
    private val flagTypeMap = mutableMapOf<String, FeatureFlagType>()

    companion object {
        // Writable so tests can inject or clear the instance; initialize also replaces it on every
        // call.
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        var implementation: FeatureFlagFacade? = null

        @JvmStatic
        val instance: FeatureFlagFacade
            get() {
                // Throws until initialize has run, so callers must initialize before the first
                // access.
                implementation?.let {
                    return it
                } ?: run {
                    throw IllegalStateException("Need to initialize first")
                }
            }

        /**
         * Constructs a FeatureFlagFacade from any necessary implementations for inner FeatureFlagManager types and
         * exposes the resulting instance for reuse. This method is responsible for registering all available
         * feature flags of all types to facade instance
         */
        fun initialize() {
            // Prefs are cached per user key, so re-initializing for the same user reuses the
            // existing prefs instead of creating new ones.
            val user = FeatureFlagEnvironment.userKey()
            val prefs = FeatureFlagEnvironment.prefsByUser
                .getOrPut(user) { FeatureFlagEnvironment.factory().createUserFeatureFlagPrefs(user) }

            implementation = FeatureFlagFacade(prefs).also {
                // If a flag appears in both lists, the later registration decides its type in the
                // lookup map.
                val flagList = localFeatureFlags + hostedFeatureFlags
                it.registerFeatures(flagList)
            }
        }
    }
    // Collection of all features flags including those from LocalFeatureFlagManager and HostAppFeatureFlagManager
    override fun getFeatureFlagList(): List<FeatureFlag> =
        mutableListOf<FeatureFlag>().apply {
            // Managers contribute their flags in the order of flagManagers, which puts Local flags
            // before Hosted ones.
            flagManagers.values.forEach { manager -> addAll(manager.getFeatureFlagList()) }
        }

    override fun isFeatureEnabled(identifier: String): Boolean {

        // An unregistered identifier, or a type with no manager, reports false rather than
        // throwing.
        return flagTypeMap[identifier]?.let { type ->
            flagManagers[type]?.isFeatureEnabled(identifier)
        } ?: false
    }

    /**
     * Helper method that encapsulates a check to determine if the JS layout feature is enabled, and checks the layout
     * configuration to see if JS layouts are desired
     */
    fun isJsLayoutEnabled(): Boolean {
        // Both the feature flag and the layout config must be on; either one being off disables JS
        // layouts.
        return isFeatureEnabled("android.com.salesforce.chatter.plugins.eaJsLayout") &&
            FeatureFlagEnvironment.config().useJSLayout
    }

    /**
     * Helper method that encapsulates a check to determine if the local snapshot feature is enabled.
     */
    fun isLocalSnapshotEnabled(): Boolean {
        return isFeatureEnabled("android.com.salesforce.wave.localSnapshot")
    }

    /**
     * Helper method that encapsulates a check to determine if the report lens feature is enabled.
     */
    fun isReportLensEnabled(): Boolean {
        return isFeatureEnabled("android.com.salesforce.chatter.plugins.oa.reportLens")
    }

    /**
     * Helper method that encapsulates a check to determine if the Skia renderer feature is enabled.
     */
    fun isSkiaRendererEnabled(): Boolean {
        return isFeatureEnabled("android.com.salesforce.chatter.plugins.skiaRenderer")
    }

    /**
     * Override a feature with the provided flag. This method passes call to the manager responsible for
     * this feature.
     *
     * @param identifier Unique Feature identifier
     * @param enabled Desired 'enabled' state for the feature
     */
    override fun overrideFeature(identifier: String, enabled: Boolean) {
        // Overrides for identifiers that were never registered are silently ignored.
        flagTypeMap[identifier]?.let { type ->
            flagManagers[type]?.overrideFeature(identifier, enabled)
        }
    }

    /**
     * Given a list of FeatureFlags, segregate and register each feature to the appropriate FeatureFlagManger to be
     * processed.
     *
     * @param features List of FeatureFlags for registration
     */
    fun registerFeatures(features: List<FeatureFlag>) {

        // The grouping by type does not change the result, since each flag is still mapped by its
        // own identifier.
        val featuresByType: MutableMap<FeatureFlagType, MutableList<FeatureFlag>> = mutableMapOf()
        features.forEach { feature ->
            featuresByType.getOrPut(feature.type) {
                mutableListOf()
            }.add(feature)
        }

        // A duplicate identifier overwrites the earlier mapping, so the last registered type wins.
        featuresByType.forEach { (_, flagList) ->
            flagList.forEach {
                // Add a mapping to the phone book for future 'call outs' based on identifier only
                flagTypeMap[it.identifier] = it.type
            }
        }
    }

    /**
     * Resets all user overrides and restores all features to their default values.
     */
    fun resetOverrides() {
        // Only the stored overrides are cleared; registrations in the lookup map stay in place.
        userOverridePrefs.clear()
    }
}
