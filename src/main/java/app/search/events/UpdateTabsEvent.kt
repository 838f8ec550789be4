package app.search.events

import com.salesforce.mocha.data.SearchNavItem

/**
 * Posted (sticky) with the search tabs to show, in order.
 */
class UpdateTabsEvent(val navItems: List<SearchNavItem>)
