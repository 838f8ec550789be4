package com.salesforce.easdk.util.sharedprefs

import com.fasterxml.jackson.databind.JsonNode

/**
 * Accesses and manages the shared preferences related to tenant specific configuration for Analytics Admin Settings.
 */
interface AdminSettingsPrefs {
    /**
     * Returns whether or not first open for 360 Lightning Insights screen should be shown
     * based on the admin settings or not.
     */
    val isOnboardingDisabled: Boolean

    /**
     * Set the admin setting preferences based on the parameters passed
     */
    fun setPrefs(attributes: JsonNode)
}
