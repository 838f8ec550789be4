/*
 * Feature flag service contract exposed under the ffsdk name at version 0. An implementation takes
 * the platform API, flag configuration from a JSON string with scopes and an optional cache, and
 * named data sources as JSON maps. It answers boolean flag values either directly or from the
 * cache, holds per-key developer overrides, and reports changes to one listener.
 */
package com.salesforce.featureflagsdk

import com.salesforce.featureflagsdk.models.FlagData
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.cache.Cache
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier
import kotlinx.serialization.json.JsonElement

/**
 * Protocol that defines the functionality of the Java/Kotlin interoperable component.
 */
interface FFSDKManager {
    companion object {
        const val NAME = "ffsdk"
        const val VERSION = 0

        /**
         * Pairs NAME and VERSION into the single identifier for this service.
         */
        val serviceIdentifier: ServiceIdentifier = ServiceIdentifier(NAME, VERSION)
    }

    fun setup(platformAPI: PlatformAPI)

    fun setFlagChangedListener(listener: FlagChangedListener)

    fun configureFlags(jsonConfig: String, scopes: List<String>, cache: Cache?)

    fun updateDataSource(name: String, jsonData: Map<String, JsonElement>)

    fun updateFlagsFromCache()

    fun valueFromCache(key: String): Boolean

    fun value(flag: String): Boolean

    fun setDeveloperOverride(key: String, overrideValue: Boolean?)

    fun getDeveloperOverride(key: String): Boolean?

    fun clearDeveloperOverrides()

    var flags: List<FlagData>
}
