/*
 * Gathers feature flags from registered providers and works out whether a flag is on. A locally
 * stored override wins, then the provider's own answer, then the flag's declared default, then
 * false.
 */
package app.featureflag

import android.content.SharedPreferences
import app.factory.ServiceFactory as DeferredValue
import app.prefs.SharedPrefsTrustedHosts
import com.salesforce.analytics.foundation.featureflag.FeatureFlagProvider

object FeatureFlagRegistry {

    /**
     * Because store is built while the object initialises, this lazy value is resolved as soon as
     * the registry is first used.
     */
    private val sharedPrefs: SharedPreferences by lazy(DeferredValue(29) as () -> SharedPreferences)

    // Locally stored per-identifier overrides
    val store = SharedPrefsTrustedHosts(sharedPrefs, 1)

    private val providers: MutableMap<String, FeatureFlagProvider> = mutableMapOf()

    /**
     * Registers [provider] under its plugin name key; a later provider with the same key replaces
     * the earlier one.
     */
    fun addProvider(provider: FeatureFlagProvider) {
        // A null plugin name key is stored as the empty string, so all keyless providers share one
        // slot.
        providers[provider.pluginNameKey.orEmpty()] = provider
    }

    fun collectFeatureFlags(): List<FeatureFlag> {
        // Flags follow the providers' map order, which is insertion order for mutableMapOf; flags
        // with the same identifier from different providers are all kept.
        val list = providers.values.fold(mutableListOf<FeatureFlag>()) { acc1: MutableList<FeatureFlag>, provider ->
            val featureFlags =
                provider.featureFlagList.map { flag: FeatureFlag ->
                    var b = flag.enabled

                    // A null answer from the provider keeps the flag's declared default.
                    provider.isFeatureEnabled(flag.identifier)?.let {
                        b = it
                    }

                    flag.withEnabled(b)
                }

            acc1.addAll(featureFlags)

            return@fold acc1
        }

        return list
    }

    fun isFeatureEnabled(identifier: String): Boolean {
        // If the store holds false for id X, this returns false even when a provider enables X;
        // with nothing stored, the first matching flag in collection order decides.
        return store[identifier]
            ?: collectFeatureFlags().find { flag ->
                flag.identifier == identifier
            }?.enabled
            ?: false
    }
}
