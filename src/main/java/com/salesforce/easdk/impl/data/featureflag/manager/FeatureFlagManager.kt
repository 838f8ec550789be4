package com.salesforce.easdk.impl.data.featureflag.manager

import com.salesforce.easdk.impl.data.featureflag.FeatureFlag

/**
 * API Representation to Manage Feature Flags
 */
interface FeatureFlagManager {

    /** List of Feature Flags being managed*/

    fun getFeatureFlagList():List<FeatureFlag>

    /** Returns whether specified Feature Flag is enabled or not */
    fun isFeatureEnabled(identifier: String):Boolean

    /** Specified Feature Flag will be overridden */
    fun overrideFeature(identifier: String, enabled: Boolean)

}
