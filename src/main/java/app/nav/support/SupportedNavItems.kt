package app.nav.support

import app.cache4.HiddenAppRegistry

/**
 * Which nav menu items the app can show, by item type and, for Standard items, by standard type;
 * the lists are HiddenAppRegistry's.
 */
object SupportedNavItems {

    /** Standard types never shown: Forecasting, and WaveHomeLightning while wave home is off. */
    fun unsupportedStandardTypes(): Set<String> = HiddenAppRegistry.getHiddenAppNames()

    val allowedItemTypes: Set<String>
        get() = HiddenAppRegistry.excludedTabs

    val unsupportedItemTypes: Set<String>
        get() = HiddenAppRegistry.helpAndLogout
}
