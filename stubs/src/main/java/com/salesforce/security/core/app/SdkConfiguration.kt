/*
 * Stand-in for the security SDK's configuration holder SdkConfiguration (com.salesforce.security.core.app),
 * which the tree lacks: the settings that DatabaseManager reads. It holds what the app puts in it; nothing
 * in this tree sets the SQLCipher licence key, so the policy database opens without one.
 */
package com.salesforce.security.core.app

object SdkConfiguration {

    /** The SQLCipher licence key for the policy database; null when none is configured. */
    @JvmStatic
    var licenseKey: String? = null
}
