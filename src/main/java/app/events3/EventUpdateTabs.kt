/*
 * A data class carrying a list of search entities, so equality compares the list contents.
 */
package app.events3

data class EventUpdateTabs(
    val searchEntities: List<Any>
)
