package app.search3

/**
 * Posted on the event bus by the search screen when it opens, telling whether the search
 * first-time tips are to show.
 */
data class SearchFtueEvent(val searchFTUE: Boolean)
