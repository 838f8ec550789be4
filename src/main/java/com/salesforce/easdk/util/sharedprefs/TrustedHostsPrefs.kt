package com.salesforce.easdk.util.sharedprefs

/**
 * Stores and manages the shared preferences related to trusted host names.
 */
interface TrustedHostsPrefs {
    /**
     * Returns whether a hostname has been trusted by the user previously
     */
    fun isTrusted(hostName: String?): Boolean

    /**
     * Sets whether a hostname has been trusted
     */
    fun setTrusted(hostName: String?, newValue: Boolean)

    /**
     * Clears all trusted hostnames
     */
    fun clear()
}
