package app.events

import app.outcome.CacheMode
import app.outcome.Outcome
import com.salesforce.nitro.data.model.NavItemsPage

/**
 * A page of navigation items published by the nav item page source, from the cache or the network.
 */
class NavItemsPageResult(result: CacheMode = CacheMode.Unused, data: NavItemsPage = NavItemsPage()) : Outcome(result, data) {
    override fun getValue(): Any? = data
}
