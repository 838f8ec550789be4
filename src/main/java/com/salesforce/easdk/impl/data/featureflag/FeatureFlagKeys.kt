package com.salesforce.easdk.impl.data.featureflag

/**
 * Keys that identify feature flags.
 */
object FeatureFlagKeys {
    /**
     * Each value is the string a flag is looked up by, so renaming one changes which flag is read.
     */
    const val LOCAL_SNAPSHOT = "android.com.salesforce.wave.localSnapshot"
    const val KILLER_TABLE = "android.com.salesforce.wave.killerTable"
}
