/*
 * Contract for reading, writing, listing and clearing boolean feature flags keyed by string
 * identifier.
 */
package com.salesforce.easdk.util.sharedprefs

interface FeatureFlagPrefs {
    fun isFeatureEnabled(identifier: String): Boolean?
    fun editFeatureFlag(identifier: String, enable: Boolean)
    fun getAllFeatureFlags(): Map<String, Boolean>
    fun clear()
}
