package app.search.event

import app.search3.SearchObject

/**
 * Posted when a search result row for an object is selected.
 */
class SearchSelectedEvent(val searchObject: SearchObject)
