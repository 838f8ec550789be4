package com.salesforce.plugins.converter

import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.nitro.interfaces.NavMenuItem

/**
 * Converts navigation menu items into destinations.
 */
interface PluginNavItemDestinationConverting {
    /**
     * Converts navigation menu item into a destination.
     *
     * @param navItem The navigation menu item to convert.
     * @return A destination that corresponds to the navigation menu item, or null if there is none.
     */
    fun destination(navItem: NavMenuItem): Destination?
}
