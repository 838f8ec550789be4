package app.search.events

/**
 * Posted (sticky) when a section of the top results is tapped, to open that object's search tab.
 */
class TopResultsSectionClickedEvent(val apiName: String, val label: String)
