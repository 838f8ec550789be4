package com.salesforce.mobile.extension.sdk.spi.navigation

import com.salesforce.mobile.extension.sdk.common.models.Destination
import app.nav.presentation.ScreenConfig

/**
 * Fragment-based navigation contract. destinationFragment may return null even after canHandle
 * returned true, so callers need a fallback. objectTypeAllowlist limits which object types the
 * plugin is offered.
 */
interface PluginNavigation {

    /**
     * Used to determine if this Plugin can provide a view
     * for a given [destination]. Use This method to reject
     * any [Destination] that should NOT be handled by your
     * application.
     *
     * @param destination the [Destination] that will be visited
     *
     * @return boolean indicating if the destination can be handled.
     */
    fun canHandle(destination: Destination): Boolean

    /**
     * Get the fragment for which should be displayed
     * as the UI view for a given destination
     *
     * @param destination the [Destination] that will be visited
     *
     * @return [ScreenConfig] representing the UI view fragment
     */
    fun destinationFragment(destination: Destination): ScreenConfig?

    /*
     * Get the list of object types
     *
     * @return List<String> object api names
     */
    fun objectTypeAllowlist(): List<String> = emptyList()

}
