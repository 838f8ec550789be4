/*
 * Exposes the feature flag SDK as a platform service by forwarding every call, unchanged, to the
 * wrapped FeatureFlagManager. The class keeps no state of its own: flag values, developer
 * overrides, data sources, the change listener and the flag list all live in the manager. Both
 * configure and setup end in the manager's setup with the given PlatformAPI.
 */
package app.featureflags

import com.salesforce.featureflagsdk.models.FlagData
import com.salesforce.featureflagsdk.FFSDKManager
import com.salesforce.featureflagsdk.FlagChangedListener
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.cache.Cache
import com.salesforce.mobile.extension.sdk.api.service.Service
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier
import featureflags.sdk.FeatureFlagManager
import kotlinx.serialization.json.JsonElement

class FeatureFlagService(private val ffsdkManager: FeatureFlagManager): Service, FFSDKManager {

    companion object {
        /**
         * Shared by every instance, so all of them register under the same identifier.
         */
        val serviceIdentifier = ServiceIdentifier("ffsdk", 0)
    }

    override fun value(flag: String): Boolean {
        return ffsdkManager.value(flag)
    }

    override fun valueFromCache(key: String): Boolean {
        return ffsdkManager.valueFromCache(key)
    }

    override fun getDeveloperOverride(key: String): Boolean? {
        return ffsdkManager.getDeveloperOverride(key)
    }

    override fun updateDataSource(name: String, jsonData: Map<String, JsonElement>) {
        ffsdkManager.updateDataSource(name, jsonData)
    }

    override fun setFlagChangedListener(listener: FlagChangedListener) {
        ffsdkManager.setFlagChangedListener(listener)
    }

    override fun updateFlagsFromCache() {
        ffsdkManager.updateFlagsFromCache()
    }

    override fun setDeveloperOverride(key: String, value: Boolean?) {
        ffsdkManager.setDeveloperOverride(key, value)
    }

    override fun clearDeveloperOverrides() {
        ffsdkManager.clearDeveloperOverrides()
    }

    /**
     * No backing field: each read returns the manager's current list and each write replaces it
     * there.
     */
    override var flags: List<FlagData>
        get() = ffsdkManager.flags
        set(flags) {
            ffsdkManager.flags = flags
        }

    /**
     * Same call as setup, so a host that calls both runs the manager's setup twice.
     */
    override fun configure(platformAPI: PlatformAPI) {
        ffsdkManager.setup(platformAPI)
    }

    override fun setup(platformAPI: PlatformAPI) {
        ffsdkManager.setup(platformAPI)
    }

    /**
     * The jsonConfig, scopes and optional cache go to the manager as they are, with no parsing or
     * checks here.
     */
    override fun configureFlags(
        jsonConfig: String,
        scopes: List<String>,
        cache: Cache?
    ) {
        ffsdkManager.configureFlags(jsonConfig, scopes, cache)
    }
}
