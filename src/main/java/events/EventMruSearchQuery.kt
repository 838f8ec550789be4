/*
 * Immutable event that carries one search term and is compared by that term.
 */
package events

data class EventMruSearchQuery(val term: String)
