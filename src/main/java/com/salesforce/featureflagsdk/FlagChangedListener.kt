package com.salesforce.featureflagsdk

/**
 * A generic Kotlin/Java agnostic interface to distribute a flag change.
 */
interface FlagChangedListener {
    /**
     * Called with the flag name and its new boolean value.
     */
    fun onFlagChanged(name: String, value: Boolean)
}
