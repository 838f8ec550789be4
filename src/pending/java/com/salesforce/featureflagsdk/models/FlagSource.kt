/*
 * Keeps an in-memory map of one flag type's flags by name, backed by a per-user storage. Callers
 * add flags, then loadFromStorage restores each flag's value and override for a user. Override
 * changes are written back to storage, but value changes stay in memory. Reads prefer the
 * in-memory flag and fall back to storage for names not in the map, returning false or null when
 * neither has the name. logFlagChange compares against the old currentValue, so it must run before
 * updateFlag to detect a change.
 */
package com.salesforce.featureflagsdk.models

import a0.b.a as RefreshResult
import com.salesforce.featureflagsdk.FlagChangedListener
import com.salesforce.featureflagsdk.storage.FeatureFlagStorage

abstract class FlagSource(open val storage: FeatureFlagStorage) {

    open val flags: HashMap<String, FeatureFlag> = HashMap()
    private var listener: FlagChangedListener? = null

    abstract val type: FeatureFlag.Type

    open fun addFlag(flag: FeatureFlag) {
        // A flag with an existing name replaces the earlier entry.
        flags[flag.name] = flag
    }

    open fun updateFlagOverride(user: String, flagName: String, value: Boolean?) {

        // Unknown names are ignored and nothing is stored.
        if (flags[flagName] != null) {
            flags[flagName]?.setOverride(value)
            storage.storeFlag(user, flagName, flags[flagName]!!)
        }
    }

    open fun updateFlag(user: String, flagName: String, value: Boolean): Boolean {

        var result = true

        // Only currentValue changes, nothing is persisted, and an unknown name is silently
        // skipped.
        flags[flagName]?.value = value


        return result
    }

    open fun setFlagChangedListener(listener: FlagChangedListener) {

        this.listener = listener
    }

    abstract fun refresh(user: String, reloadFromStorage: Boolean = true): RefreshResult

    open fun logFlagChange(flagName: String, value: Boolean) {

        // Notifies only for a known flag whose value differs, for example currentValue false and
        // value true; passing the same value does nothing.
        if (flags.containsKey(flagName) && flags[flagName]!!.currentValue != value) {
            listener?.onFlagChanged(flagName, value)
        }
    }

    open fun loadFromStorage(user: String?) {
        // A null user leaves every flag unchanged.
        if (user != null) {
            for (flag in flags.values) {
                var storedFlag: FeatureFlag? = null

                if (storage.contains(user, flag.name))
                    storedFlag = storage.getFlag(user, flag.name)

                if (storedFlag != null) {
                    flags[flag.name]?.value = storedFlag.currentValue
                    flags[flag.name]?.setOverride(storedFlag.overrideValue)
                } else {
                    // A flag with no stored entry resets to its default but keeps any override it
                    // already had.
                    flags[flag.name]?.value = flag.defaultValue
                }
            }
        }
    }

    open fun getOverride(user: String, flagName: String): Boolean? {

        // An in-memory flag wins even when its override is null, so storage is consulted only for
        // names not in the map.
        return if (flags.containsKey(flagName)) {

            flags[flagName]?.overrideValue
        } else {

            if (storage.contains(user, flagName)) {
                storage.getFlag(user, flagName)?.overrideValue
            } else {
                null as Boolean?
            }
        }
    }

    open fun isEnabled(user: String, flagName: String): Boolean {

        return if (flags.containsKey(flagName)) {

            flags[flagName]?.value ?: false
        } else {

            if (storage.contains(user, flagName)) {
                storage.getFlag(user, flagName)?.value ?: false
            } else {
                false
            }
        }
    }

    /**
     * Reads storage alone and ignores the in-memory map, so it can differ from isEnabled.
     */
    open fun isEnabledInCache(user: String, flagName: String): Boolean {

        return storage.getFlag(user, flagName)?.value ?: false
    }

    open fun clearFlagOverride(user: String, flagName: String) {

        updateFlagOverride(user, flagName, null)
    }

    open fun clearAllFlagOverrides(user: String) {
        // Each clear is persisted through updateFlagOverride; flags that exist only in storage
        // keep their overrides.
        for (flag in flags.values) {
            clearFlagOverride(user, flag.name)
        }
    }
}
