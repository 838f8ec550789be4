package searchevents

import com.salesforce.mocha.data.SearchNavItem

/**
 * Posted with the searchable objects (the "more" nav items, excluded api names left out) once
 * they are loaded; the object search screen filters them by the query.
 */
class UpdateSearchableObjectsEvent(val searchNavItems: List<SearchNavItem>)
