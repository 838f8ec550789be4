/*
 * Checks, stores and reads feature flags keyed by a user string plus flag name, and clears them
 * per user; getFlag may return null.
 */
package com.salesforce.featureflagsdk.storage

import com.salesforce.featureflagsdk.models.FeatureFlag

interface FeatureFlagStorage {
    fun contains(user: String, name: String): Boolean
    fun storeFlag(user: String, name: String, flag: FeatureFlag)
    fun getFlag(user: String, name: String): FeatureFlag?
    fun clear(user: String)

    companion object {
        const val GLOBAL = "GLOBAL"
    }
}
