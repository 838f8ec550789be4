package app.pages

import app.cache4.HiddenAppRegistry

/**
 * Filters of page items that depend on the org's features.
 */
object PageItemFilters {

    /** Whether wave home is on, as HiddenAppRegistry checks it. */
    fun waveHomeEnabled(): Boolean = HiddenAppRegistry.waveCheck.invoke() as Boolean
}
