/*
 * Holds a list of feature flags filtered by scope, answers value lookups from it and keeps a copy
 * of each flag in a cache under the flag's name. configureFlags replaces the list from JSON
 * config, overlays what the cache already holds, then writes every flag back. setup can attach a
 * cache from the platform later and overlays it the same way. Changes to overrides and data
 * sources edit the in-memory flags and then rewrite the whole list to the cache. Data source
 * updates also notify the single registered listener for each flag whose value changed.
 */
package featureflags.sdk

import com.salesforce.featureflagsdk.FFSDKManager
import com.salesforce.featureflagsdk.FlagChangedListener
import com.salesforce.featureflagsdk.models.FlagData
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.cache.Cache
import kotlinx.serialization.json.Json.Default as DefaultJsonFormat
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.json.encodeToStream
import support.CollectionSerializer
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

// Keeps the feature flags in memory and mirrors each one into the platform cache.
public class FeatureFlagManager : FFSDKManager {
    override var flags: List<FlagData> = ArrayList()

    public var scopes: List<String> = emptyList()

    private var flagChangedListener: FlagChangedListener? = null

    public var cache: Cache? = null

    /**
     * An unknown key gives false; otherwise the flag's own getValue decides.
     */
    override fun value(key: String): Boolean {
        return this.findFlag(key)?.getValue() ?: false
    }

    /**
     * Null means either the key is unknown or the flag has no override set.
     */
    override fun getDeveloperOverride(key: String): Boolean? {
        return this.findFlag(key)?.developerOverride
    }

    override fun setDeveloperOverride(
        key: String,
        overrideValue: Boolean?
    ) {
        // An unknown key changes nothing, but every flag is still written to the cache.
        val flag = this.findFlag(key)
        if (flag != null) {
            flag.developerOverride = overrideValue
        }
        this.persistFlags()
    }

    override fun clearDeveloperOverrides() {
        val flags = this.flags
        val iterator = flags.iterator()
        while (iterator.hasNext()) {
            iterator.next().developerOverride = null
        }
        this.persistFlags()
    }

    override fun setFlagChangedListener(listener: FlagChangedListener) {
        this.flagChangedListener = listener
    }

    /**
     * The cache is swapped only when the platform's cache is non-null and not equal to the current
     * one, so a repeated setup with the same cache does not reload flags.
     */
    override fun setup(platformAPI: PlatformAPI) {
        val cache = platformAPI.cache
        if (cache != null && cache != this.cache) {
            this.cache = platformAPI.cache
            this.updateFlagsFromCache()
        }
    }

    override fun updateFlagsFromCache() {
        // With no cache this is a no-op, and flags with no stored bytes keep their in-memory
        // state.
        val cacheInstance = this.cache ?: return
        for (flag in this.flags) {
            val data: ByteArray? = cacheInstance.load(flag.name)
            if (data != null) {
                val json = DefaultJsonFormat
                flag.applyCachedFlag(json.decodeFromStream(FlagData.serializer(), ByteArrayInputStream(data)))
            }
        }
    }

    /**
     * Reads the cache directly rather than the flag list, so it works for keys that are not in
     * flags; it gives false when there is no cache or no entry.
     */
    override fun valueFromCache(key: String): Boolean {
        val cacheInstance = this.cache
        if (cacheInstance != null) {
            val data: ByteArray? = cacheInstance.load(key)
            if (data != null) {
                val json = DefaultJsonFormat
                val flag = json.decodeFromStream(FlagData.serializer(), ByteArrayInputStream(data))
                return flag.getValue()
            }
        }
        return false
    }

    override fun configureFlags(
        jsonConfig: String,
        scopes: List<String>,
        cache: Cache?
    ) {
        this.scopes = scopes
        // This replaces any cache attached by setup, even with null, in which case nothing is
        // loaded or persisted.
        this.cache = cache
        val json = DefaultJsonFormat
        @Suppress("UNCHECKED_CAST")
        val flagList = json.decodeFromString(CollectionSerializer(FlagData.serializer(), 0), jsonConfig) as List<FlagData>
        
        val filteredFlags = ArrayList<FlagData>()
        for (flag in flagList) {
            // Only flags whose scope is in the given list survive, so an empty scope list leaves
            // no flags.
            if (scopes.contains(flag.scope)) {
                filteredFlags.add(flag)
            }
        }
        
        this.flags = filteredFlags
        // Cached state must be read before persisting, or persistFlags would overwrite each stored
        // entry with the freshly decoded flag before it could be loaded.
        this.updateFlagsFromCache()
        this.persistFlags()
    }

    override fun updateDataSource(
        name: String,
        jsonData: Map<String, JsonElement>
    ) {
        for (flag in this.flags) {
            // Values are read in the same getValue(true) form before and after, and the listener
            // gets only flags whose value differs, with the new value.
            val oldVal = flag.getValue(true)
            flag.updateDataSource(name, jsonData)
            val newVal = flag.getValue(true)
            if (oldVal != newVal) {
                this.flagChangedListener?.onFlagChanged(flag.name, newVal)
            }
        }
        this.persistFlags()
    }

    /**
     * Linear search that returns the first flag with that name, so among duplicates only the
     * earliest is seen.
     */
    private fun findFlag(name: String?): FlagData? {
        for (flag in this.flags) {
            if (flag.name == name) {
                return flag
            }
        }
        return null
    }

    private fun persistFlags() {
        val cacheInstance = this.cache ?: return
        for (flag in this.flags) {
            // Each flag is encoded into its own stream and saved under its name, so flags sharing
            // a name overwrite one another's cache entry.
            val outputStream = ByteArrayOutputStream()
            val json = DefaultJsonFormat
            json.encodeToStream(FlagData.serializer(), flag, outputStream)
            cacheInstance.save(outputStream.toByteArray(), flag.name)
        }
    }
}
