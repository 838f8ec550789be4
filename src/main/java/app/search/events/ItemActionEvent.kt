package app.search.events

import com.salesforce.mocha.data.SearchNavItem

/**
 * Posted (sticky) when an object is chosen from the more-objects list, to open it as a search tab.
 */
class ItemActionEvent(val searchObject: SearchNavItem?)
